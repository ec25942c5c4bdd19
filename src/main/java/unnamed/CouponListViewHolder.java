/*
 * Caches one coupon row's child views. CouponListAdapter stores this in the row's tag so a
 * recycled row skips findViewById.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class CouponListViewHolder {
	final CouponListAdapter adapter;
	LoadImageView icon;
	TextView title;
	TextView validity;
	ImageView check;
	TextView detail;

	CouponListViewHolder(CouponListAdapter adapter) {
		this.adapter = adapter;
	}
}
