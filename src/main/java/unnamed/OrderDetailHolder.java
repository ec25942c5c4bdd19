/*
 * Caches the three text views and the detail container of one order row for reuse by
 * OrderDetailAdapter.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Holder类，用于模板、状态的重复利用 */
final class OrderDetailHolder
{
	TextView leftText;
	TextView centerText;
	TextView rightText;
	LinearLayout detailLayout;
}
