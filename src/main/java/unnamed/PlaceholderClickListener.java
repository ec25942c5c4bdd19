/*
 * Click listener tied to a PointGoodsListAdapter that does nothing when clicked.
 */
package unnamed;

import android.view.View;

final class PlaceholderClickListener implements View.OnClickListener {
    final PointGoodsListAdapter adapter;

    PlaceholderClickListener(PointGoodsListAdapter pointGoodsListAdapter) {
        this.adapter = pointGoodsListAdapter;
    }

    @Override
    public final void onClick(View v) {
    }
}
