/*
 * Adapts goodsList of GoodsInfo to list rows and listens to the list's scrolling. getView binds
 * each row: goods with a shop count of 0 show a choose button, while the others show add and cut
 * controls, and set goods also list their set entries through addSetItems. Row buttons get new
 * click listeners that hold the row position; these change goodsList and the cart and then post
 * message 0 to handler. Reaching the end of the list calls the load-more callback, and the end of
 * a scroll also posts message 0.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;

import java.util.Iterator;
import java.util.List;

/**
 * 购物商品列表适配器
 */
public class PointGoodsListAdapter extends BaseAdapter implements OnScrollListener {
	String TAG = PointGoodsListAdapter.class.getSimpleName();
	Context context;
	LayoutInflater inflater;
	/**
	 * Rows are read from this list by position, and click listeners replace entries in it.
	 */
	List goodsList;
	/**
	 * True from a touch scroll or fling until the next idle state.
	 */
	boolean scrolling = false;
	int visibleItemCount = 0;
	int firstVisibleItem = 0;
	/**
	 * Receives message 0 from the click listeners and from onScrollStateChanged.
	 */
	Handler handler = new AdapterRefreshHandler5(this);
	PointGoodsEditDialog pageLoader;
	private LoadMoreCallback loadMoreListener;
	/**
	 * Notified after the add listener changes the cart.
	 */
	ShoppingCartListener cartChangeListener;

