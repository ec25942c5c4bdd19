/*
 * Fetches the user info in the background with three inputs: the saved token, the alias the init
 * screen holds and the saved password flag. The alias is the one InitHandler stores on message 1.
 * It reports to the init screen's handler with message 2 on success and 3 on any failure,
 * including a network error.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.main.ui.InitActivity;

public final class LoginTokenThread extends Thread {
    final InitActivity activity;

    public LoginTokenThread(InitActivity activity) {
      this.activity = activity;
    }

    public final void run() {
      String toKen = LoginManager.getToken(activity);
      Log.d(InitActivity.getTag(activity), "alias=" + InitActivity.getLoginToken(activity));
      boolean result = InitActivity.getInitHelper(activity).fetchUserInfo(toKen, InitActivity.getLoginToken(activity), LoginManager.isPasswordSet(activity));
      Log.d(InitActivity.getTag(activity), "result=" + result);
      if (result)
        InitActivity.getHandler(activity).sendEmptyMessage(2);
      else
        InitActivity.getHandler(activity).sendEmptyMessage(3);
    }
  }
