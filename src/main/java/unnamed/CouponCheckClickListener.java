/*
 * Toggles one row's chosen flag when the row is tapped, tells the adapter's listener, then
 * redraws.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;

final class CouponCheckClickListener implements android.view.View.OnClickListener {
	final CouponListAdapter adapter;
	final int position;

	CouponCheckClickListener(CouponListAdapter adapter, int i) {
		this.adapter = adapter;
		position = i;
	}

	@Override
	public final void onClick(View view) {
		CouponListItemInfo couponInfo = (CouponListItemInfo) adapter.items.get(position);
		couponInfo.isChoose = !couponInfo.isChoose;
		// Writes the same object back into its slot; the toggle already happened on that instance.
		adapter.items.set(position, couponInfo);
		if (adapter.checkListener != null) {
			adapter.checkListener.onCheckChanged(position, couponInfo.isChoose);
		}
		// The redraw swaps the row's checkbox image to match the new flag.
		adapter.notifyDataSetChanged();
	}
}
