/*
 * Closes the reservation detail screen on back without setting a result, so the list screen that
 * opened it for a result gets the default canceled code.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseDetailActivity;

/**
 * 返回按钮
 * 
 *
 */
public final class MyReverseDetailBackListener implements View.OnClickListener {
    final MyReverseDetailActivity activity;
    
    public MyReverseDetailBackListener(MyReverseDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        activity.finish();
    }
}
