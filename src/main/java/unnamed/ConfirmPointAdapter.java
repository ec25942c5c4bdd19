/*
 * Binds rows of an order confirmation list. Each row shows one ConfirmPointInfo's goods name,
 * price, attributes and "x" plus its quantity. Rows with group index 0 also show the user-name
 * header, so a flat list ordered by user reads as groups. Items flagged new show an icon. When
 * deletion is enabled they also show a delete button whose click reports the row position to the
 * registered ConfirmPointDeleteListener. Views are recycled through a holder kept in the row tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.domain.ConfirmPointInfo;

import java.util.List;

public final class ConfirmPointAdapter extends BaseAdapter {

    /**
     * Backing list, kept by reference; each element is cast to ConfirmPointInfo when its row is
     * bound.
     */
    private List items;
    private LayoutInflater inflater;
    /**
     * Defaults to false. While false, no delete button is shown, even for new items.
     */
    private boolean deletable;
    /**
     * Package-visible so ConfirmPointDeleteClickListener can read it at click time. It may be
     * null, and then delete clicks do nothing.
     */
    ConfirmPointDeleteListener deleteListener;


    public ConfirmPointAdapter(List items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    private boolean isDeletable() {
        return deletable;
    }

    private ConfirmPointDeleteListener getDeleteListener() {
        return deleteListener;
    }


    /**
     * Takes effect on the next bind, so the list must be redrawn after a change.
     */
    public final void setDeletable(boolean isDeletable) {
        this.deletable = isDeletable;
    }

    public final void setDeleteListener(ConfirmPointDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position, not the element.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ConfirmPointViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ConfirmPointViewHolder();
            convertView = inflater.inflate(R.layout.point_confirm_layout_item, null);
            viewHolder.deleteButton = (Button) convertView.findViewById(R.id.point_confirm_item_delete_btn);
            // Hidden right after inflation; a bind shows it only for new items while deletion is
            // enabled.
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.userNameLayout = (LinearLayout) convertView.findViewById(R.id.point_confirm_item_user_name_llay);
            viewHolder.userNameText = (TextView) convertView.findViewById(R.id.point_confirm_item_user_name);
            viewHolder.goodsNameText = (TextView) convertView.findViewById(R.id.point_confirm_item_goods_name);
            viewHolder.goodsPriceText = (TextView) convertView.findViewById(R.id.point_confirm_item_goods_price);
            viewHolder.goodsDescText = (TextView) convertView.findViewById(R.id.point_confirm_item_goods_desc);
            viewHolder.goodsNumberText = (TextView) convertView.findViewById(R.id.point_confirm_item_goods_number);
            viewHolder.newIcon = (ImageView) convertView.findViewById(R.id.point_confirm_item_new_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ConfirmPointViewHolder) convertView.getTag();
        }
        ConfirmPointInfo item = (ConfirmPointInfo) items.get(position);
        viewHolder.goodsNameText.setText(item.getGoodsName());
        viewHolder.goodsPriceText.setText(item.getGoodsPrice());
        viewHolder.goodsDescText.setText(item.getGoodsAttr());
        viewHolder.goodsNumberText.setText("x" + item.getShopNumber());
        // Only the first item of each user's group carries index 0. Three items for one user
        // therefore show the name once, above the first.
        if (item.getGroupIndex() == 0) {
            viewHolder.userNameText.setText(item.getUserName());
            viewHolder.userNameLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.userNameLayout.setVisibility(View.GONE);
        }
        // Every visibility is set in both branches because a recycled row may keep the state of
        // the item it showed before.
        if (item.isNew()) {
            viewHolder.newIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.newIcon.setVisibility(View.GONE);
        }
        if (deletable && item.isNew()) {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            // A fresh listener captures this position at bind time and replaces any listener the
            // recycled row had. Tapping delete on row 2 calls onDelete(2).
            viewHolder.deleteButton.setOnClickListener(new ConfirmPointDeleteClickListener(this, position));
        } else {
            viewHolder.deleteButton.setVisibility(View.GONE);
        }
        return convertView;
    }
}
