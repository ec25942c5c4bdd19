/*
 * Click handler on the password-free settings screen that opens the amount-limit screen and passes
 * the current limit along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SetNullPassWordActivity;
import com.belbefen.gouxiangle.business.purse.ui.SetNullPasswordMoneyActivity;

/** 点击限价 */
public final class SetNullPasswordMoneyListener implements View.OnClickListener {
    final SetNullPassWordActivity activity;

    public SetNullPasswordMoneyListener(SetNullPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SetNullPasswordMoneyActivity.class);
        // The current limit goes under the key money. Request code 1 is used, so the limit
        // screen's result returns to this activity with code 1.
        intent.putExtra("money", SetNullPassWordActivity.getAmountLimit(activity));
        // 跳转至限额设置页面
        activity.startActivityForResult(intent, 1);
    }
}
