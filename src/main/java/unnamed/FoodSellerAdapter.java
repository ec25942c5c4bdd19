/*
 * Binds SellerInfo objects to seller rows showing a logo, name, star grade, average spend, tag
 * text and distance. When showTopMenu is set, row 0 also hosts a StoreAreaTopMenuView fed with
 * menuData. onScroll asks the FoodSellerLoadMoreListener for more data while the last row is in
 * view. onScrollStateChanged posts to AdapterRefreshHandler to redraw once a touch or fling scroll
 * ends.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.CommentStarView;
import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaTopMenuView;

import java.util.List;

/**
 * 商家列表适配器
 */
public final class FoodSellerAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    @SuppressWarnings("rawtypes")
	private List sellerList = null;
    private Context context = null;
    /**
     * Set by touch or fling scrolling and cleared on idle, so only a real scroll leads to a
     * redraw.
     */
    boolean scrolling = false;
    int visibleItemCount = 0;
    int firstVisibleItem = 0;
    
    private FoodSellerLoadMoreListener loadMoreListener;

    /**
     * Uses the looper of the thread that constructs the adapter; it only calls
     * notifyDataSetChanged on this adapter.
     */
    Handler refreshHandler = new AdapterRefreshHandler(this);
    
    /**
     * When true, position 0 carries the top image menu above its seller row.
     */
    private boolean showTopMenu = false;//是否显示顶部图片导航条
    private StoreTopMenuData menuData = null;//顶部图片导航条数据

    @SuppressWarnings("rawtypes")
	public FoodSellerAdapter(List sellerList, Context context, FoodSellerLoadMoreListener loadMoreListener) {
        this.sellerList = sellerList;
        this.context = context;
        this.loadMoreListener = loadMoreListener;
    }
    
    @Override
    public int getCount() {
        return sellerList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the SellerInfo element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FoodSellerViewHolder holder = null;

        if (convertView == null) {
            holder = new FoodSellerViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.store_online_shopping_food_item_layout, null);
            holder.logo = (LoadImageView) convertView.findViewById(R.id.food_item_seller_logo);
            holder.name = (TextView) convertView.findViewById(R.id.food_item_seller_name_tv);
            holder.grade = (CommentStarView) convertView.findViewById(R.id.food_item_seller_grade_csv);
            holder.averageConsume = (TextView) convertView.findViewById(R.id.food_item_seller_averageconsume_tv);
            holder.address = (TextView) convertView.findViewById(R.id.food_item_seller_address_tv);
            holder.distance = (TextView) convertView.findViewById(R.id.food_item_seller_distance_tv);
            holder.topMenuLayout = (LinearLayout)convertView.findViewById(R.id.store_layout_advert_top_menu_llay);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag, so findViewById runs only once
            // per inflated row.
            holder = (FoodSellerViewHolder) convertView.getTag();
        }
        
        // The top menu is rebuilt from scratch on every bind of position 0. Every other position
        // clears and hides the container, so a recycled first row does not carry the menu
        // elsewhere.
        if (position == 0 && showTopMenu) {//加载顶部图片导航条
        	holder.topMenuLayout.setVisibility(View.VISIBLE);
        	holder.topMenuLayout.removeAllViews();
        	StoreAreaTopMenuView menuView = new StoreAreaTopMenuView(context);
        	holder.topMenuLayout.addView(menuView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        	menuView.setMenuListener(menuData);
        } else {
        	holder.topMenuLayout.setVisibility(View.GONE);
        	holder.topMenuLayout.removeAllViews();
        }
        
        SellerInfo info = (SellerInfo) sellerList.get(position);
        holder.logo.setImageUrl(info.getSellerShopImg(), R.drawable.common_default_icon);
        holder.name.setText(info.getSellerName());
        holder.grade.setStarLevel(info.getCommentGrade());
        holder.averageConsume.setText("￥" + info.getAverageConsume());
        
        // A literal string "null" is treated like a missing value and shown as empty text.
        if (info.getTagInfo() != null && !("null".equals(info.getTagInfo()))) {
        	holder.address.setText(info.getTagInfo());
        } else {
        	holder.address.setText("");
        }

        // A distance of -1 means unknown. Otherwise the value is truncated to whole metres, so
        // 152.8 shows as 152米.
        if (info.getDistance() != -1) {
        	holder.distance.setText((int)(info.getDistance()) + "米");
        	
        } else {
        	// Empty text is set explicitly because a recycled row would otherwise keep the
        	// previous seller's distance.
        	holder.distance.setText("");
        }

        return convertView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
        this.firstVisibleItem = firstVisibleItem;

        Log.d("ImageAdapter", "firstVisibleItem=" + firstVisibleItem);
        Log.d("ImageAdapter", "visibleItemCount=" + visibleItemCount);

        // Fires on every scroll callback while the last row is visible, not just once, so the
        // listener must tolerate repeated calls. For example, first 10, visible 5 and total 15
        // triggers onBottom; an empty list (0 + 0 == 0) also triggers it.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (null != loadMoreListener) {
                loadMoreListener.onBottom();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            scrolling = true;
            break;

        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            scrolling = true;
            break;

        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            // Example: a fling sets the flag and the following IDLE posts message 0 once; a
            // repeated IDLE posts nothing.
            if (scrolling) {
                scrolling = false;
                // 滚动停止后刷新列表
                refreshHandler.sendEmptyMessage(0);
            }
            break;
        default:
            break;
        }
    }
}
