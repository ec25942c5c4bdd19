/*
 * Confirms the room choice by handing the chooser's room list, with each room's chosen flag as
 * toggled, to ReverseOnlineActivity through its static chosenRooms field, then returns result code
 * 1.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.ChooseRoomActivity;
import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;

/**
 * 确定按钮
 * 
 *
 */
public final class ChooseRoomConfirmListener implements View.OnClickListener {
    final ChooseRoomActivity activity;
    
    public ChooseRoomConfirmListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        ReverseOnlineActivity.chosenRooms = ChooseRoomActivity.getRooms(activity);
        // The result must be set before finish for the caller to receive it.
        activity.setResult(1);
        activity.finish();
    }
}
