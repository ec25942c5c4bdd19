/*
 * Holds the child views of one gift bag row; GiftBagAdapter stores it as the row's tag.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

final class GiftBagItemHolder {
	TextView amountView;
	TextView typeNameView;
	TextView nameView;
	TextView endDateView;
	TextView useTimeView;
	Button getButton;
}
