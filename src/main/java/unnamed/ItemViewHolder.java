/*
 * Holds the title, detail and delete views of one BuyPointSetAdapter row.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

final class ItemViewHolder {
	TextView titleView;
	TextView detailView;
	Button deleteButton;
}
