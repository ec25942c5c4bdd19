/*
 * Validates the phone number typed into the find-password screen before asking the activity to
 * request a code for it.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.FindPswActivity;

public final class FindPswSubmitListener
  implements View.OnClickListener
{
	final FindPswActivity activity;
 
  public FindPswSubmitListener(FindPswActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
    String phone = FindPswActivity.getPhoneEditText(activity).getText().toString().trim();
    // Only the length after trimming is checked: " 13800138000 " passes with 11 characters, and a
    // 10-character entry gets the toast.
    if (phone.length() != 11)
    {
      ToastUtil.show(activity, "请填入正确的手机号码！");
      return;
    }

    FindPswActivity.requestVerifyCode(activity, phone);
  }
}
