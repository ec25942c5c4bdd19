/*
 * List adapter for the point goods category screen. Each row shows a category's logo, its name and
 * an English name when there is one, and a click on a row reports that category's id and position.
 * Rows are inflated once and then reused through a CategoryViewHolder2 stored as the view's tag.
 * The list passed to the constructor is held by reference, and rows are read from it at bind time.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * \u79EF\u5206\u5546\u54C1\u5206\u7C7BAdapter
 * 
 */
public final class CategoryAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list, so it exists only until then.
     */
    private List categories = new ArrayList();
    CategoryClickListener listener;
    /**
     * Handler() binds to the looper of the thread that creates the adapter, so
     * notifyDataSetChanged runs on that thread.
     */
    private Handler handler = new AdapterRefreshHandler3(this);

    public CategoryAdapter2(Context context, List categoryList, CategoryClickListener clickListener) {
        this.context = context;
        this.categories = categoryList;
        this.listener = clickListener;
    }

    @Override
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position boxed as an Integer, not the category, so callers that need the
        // CategoryInfo must index the list themselves.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder2 holder;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // child views are looked up once.
        if (convertView == null) {
            // \u9996\u6B21\u88AB \u8C03\u7528
            holder = new CategoryViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.point_food_category_item_layout, null);
            holder.menuLayout = (FrameLayout) convertView.findViewById(R.id.food_cat_menu0);
            holder.imageView = (LoadImageView) convertView.findViewById(R.id.food_cat_menu0_imgv);
            holder.nameText = (TextView) convertView.findViewById(R.id.food_cat_menu0_tv);
			holder.englishNameText = (TextView) convertView.findViewById(R.id.food_cat_menu0_tv2);
            // The tag keeps the holder, so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            // \u91CD\u7528\u7F13\u5B58\u7684\u89C6\u56FE
            holder = (CategoryViewHolder2) convertView.getTag();
        }

        // \u6BCF\u6B21\u88AB \u8C03\u7528 \u90FD\u8981 \u586B\u5145 View \u4E2D\u5404\u63A7\u4EF6\u7684\u5185\u5BB9
        CategoryInfo categoryInfo = (CategoryInfo) this.categories.get(position);

        holder.imageView.setImageUrl(categoryInfo.getLogoUrl(), context.getResources().getColor(
                R.color.point_goods_cat_item_bg));
        holder.nameText.setText(categoryInfo.getcName());
		// A name of "" fails the first test and null fails the second, so both are hidden. Both
		// branches set visibility because a recycled row keeps the previous row's state.
		if(!"".equals(categoryInfo.getEnglishName())&&categoryInfo.getEnglishName()!=null){
			holder.englishNameText.setVisibility(View.VISIBLE);
			holder.englishNameText.setText(categoryInfo.getEnglishName());
		}else{
			holder.englishNameText.setVisibility(View.GONE);
			Log.d("AAA", "SSSSSSSSSSSS" + categoryInfo.getEnglishName());
		}
        // Appending "" makes the id a String whatever its type; for example, 12 becomes "12".
        String categoryId = categoryInfo.getcId() + "";
        // A new listener is attached on every bind, so a recycled row reports its current id and
        // position, not those of the row it showed before.
        holder.menuLayout.setOnClickListener(new CategoryRowClickListener(this, categoryId, position));

        return convertView;
    }

}
