/*
 * Holds one loading row's icon and two text views. They are kept in the row's tag so recycled rows
 * skip the lookups.
 */
package unnamed;

import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class LoadingCouponViewHolder {
	final LoadingCouponAdapter adapter;
	LoadImageView icon;
	TextView title;
	TextView validity;

	LoadingCouponViewHolder(LoadingCouponAdapter adapter) {
		this.adapter = adapter;
	}
}
