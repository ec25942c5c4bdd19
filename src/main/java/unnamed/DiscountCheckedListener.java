/*
 * Updates the shown payable amount when the discount checkbox toggles. When checked, it shows the
 * order's pay fee minus the discount amount, formatted by MoneyUtil. When unchecked, it restores
 * the raw pay fee string.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;

public final class DiscountCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final StorePayMentActivity activity;
	public DiscountCheckedListener(StorePayMentActivity activity){this.activity = activity;}
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			TextView payFeeTxt = (TextView)activity.findViewById(R.id.store_point_payment_payfee);
			// Both amounts are strings parsed as floats, e.g. pay_fee "30.00" and discount_amount
			// "5" give 25 before formatting. A non-numeric string throws NumberFormatException.
			payFeeTxt.setText("￥" + MoneyUtil.formatAmount(Float.parseFloat(StorePayMentActivity.getOrderDetail(activity).pay_fee) - Float.parseFloat(StorePayMentActivity.getDiscountInfo(activity).discount_amount)));
		}
		else
		{
			TextView payFeeTxt = (TextView)activity.findViewById(R.id.store_point_payment_payfee);
			payFeeTxt.setText("￥" + StorePayMentActivity.getOrderDetail(activity).pay_fee);
		}
	}
}
