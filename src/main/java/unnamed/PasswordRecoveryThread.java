package unnamed;

import com.belbefen.gouxiangle.business.more.ui.FindPswActivity;

/**
 * 找回密码线程
 */
public final class PasswordRecoveryThread extends Thread
{
  final FindPswActivity activity;
  final String phone;

  public PasswordRecoveryThread(FindPswActivity findPswActivity, String phone) {
    this.activity = findPswActivity;
    this.phone = phone;
  }

  /**
   * requestSmsCode runs off the UI thread; the handler gets 2 on success and 1 on failure, and closes
   * the loading dialog for both.
   */
  public final void run() {
    boolean granted = FindPswActivity.getSmsHelper(this.activity).requestSmsCode(this.phone);
    if (granted)
      FindPswActivity.getHandler(this.activity).sendEmptyMessage(2);
    else
      FindPswActivity.getHandler(this.activity).sendEmptyMessage(1);
  }
}
