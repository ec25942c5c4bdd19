/*
 * Views of one seller grid cell, filled once on inflation and kept in the cell's tag.
 */
package unnamed;

import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class SellerItemHolder {
    LoadImageView logo;
    TextView name;
}
