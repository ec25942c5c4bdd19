/*
 * Caches the six child views of a cart row, stored in the row's tag by CartAdapter so recycled
 * rows skip repeated lookups.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

/**
 * 购物车条目的ViewHolder
 */
final class CartItemViewHolder {
	LoadImageView thumbnail;
	TextView goodsName;
	TextView shopPrice;
	TextView marketPrice;
	Button numberButton;
	ImageView chooseState;
}
