/*
 * Closes the my-reservations screen on back without setting a result, so the screen that opened it
 * sees the default canceled result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;

/**
 * 返回按钮的监听事件
 * 
 *
 */
public final class MyReverseBackListener implements View.OnClickListener {
    final MyReverseActivity activity;
    
    public MyReverseBackListener(MyReverseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        activity.finish();
    }
}
