/*
 * Checks the amount typed on the password-free amount screen and, if it is a nonzero number,
 * returns it to the caller with result code 1 under the extra "money". Rejected input shows the
 * same prompt each time and keeps the screen open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.SetNullPasswordMoneyActivity;

/**
 * 加钱确定按钮的监听事件
 * 
 *
 */
public final class NullPasswordConfirmListener implements View.OnClickListener {
    final SetNullPasswordMoneyActivity activity;
    
    public NullPasswordConfirmListener(SetNullPasswordMoneyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        // 加值金额
        final String money = SetNullPasswordMoneyActivity.getAmountInput(activity).getText().toString().trim();
        // Empty input and a zero amount get the same prompt; anything else goes through Integer.parseInt, so
        // "007" is returned as "7".
        if ("".equals(money)) {
            ToastUtil.show(activity, activity.getResources().getString(R.string.purse_import_money));
        } else if (Integer.parseInt(money) == 0) {
            ToastUtil.show(activity, activity.getResources().getString(R.string.purse_import_money));
        } else {// 成功
            Intent intent = new Intent();
            // The amount goes back as a String, not an int, so the receiver must read it with
            // getStringExtra.
            intent.putExtra("money", Integer.parseInt(money) + "");
            // setResult must come before finish for the caller to receive this intent.
            activity.setResult(1, intent);
            activity.finish();
        }
    }
}
