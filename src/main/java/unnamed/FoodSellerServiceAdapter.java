/*
 * Binds SellerInfo objects to seller rows like FoodSellerAdapter does, but shows the seller
 * address and adds wifi, member-card and coupon icons. The top image menu is on by default and its
 * data comes from the constructor. Scrolling to the last row calls the
 * FoodSellerServiceLoadMoreListener. A settled touch or fling scroll posts to
 * AdapterRefreshHandler2 for a redraw.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.CommentStarView;
import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaTopMenuView;

import java.util.List;

/**
 * 商家列表适配器，显示wifi、会员卡、优惠券标志
 */
public final class FoodSellerServiceAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
	@SuppressWarnings("rawtypes")
	private List sellerList = null;
	private Context context = null;
	boolean scrolling = false;
	int visibleItemCount = 0;
	int firstVisibleItem = 0;

	private FoodSellerServiceLoadMoreListener loadMoreListener;

	public FoodSellerServiceAdapter(@SuppressWarnings("rawtypes") List sellerList, Context context, FoodSellerServiceLoadMoreListener loadMoreListener,StoreTopMenuData topMenuData) {
		// Field initialisers, including menuData = null and the handler, run before this
		// constructor body, so this assignment is the value that remains.
		this.menuData=topMenuData;
		this.sellerList = sellerList;
		this.context = context;
		this.loadMoreListener = loadMoreListener;
	}

	/**
	 * Uses the looper of the thread that constructs the adapter and redraws this adapter on any
	 * message.
	 */
	Handler refreshHandler = new AdapterRefreshHandler2(this);
	
    /**
     * Defaults to true, so position 0 shows the top menu unless this is changed.
     */
    private boolean showTopMenu = true;//是否显示顶部图片导航条
    private StoreTopMenuData menuData = null;//图片导航条显示的数据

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
		FoodSellerServiceViewHolder holder = null;
		if (convertView == null) {
			holder = new FoodSellerServiceViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.store_online_shopping_food_item_layout, null);
			holder.logo = (LoadImageView) convertView.findViewById(R.id.food_item_seller_logo);
			holder.name = (TextView) convertView.findViewById(R.id.food_item_seller_name_tv);
			holder.grade = (CommentStarView) convertView.findViewById(R.id.food_item_seller_grade_csv);
			holder.averageConsume = (TextView) convertView.findViewById(R.id.food_item_seller_averageconsume_tv);
			holder.address = (TextView) convertView.findViewById(R.id.food_item_seller_address_tv);
			holder.distance = (TextView) convertView.findViewById(R.id.food_item_seller_distance_tv);
			holder.topMenuLayout = (LinearLayout)convertView.findViewById(R.id.store_layout_advert_top_menu_llay);
			
			//服务类增加
			holder.wifiIcon = (ImageView) convertView.findViewById(R.id.food_item_seller_support_wifi_image);//wifi
			holder.memberCardIcon = (ImageView) convertView.findViewById(R.id.food_item_seller_support_membercard_image);//会员卡
			holder.couponIcon = (ImageView) convertView.findViewById(R.id.food_item_seller_support_coupon_image);
			convertView.setTag(holder);
		} else {
			// A recycled row reuses its tagged holder, so the ten view lookups happen once per
			// inflated row.
			holder = (FoodSellerServiceViewHolder) convertView.getTag();
		}
		
        // The menu is rebuilt on each bind of position 0. Other positions clear and hide the
        // container so a recycled first row does not show it.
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
		
		// A literal string "null" counts as a missing address and yields empty text.
		if (info.getSellerAddress() != null && !("null".equals(info.getSellerAddress()))) {
			holder.address.setText(info.getSellerAddress());
		} else {
			holder.address.setText("");
		}

		// A distance of -1 means unknown. Otherwise it is truncated to whole metres, so 87.6 shows
		// as 87米.
		if (info.getDistance() != -1) {
			holder.distance.setText((int) (info.getDistance()) + "米");

		} else {
			holder.distance.setText("");
		}

		//提示图标
		if (info.getIs_wifi() == 1) {
			holder.wifiIcon.setVisibility(View.VISIBLE);
		} else {
			holder.wifiIcon.setVisibility(View.GONE);
		}
		
		if (info.getIs_member_card() == 1) {
			holder.memberCardIcon.setVisibility(View.VISIBLE);
		} else {
			holder.memberCardIcon.setVisibility(View.GONE);
		}
		
		if (info.getIs_discount() == 1) {
			holder.couponIcon.setVisibility(View.VISIBLE);
		} else {
			holder.couponIcon.setVisibility(View.GONE);
		}
		
		Log.d("aaa","aaaaaaaaaaaa" + info.getIs_wifi());
		Log.d("aaa","aaaaaaaaaaaa" + info.getIs_member_card());
		Log.d("aaa","aaaaaaaaaaaa" + info.getIs_discount());
		Log.d("aaa","aaaaaaaaaaaa" + info.getAverageConsume());
		return convertView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;
		this.firstVisibleItem = firstVisibleItem;

		Log.d("ImageAdapter", "firstVisibleItem=" + firstVisibleItem);
		Log.d("ImageAdapter", "visibleItemCount=" + visibleItemCount);

		// Fires on every scroll callback while the last row is visible, not just once. For
		// example, first 8, visible 4 and total 12 calls onReachBottom; an empty list (0 + 0 == 0)
		// also calls it.
		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			if (null != loadMoreListener) {
				loadMoreListener.onReachBottom();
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
			// Example: TOUCH_SCROLL sets the flag and the next IDLE posts message 0 once; an IDLE
			// with no scroll before it posts nothing.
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
