/*
 * Retry action for the network-error view: it switches the view to its loading state first, then
 * asks the list screen to load its reservations again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;

/**
 * 网络异常页面的重试回调
 * 
 * 
 */
public final class MyReverseLoadCallback implements RetryCallback {
    final MyReverseActivity activity;
    
    public MyReverseLoadCallback(MyReverseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onRetry() {
        MyReverseActivity.getNetErrorView(activity).showLoading();
        MyReverseActivity.reloadReservations(activity);
    }
}
