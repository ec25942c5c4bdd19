/*
 * Binds a list of GiftBagInfo entries to ListView rows and reuses row views through
 * GiftBagItemHolder. Each row shows the amount, a type label and the name, plus an end date and a
 * usage time window for type 1. Rows not yet claimed get a button whose clicks go through
 * GiftBagGetClickListener to the GiftBagReceiveListener passed in. Claimed rows get another colour
 * and label and no click handler.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.convertcoupon.domain.GiftBagInfo;

import java.util.List;

public final class GiftBagAdapter extends BaseAdapter {

    private Resources resources;
    private LayoutInflater inflater;
    /**
     * The caller's list is held by reference and read on each getCount and getView call, so
     * changes show after notifyDataSetChanged.
     */
    private List<GiftBagInfo> items;
    /**
     * Package-visible so that GiftBagGetClickListener can read it; when it is null, button clicks
     * do nothing.
     */
    GiftBagReceiveListener listener;

    public GiftBagAdapter(Context context, List<GiftBagInfo> items,
            GiftBagReceiveListener listener) {
        this.resources = context.getResources();
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        return items.size();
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
        GiftBagInfo giftBagInfo = this.items.get(position);
        View itemView=convertView;
        GiftBagItemHolder holder;
        // A new row is inflated only when the ListView offers no recycled view; the holder keeps
        // the child lookups in the view's tag.
        if (itemView == null) {
        	itemView = this.inflater.inflate(R.layout.giftbag_get_list_item_layout, null);
        	holder = new GiftBagItemHolder();
            holder.amountView = ((TextView) itemView.findViewById(R.id.giftbag_item_amount_tv));
            holder.typeNameView = ((TextView) itemView.findViewById(R.id.giftbag_item_typename_tv));
            holder.nameView = ((TextView) itemView.findViewById(R.id.giftbag_item_name_tv));
            holder.endDateView = ((TextView) itemView.findViewById(R.id.giftbag_item_enddate_tv));
            holder.useTimeView = ((TextView) itemView.findViewById(R.id.giftbag_item_usetime_tv));
            holder.getButton = ((Button) itemView.findViewById(R.id.giftbag_item_get_btn));
            itemView.setTag(holder);
        } else  {
        	holder = (GiftBagItemHolder) itemView.getTag();
        }

        // Type 1 appends 元 to the amount, so 50 becomes 50元; other types show the bare number.
        StringBuilder amountBuilder = new StringBuilder().append(giftBagInfo.getCertificateAmout());
        String amount="";
        if (giftBagInfo.getType() == 1)
        	amount="元";
        holder.amountView.setText(amountBuilder.append(amount).toString());
        holder.typeNameView.setText(giftBagInfo.getType() == 1 ? "享乐券" : "享乐币");
        holder.nameView.setText(giftBagInfo.getName());
        // A recycled row may come from an entry of another type, so visibility is set in both
        // branches.
        if (giftBagInfo.getType() == 1) {
            holder.endDateView.setVisibility(View.VISIBLE);
            holder.useTimeView.setVisibility(View.VISIBLE);
            holder.endDateView.setText("有效期至："+giftBagInfo.getEndDate());
            holder.useTimeView.setText("使用时间："+giftBagInfo.getAllowBeginTime()+"-"+giftBagInfo.getAllowEndTime());
        } else {
            holder.endDateView.setVisibility(View.GONE);
            holder.useTimeView.setVisibility(View.GONE);
        }

        if (!giftBagInfo.isGet()) {
        	holder.getButton.setTextColor(this.resources.getColor(R.color.gift_list_item_btn_n));
        	holder.getButton.setText("领取");
        	// Each bind attaches a new listener that holds this row's position; the else branch
        	// clears it, so a recycled row cannot start a claim for an entry that is already
        	// claimed.
        	holder.getButton.setOnClickListener(new GiftBagGetClickListener(this, position));
        } else {
        	holder.getButton.setTextColor(this.resources.getColor(R.color.gift_list_item_btn_p));
        	holder.getButton.setText("已领取");
        	holder.getButton.setOnClickListener(null);
        }
        
        return itemView;
    }
}
