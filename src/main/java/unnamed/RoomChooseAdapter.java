/*
 * Shows candidate rooms as rows with a name and a chosen or unchosen icon, reading each room's
 * state from the list it was given. ChooseRoomItemClickListener toggles the flag and calls
 * notifyDataSetChanged, which makes this adapter rebind the rows. A row view passed back for reuse
 * is kept, but its child views are looked up again on every bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.reverse.domain.RoomInfo;

import java.util.List;

/**
 * 选择房间的列表适配器
 * 
 *
 */
public final class RoomChooseAdapter extends BaseAdapter {
    private List rooms;
    private LayoutInflater inflater;
    
    public RoomChooseAdapter(List rooms, Context context) {
        this.rooms = rooms;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public final int getCount() {
        return rooms.size();
    }
    
    @Override
    public final Object getItem(int position) {
        return position;
    }
    
    @Override
    public final long getItemId(int position) {
        return position;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.reverse_online_item_layout2, null);
        }
        
        ImageView stateImgv = (ImageView) convertView
                .findViewById(R.id.reverse_item_room_choose_state);
        TextView room_name = (TextView) convertView
                .findViewById(R.id.reverse_item_room_name);
        room_name.setText(((RoomInfo) rooms.get(position)).getName());
        
        // Both branches set the icon, so a reused row never keeps the icon of the room it showed
        // before.
        if(((RoomInfo) rooms.get(position)).isOnChoose()) {
            stateImgv.setImageResource(R.drawable.common_support_p);
        } else {
            stateImgv.setImageResource(R.drawable.common_support_n);
        }
        
        return convertView;
    }
}
