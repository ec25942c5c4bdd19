/*
 * Click handler that empties the amount input on the password-free amount screen; it keeps only
 * the screen it was built for.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SetNullPasswordMoneyActivity;

/** 点击清除 */
public final class ClearMoneyListener implements View.OnClickListener {
    final SetNullPasswordMoneyActivity activity;

    public ClearMoneyListener(SetNullPasswordMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Setting an empty string clears the field in place, and the screen stays open.
        SetNullPasswordMoneyActivity.getAmountInput(activity).setText("");
    }
}
