/*
 * Feeds a list view with category rows, each showing a category name and, when positive, an amount
 * badge. The caller supplies the backing list, which must hold CategoryInfo objects. The caller
 * moves the highlight with setSelectedIndex and then redraws the list. getView compares each
 * position with the stored index on every bind, so only the row at that index is drawn
 * highlighted. Rows are recycled through a holder kept in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;

import java.util.List;

public final class CategoryAdapter extends BaseAdapter {

    private Context context;

    /**
     * Backing list, kept by reference. Each element is cast to CategoryInfo when its row is bound.
     */
    private List items;
    private LayoutInflater inflater;
    /**
     * Position of the highlighted row; starts at the first row. An index outside the list leaves
     * every row unhighlighted.
     */
    private int selectedIndex = 0;

    public CategoryAdapter(List data, Context context) {
        this.items = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index; the change shows after the list is redrawn.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself rather than the element.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder viewHolder;
        // A null convertView means there is no recycled row, so one is inflated and its two text
        // views are cached in a holder. Recycled rows reuse that holder instead of searching the
        // view tree again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.store_good_category_item_layout, null);
            viewHolder = new CategoryViewHolder();
            viewHolder.amountText = (TextView) convertView.findViewById(R.id.good_category_choose_amount);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.good_category_name_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }
        viewHolder.nameText.setText(((CategoryInfo) items.get(position)).getcName());
        // Both branches set the colors because a recycled row may still carry the highlight of the
        // row it showed before.
        if (selectedIndex == position) {
            viewHolder.nameText.setBackgroundColor(context.getResources().getColor(R.color.good_category_btn_color_p));
            viewHolder.nameText.setTextColor(0xFFFFFFFF);
        } else {
            viewHolder.nameText.setBackgroundColor(context.getResources().getColor(R.color.good_category_btn_color_n2));
            viewHolder.nameText.setTextColor(0xFF000000);
        }
        // An amount of 0 or less hides the badge with GONE so it takes no space; an amount of 3
        // shows "3".
        if (((CategoryInfo) items.get(position)).getAmount() > 0) {
            viewHolder.amountText.setVisibility(View.VISIBLE);
            viewHolder.amountText.setText(((CategoryInfo) items.get(position)).getAmount() + "");
        } else {
            viewHolder.amountText.setVisibility(View.GONE);
        }
        return convertView;
    }
}
