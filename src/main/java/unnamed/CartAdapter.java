/*
 * Binds a list of ShoppingCartInfo items to cart rows showing a thumbnail, name, prices, a
 * quantity button and a checkbox image. Each bind attaches small listener objects that carry the
 * row position. The checkbox listener toggles the item's checked flag. The quantity button opens
 * the single NumberInputDialog, whose result comes back through CartQuantityChangeListener. These
 * listeners edit cartItems in place and report to the CartSelectionListener given at construction.
 * Scroll callbacks record the visible range and, when a touch or fling scroll settles, post to
 * CartAdapterRefreshHandler so the list is redrawn.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;

import java.util.List;

/**
 * 购物车列表适配器
 */
public final class CartAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
	/**
	 * Shared with the row listeners, which read and modify it directly; getView casts every
	 * element to ShoppingCartInfo.
	 */
	List cartItems;
	private Context context = null;
	/**
	 * Set when a touch or fling scroll starts and cleared on idle, so only a scroll that actually
	 * moved triggers a redraw.
	 */
	boolean scrolling = false;
	int visibleItemCount = 0;
	int firstVisibleItem = 0;

	/**
	 * Created during field initialisation, so it uses the looper of the thread that constructs the
	 * adapter.
	 */
	Handler refreshHandler = new CartAdapterRefreshHandler(this);
	/**
	 * One dialog per adapter, reused for every row; the row position is passed through
	 * showWithNumber so the change listener knows which item to edit.
	 */
	NumberInputDialog quantityDialog;
	CartSelectionListener selectionListener;
	
	/**
	 * 构造方法.
	 * 
	 * @param cartItems 购物车条目
	 * @param context 上下文
	 * @param selectionListener 选择监听器
	 */
	public CartAdapter(List cartItems, Context context, CartSelectionListener selectionListener) {
		this.cartItems = cartItems;
		this.context = context;
		this.selectionListener = selectionListener;
		quantityDialog = new NumberInputDialog(context, new CartQuantityChangeListener(this));
	}
	
	@Override
	public int getCount() {
		return cartItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the cart element; code that needs the item reads
		// cartItems.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CartItemViewHolder holder = null;
		if (convertView == null) {
			holder = new CartItemViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.store_online_shoppingcart_lv_item_layout, null);
			holder.thumbnail = (LoadImageView) convertView.findViewById(R.id.online_shoppingcart_item_goods_thumd);
			holder.goodsName = (TextView) convertView.findViewById(R.id.online_shoppingcart_item_goods_name);
			holder.shopPrice = (TextView) convertView.findViewById(R.id.online_shoppingcart_item_goods_shopprice);
			holder.marketPrice = (TextView) convertView.findViewById(R.id.online_shoppingcart_item_goods_marketprice);
			holder.numberButton = (Button) convertView.findViewById(R.id.online_shoppingcart_item_number);
			holder.chooseState = (ImageView) convertView.findViewById(R.id.online_shoppingcart_item_choose_state);
			convertView.setTag(holder);
		} else {
			// A recycled row reuses the holder stored in its tag, so findViewById runs only once
			// per inflated row.
			holder = (CartItemViewHolder) convertView.getTag();
		}

		ShoppingCartInfo info = (ShoppingCartInfo) cartItems.get(position);
		holder.thumbnail.setImageUrl(info.logo, R.drawable.common_default_icon);
		holder.goodsName.setText(info.goodsName);
		holder.shopPrice.setText(info.shopPrice);
		holder.marketPrice.setText("￥" + info.maketPrice);
		holder.numberButton.setText(info.number + "");

		// The checkbox image mirrors info.checked; CartItemChooseClickListener flips the flag and
		// then redraws.
		if (info.checked) {
			holder.chooseState.setImageResource(R.drawable.common_checkbox_p);
		} else {
			holder.chooseState.setImageResource(R.drawable.common_checkbox_n);
		}

		// Listeners are replaced on every bind, so a recycled row reports its current position
		// rather than the one it was first built for.
		holder.chooseState.setOnClickListener(new CartItemChooseClickListener(this, position));
		holder.numberButton.setOnClickListener(new CartItemNumberClickListener(this, position));

		return convertView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;
		this.firstVisibleItem = firstVisibleItem;

		Log.d("ImageAdapter", "firstVisibleItem=" + firstVisibleItem);
		Log.d("ImageAdapter", "visibleItemCount=" + visibleItemCount);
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
			// Example: TOUCH_SCROLL sets the flag and the following IDLE posts message 0 once; a
			// second IDLE with no movement in between posts nothing.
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
