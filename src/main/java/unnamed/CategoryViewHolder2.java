/*
 * Holds a category row's child views so that a recycled row skips the lookups.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class CategoryViewHolder2 {
	FrameLayout menuLayout;
	LoadImageView imageView;
	TextView nameText;
	TextView englishNameText;
}
