/*
 * Holds a row's image view so that recycled gallery rows can skip findViewById.
 */
package unnamed;

import com.belbefen.android.uicomponent.LoadImageView;

final class PicViewHolder {
	PicViewHolder() {
	}

	LoadImageView picView;
}
