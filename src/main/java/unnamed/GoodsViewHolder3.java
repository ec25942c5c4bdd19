/*
 * Caches the four text views of one goods row, so GoodsListAdapter3 avoids repeated findViewById
 * lookups.
 */
package unnamed;

import android.widget.TextView;

/** Holder类，用于模板、状态的重复利用 */
final class GoodsViewHolder3
{
	TextView nameText;
	TextView attrText;
	TextView amountText;
	TextView priceText;
}
