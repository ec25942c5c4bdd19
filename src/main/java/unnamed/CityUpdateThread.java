/*
 * Sends the chosen area to the server off the UI thread. It reports the outcome through the
 * activity's handler, 1 on success and 0 on failure, so the UI is only touched back on the
 * handler's thread.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.more.ui.ChooseCityActivity;

final class CityUpdateThread extends Thread
{
  final ChooseCityItemClickListener listener;
  final String token;

  CityUpdateThread(ChooseCityItemClickListener chooseCityItemClickListener, String token)
  {
    this.listener = chooseCityItemClickListener;
    this.token = token;
  }

  public final void run()
  {
    // The area is read when the thread runs, so it holds what the click listener stored before
    // starting it.
    if (ChooseCityActivity.getUserInfoUpdater(listener.activity).updateUserInfo("96", ChooseCityActivity.getArea(listener.activity), token))
    {
      ChooseCityActivity.getHandler(listener.activity).sendEmptyMessage(1);
      Log.i("SettingCityActivity", "UpdateUserInfo response SUSSESS !");
    }
    else
    {
      ChooseCityActivity.getHandler(listener.activity).sendEmptyMessage(0);
      Log.i("SettingCityActivity", "UpdateUserInfo response FAILURE !");
    }
  }
}
