/*
 * Binds selectable coupon rows for one seller, recycling row views through CouponListViewHolder.
 * Tapping a row toggles its chosen flag, and tapping its detail text opens the detail screen. As
 * the list's scroll listener, it redraws once scrolling stops.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.util.List;

public final class CouponListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
	/**
	 * Holds CouponListItemInfo elements. The click listeners read and write it directly.
	 */
	List items;
	Context context;
	SellerInfo sellerInfo;
	/**
	 * May be null, in which case toggles are not reported.
	 */
	OnCouponCheckListener checkListener;
	/**
	 * True while the list is dragged or flung, and cleared when it settles.
	 */
	boolean scrolling;
	/**
	 * Visible window from the latest onScroll call.
	 */
	int visibleCount;
	int firstVisible;
	private LayoutInflater inflater;

	public CouponListAdapter(Context context, List items, OnCouponCheckListener checkListener, SellerInfo sellerInfo) {
		scrolling = false;
		visibleCount = 0;
		firstVisible = 0;
		this.sellerInfo = sellerInfo;
		this.items = items;
		this.checkListener = checkListener;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the boxed position, not the row's item. Callers needing the item must read
		// items.
		return Integer.valueOf(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		CouponListItemInfo info = (CouponListItemInfo) items.get(index);
		CouponListViewHolder couponListViewHolder;
		if (view == null) {
			couponListViewHolder = new CouponListViewHolder(this);
			// Child views are looked up only once per new row and kept in its tag.
			view = inflater.inflate(R.layout.convertcoupon_list_item_layout, null);
			couponListViewHolder.icon = (LoadImageView) view.findViewById(R.id.icon);
			couponListViewHolder.title = (TextView) view.findViewById(R.id.title);
			couponListViewHolder.validity = (TextView) view.findViewById(R.id.validity);
			couponListViewHolder.check = (ImageView) view.findViewById(R.id.check);
			couponListViewHolder.detail = (TextView) view.findViewById(R.id.detail);
			view.setTag(couponListViewHolder);
		} else {
			couponListViewHolder = (CouponListViewHolder) view.getTag();
		}
		LoadImageView loadImageView = couponListViewHolder.icon;
		String goodsThumb = info.goods_thumb;
		loadImageView.setImageUrl(goodsThumb, R.drawable.common_default_icon);
		couponListViewHolder.title.setText(info.goods_name);
		couponListViewHolder.validity.setText(info.valid_date);
		// Listeners are made anew on each bind, so a recycled row acts on its current item and
		// position, not the one it showed before.
		couponListViewHolder.detail.setOnClickListener(new CouponDetailClickListener(this, info));
		if (info.isChoose) {
			couponListViewHolder.check.setImageResource(R.drawable.common_checkbox_p);
		} else {
			couponListViewHolder.check.setImageResource(R.drawable.common_checkbox_n);
		}
		view.setOnClickListener(new CouponCheckClickListener(this, index));

		return view;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int i2) {
		this.visibleCount = visibleCount;
		this.firstVisible = firstVisible;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int i) {
		// 0, 1 and 2 are AbsListView's idle, touch-scroll and fling states. Coming to rest after a
		// scroll redraws all rows once; coming to rest without one does nothing.
		switch (i) {
		case 0:
			if (scrolling) {
				scrolling = false;
				notifyDataSetChanged();
				return;
			}
			break;

		case 2:
			// Falls through to case 1, so both states set the flag.
			scrolling = true;
		case 1:
			scrolling = true;
			return;
		}
	}
}
