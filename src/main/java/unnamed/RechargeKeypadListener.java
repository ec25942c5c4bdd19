/*
 * Grid click handler that turns keypad positions into edits of the recharge screen's amount buffer
 * and can move on to the payment-method screen. Positions 0 to 8 append digits 1 to 9, 10 appends
 * 0, 9 deletes the last character, and 11 checks the amount before continuing. After every click,
 * including any unhandled position, the screen's amount display is refreshed from the buffer.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.PayMentModeActivity;
import com.belbefen.gouxiangle.business.purse.ui.RechargePurseActivity;

/** 充值点击监听器 */
public final class RechargeKeypadListener implements AdapterView.OnItemClickListener {
    final RechargePurseActivity activity;

    public RechargeKeypadListener(RechargePurseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (position) {
        case 0:
            RechargePurseActivity.getAmountBuilder(activity).append("1");
            break;
        case 1:
            RechargePurseActivity.getAmountBuilder(activity).append("2");
            break;
        case 2:
            RechargePurseActivity.getAmountBuilder(activity).append("3");
            break;
        case 3:
            RechargePurseActivity.getAmountBuilder(activity).append("4");
            break;
        case 4:
            RechargePurseActivity.getAmountBuilder(activity).append("5");
            break;
        case 5:
            RechargePurseActivity.getAmountBuilder(activity).append("6");
            break;
        case 6:
            RechargePurseActivity.getAmountBuilder(activity).append("7");
            break;
        case 7:
            RechargePurseActivity.getAmountBuilder(activity).append("8");
            break;
        case 8:
            RechargePurseActivity.getAmountBuilder(activity).append("9");
            break;
        case 9:
            // 删除
            String money, temp, temp1;
            money = RechargePurseActivity.getAmountBuilder(activity).toString();
            // Deletion runs only when the buffer holds at least one character, so pressing delete
            // on an empty amount changes nothing.
            if (money != null && !money.equals("") && !money.isEmpty()) {
                RechargePurseActivity.getAmountBuilder(activity).deleteCharAt(
                        RechargePurseActivity.getAmountBuilder(activity).length() - 1);
            }
            break;
        case 10:
            RechargePurseActivity.getAmountBuilder(activity).append("0");
            break;
        case 11: // 跳转至支付
        	// The buffer decides whether anything was typed, but the value that is checked and
        	// sent comes from the amount edit field.
        	money = RechargePurseActivity.getAmountBuilder(activity).toString();
        	if (money != null && !money.equals("") && !money.isEmpty()) {
        		temp = RechargePurseActivity.getAmountEdit(activity).getText().toString().trim();
        		Log.d("RechargePurseActivity", Float.parseFloat(temp) + "---->");
        		// Amounts below 35, such as 34.5, are refused with a toast; 35 and above go on to
        		// the payment screen.
        		if (Float.parseFloat(temp) < 35f) {
        			ToastUtil.show(activity,"充值金额不能低于35元！");
        		} else {
        			try {
        				// The field text is read again without trimming, and that untrimmed text
        				// is what goes to the next screen.
        				temp1 = RechargePurseActivity.getAmountEdit(activity).getText().toString();
        				if (!temp1.equals("")) {
        					Intent intent = new Intent();
        					intent.setClass(activity, PayMentModeActivity.class);
        					// The payment-method screen receives the amount as a string under the
        					// key money and is started with request code 1, so its result comes
        					// back to this activity.
        					intent.putExtra("money", temp1);
        					// 跳转至支付方式页面
        					activity.startActivityForResult(intent, 1);
        				} else {
        					ToastUtil.show(activity,
        							activity.getResources().getString(
        									R.string.purse_recharge_money_null));
        				}
        			} catch (Exception ee) {
        				// An exception while building or starting the payment intent is only
        				// logged; the user sees no message.
        				Log.d("RechargePurseActivity", "调用接口出错");
        				Log.d("RechargePurseActivity", ee.getMessage());
        				ee.printStackTrace();
        			}
        		}
        	} else
        		ToastUtil.show(activity, activity.getResources().getString(
        				R.string.purse_import_money_null));
        	break;
        }// switch

        // This runs after every branch, so the shown amount matches the buffer even after a
        // refused or failed recharge attempt.
        RechargePurseActivity.updateAmountDisplay(activity);
    }// onItemClick
}//充值点击监听
