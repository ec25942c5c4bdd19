/*
 * Enables or disables the verification-code button on the login-name screen when the agreement
 * checkbox is clicked. It reads the checkbox state and changes the button's background to match.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;

public final class AgreeCheckListener implements View.OnClickListener {
  final InputLoginNameActivity activity;

  public AgreeCheckListener(InputLoginNameActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View paramView) {
    // If the box is checked, the button becomes clickable and gets the pink selector. If it is
    // unchecked, the button stops taking clicks and shows the flat no-click drawable, so the code
    // cannot be requested without agreeing.
    if (InputLoginNameActivity.getCheckBox(activity).isChecked()) {
      InputLoginNameActivity.getVerifyCodeButton(activity).setClickable(true);
      InputLoginNameActivity.getVerifyCodeButton(activity).setBackgroundDrawable(
          activity.getResources().getDrawable(R.drawable.common_button_pink_selector));
    } else {
      InputLoginNameActivity.getVerifyCodeButton(activity).setClickable(false);
      InputLoginNameActivity.getVerifyCodeButton(activity).setBackgroundDrawable(
          activity.getResources().getDrawable(R.drawable.pure_color_blue_no_click));
    }
  }
}
