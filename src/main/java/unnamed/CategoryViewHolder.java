/*
 * Caches a category row's amount and name text views for row recycling.
 */
package unnamed;

import android.widget.TextView;

final class CategoryViewHolder {
    TextView amountText;
    TextView nameText;
}