	public PointGoodsListAdapter(Context context, List goodsList,
			ShoppingCartListener listener, LoadMoreCallback loadMoreListener) {
		this.context = context;
		this.goodsList = goodsList;
		this.cartChangeListener = listener;
		this.loadMoreListener = loadMoreListener;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return goodsList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the goods; callers that need the goods read goodsList.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	 /**
	  * Adds one block per set entry of a goods item: a title numbered index + 1, a line of the
	  * chosen prop names and an open or closed icon. Props are matched to categories by position,
	  * so each entry's prop array must be at least as long as the category list. Expanded entries
	  * also get one row per category, each with a thin divider above it.
	  */
	 private void addSetItems(LinearLayout pointItemSetLlay, int position, GoodsInfo goodsInfo) {
	        int index = 0;
	        for (Iterator iterator = goodsInfo.buyPointSetInfos.iterator(); iterator.hasNext(); index++) {
	            BuyPointSetInfo buyPointSetInfo = (BuyPointSetInfo) iterator.next();
	            View view1 = LayoutInflater.from(context).inflate(R.layout.goods_point_lv_item_set_item_layout, null);
	            TextView textView1 = (TextView) view1.findViewById(R.id.set_item_number_tv);
	            TextView textView2 = (TextView) view1.findViewById(R.id.set_item_detail_tv);
	            ImageView imageView1 = (ImageView) view1.findViewById(R.id.set_item_open_state_imgv);
	            LinearLayout linearLayout = (LinearLayout) view1.findViewById(R.id.set_item_prop_llay);
	            String s = "";
	            int i = 0;
	            for (Iterator iterator1 = goodsInfo.getSetCategoryInfos().iterator(); iterator1.hasNext();) {
	                GoodsSetCategoryInfo goodsSetCategoryInfo = (GoodsSetCategoryInfo) iterator1.next();
	                GoodsSetPropInfo goodsSetPropInfo = buyPointSetInfo.getGoodsProps()[i];
	                // Each prop name is followed by a space, so props "A" and "B" give "A B ".
	                s = (new StringBuilder(String.valueOf(s))).append(goodsSetPropInfo.getPropName()).append(" ").toString();
	                if (buyPointSetInfo.isOpenProp()) {
	                    View view2 = LayoutInflater.from(context).inflate(R.layout.goods_point_lv_item_set_prop_layout, null);
	                    TextView textView3 = (TextView) view2.findViewById(R.id.set_item_prop_item_change_alert_tv);
	                    TextView textView4 = (TextView) view2.findViewById(R.id.set_item_prop_item_tv);
	                    String s1 = (new StringBuilder(String.valueOf(goodsSetCategoryInfo.getSetCategoryName()))).append(":").append(goodsSetPropInfo.getPropName()).toString();
	                    textView4.setText(s1);
	                    LinearLayout linearLayout1 = new LinearLayout(context);
	                    linearLayout1.setBackgroundColor(context.getResources().getColor(R.color.common_xixian));
	                    linearLayout.addView(linearLayout1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.common_one)));
	                    linearLayout.addView(view2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	                    int j = goodsSetCategoryInfo.getSetCategoryId();
	                    // Category type 0 hides the change hint and gets a placeholder listener;
	                    // any other type shows the hint and gets a SetPropDialogListener with the
	                    // row position, category id and entry index.
	                    if (goodsSetCategoryInfo.getType() != 0) {
	                        textView3.setVisibility(View.VISIBLE);
	                        view2.setOnClickListener(new SetPropDialogListener(this,position,j,index));
	                    } else {
	                        textView3.setVisibility(View.GONE);
	                        view2.setOnClickListener(new PlaceholderClickListener(this));
	                    }
	                }
	                i++;
	            }

	            textView1.setText((new StringBuilder("\u7B2C")).append(index + 1).append("\u4EFD").toString());
	            textView2.setText(s);
	            if (buyPointSetInfo.isOpenProp()) {
	                imageView1.setImageResource(R.drawable.store_goods_detail_more_icon2);
	            } else {
	                imageView1.setImageResource(R.drawable.store_goods_detail_more_icon);
	            }
	            pointItemSetLlay.addView(view1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	            // Dividers go only between entries, not after the last one.
	            if (index != goodsInfo.buyPointSetInfos.size() - 1) {
	                LinearLayout linearLayout2 = new LinearLayout(context);
	                linearLayout2.setBackgroundColor(context.getResources().getColor(R.color.common_touying));
	                pointItemSetLlay.addView(linearLayout2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.common_one)));
	            }
	            // Clicking the block passes the entry index and row position to
	            // PropToggleListener.
	            view1.setOnClickListener(new PropToggleListener(this, index, position));
	         
	        }

	    }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GoodsViewHolder2 holder;
		// Views are looked up once per inflated row and cached in the tag for reuse.
		if (convertView == null) {
			holder = new GoodsViewHolder2();
			convertView = this.inflater.inflate(R.layout.goods_point_list_lv_item_layout, null);
			holder.thumbImage = (LoadImageView) convertView.findViewById(R.id.goods_list_lv_item_goods_thumd);
			holder.goodsNameText = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_name);
			holder.memberPriceText = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_member_price);
			holder.shopPriceText = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_shopprice);
			holder.storePriceText = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_storeprice);
			holder.vipPriceText = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_member_price);
			holder.shopNumText = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_shop_num);
			holder.chooseButton = (Button) convertView.findViewById(R.id.goods_list_lv_item_choose_state);

			holder.addCutLayout = (LinearLayout) convertView.findViewById(R.id.goods_list_lv_item_add_cut_llay);
			holder.addButton = (Button) convertView.findViewById(R.id.goods_list_lv_item_add_btn);
			holder.cutButton = (Button) convertView.findViewById(R.id.goods_list_lv_item_cut_btn);
			holder.numberText = (TextView) convertView.findViewById(R.id.goods_list_lv_item_number_tv);
			holder.setLayout = (LinearLayout) convertView.findViewById(R.id.goods_point_item_set_llay);
			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder2) convertView.getTag();
		}

		// Every field below is set on each bind, because recycled rows keep their earlier values.
		GoodsInfo item = (GoodsInfo) goodsList.get(position);
		holder.thumbImage.setImageUrl(item.getGoodsThumb(),R.drawable.common_default_icon);
		holder.goodsNameText.setText(item.getGoodsName());
		holder.shopPriceText.setText(item.getMarketPrice());
		holder.storePriceText.setVisibility(View.GONE);
		// Same member price rule as the detail view: the price must be non-empty and parse above
		// 0, otherwise the VIP text is hidden.
		if (item.getMemberPrice() != null && !"".equals(item.getMemberPrice()) && Float.parseFloat(item.getMemberPrice()) > 0){
			holder.vipPriceText.setVisibility(View.VISIBLE);
			holder.vipPriceText.setText((new StringBuilder("VIP ")).append(item.getMemberPrice()).toString());
		} else {
			holder.vipPriceText.setVisibility(View.GONE);
		}
		holder.shopNumText.setText((new StringBuilder()).append(item.getBuyNum()).append("人已购买").toString());
		holder.numberText.setText((new StringBuilder()).append(item.getShopNum()).toString());
		// A shop count above 0 swaps the choose button for the add and cut controls.
		if (item.getShopNum() > 0) {
			if (item.isSet()) {
				holder.setLayout.setVisibility(View.VISIBLE);
				// Recycled rows still hold the previous item's set blocks, so they are cleared
				// before rebuilding.
				holder.setLayout.removeAllViews();
				addSetItems(holder.setLayout, position, item);
			} else {
				holder.setLayout.setVisibility(View.GONE);
			}
			holder.chooseButton.setVisibility(View.GONE);
			holder.addCutLayout.setVisibility(View.VISIBLE);
			// Listeners are created anew on each bind so they carry the current position.
			holder.addButton.setOnClickListener(new GoodsAddClickListener(this,position));
			holder.cutButton.setOnClickListener(new ShopCountClickListener(this,position));
		} else {
			holder.setLayout.setVisibility(View.GONE);
			holder.chooseButton.setVisibility(View.VISIBLE);
			holder.addCutLayout.setVisibility(View.GONE);
			holder.chooseButton.setOnClickListener(new AddSetGoodsClickListener(this,position));
		}
		holder.thumbImage.setOnClickListener(new GoodsDetailClickListener2(this,position));
		return convertView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		this.visibleItemCount = visibleItemCount;
		this.firstVisibleItem = firstVisibleItem;
		// This fires on every scroll callback while the last row is visible, so the callback must
		// cope with repeated calls.
		if ((firstVisibleItem + visibleItemCount == totalItemCount) && loadMoreListener != null) {
			loadMoreListener.onLoadMore();
		}
		Log.d("ImageAdapter", "firstVisibleItem=" + firstVisibleItem);
		Log.d("ImageAdapter", "visibleItemCount=" + visibleItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {

		// There is no break here: a touch scroll falls through to the fling case, which sets the
		// same flag.
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			scrolling = true;

		case OnScrollListener.SCROLL_STATE_FLING:
			scrolling = true;
			break;

		case OnScrollListener.SCROLL_STATE_IDLE:
			// Posts one refresh when a scroll ends; an idle state without a prior scroll posts
			// nothing.
			if (scrolling) {
				scrolling = false;
				handler.sendEmptyMessage(0);
			}
			break;
		}
	}

}
