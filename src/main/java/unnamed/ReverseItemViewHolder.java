/*
 * Caches the three views of a reservation row for reuse by MyReverseAdapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ReverseItemViewHolder {
    ImageView stateIcon;
    TextView sellerNameView;
    TextView detailView;
}
