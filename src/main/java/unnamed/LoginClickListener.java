/*
 * Handles the login button on the verification-code screen. It rejects a blank code field with a
 * prompt; otherwise it shows the loading dialog and starts the login with the trimmed input.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.main.ui.InputLoginVerifyCodeActivity;

public final class LoginClickListener implements View.OnClickListener
{
  final InputLoginVerifyCodeActivity activity;

  public LoginClickListener(InputLoginVerifyCodeActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View paramView) {
    String code = InputLoginVerifyCodeActivity.getCodeEditText(activity).getText().toString().trim();
    if ("".equals(code)) {
      // The prompt depends on the randomCode value from the screen. "0" asks for the four-digit
      // SMS code; any other value asks for the login password.
      if ("0".equals(InputLoginVerifyCodeActivity.getRandomCode(activity)))
    	  ToastUtil.show(activity, "请填入4位验证码！");
      else
    	  ToastUtil.show(activity, "请输入登录密码！");
    }
    else {
      InputLoginVerifyCodeActivity.getLoadingDialog(activity).setMessage("登录中...");
      InputLoginVerifyCodeActivity.getLoadingDialog(activity).show();
      InputLoginVerifyCodeActivity.startLoginFor(activity, code);
    }
  }
}
