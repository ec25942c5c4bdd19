/*
 * Binds the user's reservations to list rows, each showing the seller name, a date line and an
 * icon for the reservation status. A row is inflated once and then reused, with a view holder
 * cached in its tag so the view lookups are skipped on reuse. The adapter keeps the list reference
 * it was given, so whoever changes that list must call notifyDataSetChanged afterwards.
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
import com.belbefen.gouxiangle.business.reverse.domain.ReverseInfo;

import java.util.List;

/**
 * 我的预约列表适配器
 * 
 *
 */
public final class MyReverseAdapter extends BaseAdapter {
    private List reverses;
    /**
     * Indexed by the reservation's week value, 0 for Sunday through 6 for Saturday; a value
     * outside 0..6 throws when the row is bound.
     */
    private String[] weekdays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
    private LayoutInflater inflater;
    
    public MyReverseAdapter(Context context, List reserves) {
        inflater = LayoutInflater.from(context);
        reverses = reserves;
    }
    
    @Override
    public final int getCount() {
        return reverses.size();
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
        ReverseItemViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.reverse_my_item_layout, null);
            
            holder = new ReverseItemViewHolder();
            holder.stateIcon = (ImageView) convertView
                    .findViewById(R.id.reverse_item_state_imgv);
            holder.sellerNameView = (TextView) convertView
                    .findViewById(R.id.reverse_item_seller_name_tv);
            holder.detailView = (TextView) convertView
                    .findViewById(R.id.reverse_item_reverse_detail_tv);
            
            // The tag carries the holder so a recycled row reaches its views through getTag below.
            convertView.setTag(holder);
        } else {
            holder = (ReverseItemViewHolder) convertView.getTag();
        }
        
        ReverseInfo item = (ReverseInfo) reverses.get(position);
        
        holder.sellerNameView.setText(item.getSellername());
        String day = item.getDay();
        // Joins the date label, the day, the weekday name and the arrival time with spaces; a week
        // value of 1 yields 周一.
        holder.detailView.setText("预订日期：" + day + " " + weekdays[item.getWeek()] + " "
                + item.getArrivetime());
        
        // Status 2 shows the success icon; every other status, unknown ones included, shows the
        // waiting icon.
        if(item.getStatus() == 2){
            holder.stateIcon.setImageResource(R.drawable.reverse_success_icon);
        }else{
            holder.stateIcon.setImageResource(R.drawable.reverse_wait_icon);
        }
        
        return convertView;
    }
}
