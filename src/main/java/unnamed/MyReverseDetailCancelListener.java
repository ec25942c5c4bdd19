/*
 * Dismisses the call dialog on the detail screen without dialing; CallSellerListener closes the
 * same dialog on its own button before placing the call.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseDetailActivity;

/**
 * 弹出窗口的取消按钮
 * 
 *
 */
public final class MyReverseDetailCancelListener implements View.OnClickListener {
    final MyReverseDetailActivity activity;
    
    public MyReverseDetailCancelListener(MyReverseDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        MyReverseDetailActivity.getCallDialog(activity).cancel();
    }
}
