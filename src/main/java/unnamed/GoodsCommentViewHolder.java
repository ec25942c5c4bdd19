/*
 * Caches a goods comment row's three text views so that binding a recycled row skips view lookups.
 */
package unnamed;

import android.widget.TextView;

final class GoodsCommentViewHolder {
    TextView userNameView;
    TextView timeView;
    TextView contentView;
}
