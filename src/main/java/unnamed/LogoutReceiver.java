/*
 * For any broadcast it receives, calls the application's exitApp and then finishes the init screen
 * it was built with. The intent's contents are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.main.ui.InitActivity;

public final class LogoutReceiver extends BroadcastReceiver
{
  final InitActivity activity;

  public LogoutReceiver(InitActivity activity)
  {
    this.activity = activity;
  }

  public final void onReceive(Context context, Intent intent)
  {
    GouXiangLeApplication.exitApp();
    activity.finish();
  }
}
