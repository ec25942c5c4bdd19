/*
 * Toggles one room's chosen flag on each tap in the room list and refreshes the list so that row's
 * icon matches.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.reverse.domain.RoomInfo;
import com.belbefen.gouxiangle.business.reverse.ui.ChooseRoomActivity;

/**
 * 选择房间列表的监听事件
 * 
 *
 */
public final class ChooseRoomItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseRoomActivity activity;
    
    public ChooseRoomItemClickListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // arg2 is the tapped row position and is used directly as the index into the rooms list,
        // so the rows and the list must stay in the same order.
        RoomInfo info = (RoomInfo) ChooseRoomActivity.getRooms(activity).get(arg2);
        info.setOnChoose(!info.isOnChoose());
        ChooseRoomActivity.getRooms(activity).set(arg2, info);
        // Makes the adapter rebind the rows; without it the old icon stays until the next redraw.
        ChooseRoomActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
