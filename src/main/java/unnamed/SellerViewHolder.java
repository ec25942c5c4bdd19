/*
 * Holds the logo, name and count views of one seller row; SellerListAdapter.getView creates it and
 * keeps it as the row's tag.
 */
package unnamed;

import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;

final class SellerViewHolder {
    LoadImageView logo;
    TextView name;
    TextView number;
    final SellerListAdapter adapter;

    SellerViewHolder(SellerListAdapter adapter) {
        this.adapter = adapter;
    }
}
