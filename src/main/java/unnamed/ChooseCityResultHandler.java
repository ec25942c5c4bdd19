/*
 * Reacts on the handler's thread to the update result. On what 1 it hands the saved area back to
 * the caller and closes the city chooser.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.business.more.ui.ChooseCityActivity;

/**
 * 选择结果处理
 */
public final class ChooseCityResultHandler extends Handler
{
  final ChooseCityActivity activity;

  public ChooseCityResultHandler(ChooseCityActivity activity) {
    this.activity = activity;
  }

  public final void handleMessage(Message msg) {
    switch (msg.what)
    {
    // Only code 1 is handled; any other code, such as 0 after a failed update, is ignored and the
    // chooser stays open.
    case 1:
      Intent data = new Intent();
      data.putExtra("msg", ChooseCityActivity.getArea(activity));
      Log.d("SettingCityActivity", ChooseCityActivity.getArea(activity));
      data.putExtra("type", 2);
      // The caller receives result code 1 with extras msg, the area text, and type 2.
      activity.setResult(1, data);

      activity.finish();
    }
  }
}
