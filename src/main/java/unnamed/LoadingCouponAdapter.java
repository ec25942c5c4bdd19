/*
 * Shows the in-progress vouchers as read-only rows: a thumbnail icon, the goods name, and the
 * validity date after a fixed label. Rows are recycled through LoadingCouponViewHolder. As the
 * list's scroll listener, it redraws once scrolling stops, with no selection or clicks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;

import java.util.List;

public final class LoadingCouponAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
	/**
	 * The activity's own coupon list, which LoadCouponThread appends to; the adapter keeps no
	 * copy.
	 */
	private List items;
	private LayoutInflater inflater;
	boolean scrolling;
	int visibleCount;
	int firstVisible;

	public LoadingCouponAdapter(Context context, List list) {
		scrolling = false;
		visibleCount = 0;
		firstVisible = 0;
		items = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the boxed position rather than the item.
		return Integer.valueOf(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		CouponListItemInfo couponInfo = (CouponListItemInfo) items.get(i);
		LoadingCouponViewHolder holder;
		if (view == null) {
			holder = new LoadingCouponViewHolder(this);
			view = inflater.inflate(R.layout.convertcoupon_loading_item_layout, null);
			holder.icon = (LoadImageView) view.findViewById(R.id.icon);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.validity = (TextView) view.findViewById(R.id.validity);
			view.setTag(holder);
		} else {
			holder = (LoadingCouponViewHolder) view.getTag();
		}
		holder.icon.setImageUrl(couponInfo.goods_thumb, R.drawable.common_default_icon);
		holder.title.setText(couponInfo.goods_name);
		// The label is prepended to valid_date as given, with no date formatting.
		String s = "\u6709\u6548\u671f\u81f3\uff1a";
		String s1 = s;
		holder.validity.setText((new StringBuilder(s1)).append(couponInfo.valid_date)
				.toString());
		return view;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int i2) {
		this.visibleCount = visibleCount;
		this.firstVisible = firstVisible;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int i) {
		// Coming to idle after a drag or fling triggers one full redraw; 2 falls through to 1.
		switch (i) {
		case 0:
			if (scrolling) {
				scrolling = false;
				notifyDataSetChanged();
				return;
			}
			break;

		case 2:
			scrolling = true;
		case 1:
			scrolling = true;
			return;
		}
	}
}
