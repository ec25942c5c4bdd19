/*
 * Opens the password-recovery screen from the verification-code screen. The phone number held by
 * that screen is passed as the phoneNumber extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.FindPswActivity;
import com.belbefen.gouxiangle.main.ui.InputLoginVerifyCodeActivity;

public final class FindPswClickListener implements View.OnClickListener {
    final InputLoginVerifyCodeActivity activity;

    public FindPswClickListener(InputLoginVerifyCodeActivity activity) {
      this.activity = activity;
    }

    public final void onClick(View paramView) {
      Intent intent = new Intent(activity, FindPswActivity.class);
      intent.putExtra("phoneNumber", InputLoginVerifyCodeActivity.getUserPhone(activity));
      // The screen is started without a result, so the verification screen stays on the back stack
      // underneath it.
      activity.startActivity(intent);
    }
  }
