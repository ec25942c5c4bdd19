/*
 * Closes the room chooser on back without setting a result, so the caller gets the default
 * canceled result; ReverseOnlineActivity.chosenRooms is left untouched.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.ChooseRoomActivity;

/**
 * 返回按钮的监听事件
 * 
 *
 */
public final class ChooseRoomCloseListener implements View.OnClickListener {
    final ChooseRoomActivity activity;
    
    public ChooseRoomCloseListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        activity.finish();
    }
}
