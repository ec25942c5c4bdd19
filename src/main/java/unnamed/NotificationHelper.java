/*
 * Reacts to an incoming event in one of two ways, depending on whether the app runs in the
 * background. In the background it posts a status bar notification whose tap opens the event's
 * screen. In the foreground it plays a silent, sound-only notification and starts a receiver
 * activity at once. Event 1006 always goes to the simple receiver, carrying the event and message.
 * Every other event uses the intent factory in the background path, or the full receiver in the
 * foreground path.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.jpush.domain.EventData;
import com.belbefen.gouxiangle.jpush.ui.EventRecieverActivity;
import com.belbefen.gouxiangle.jpush.ui.EventRecieverSimpleActivity;

import java.util.Random;

public final class NotificationHelper
{
  /**
   * Background notifications take ids from this counter, each one incremented, so each stays a
   * separate entry instead of replacing the previous one.
   */
  public static int nextNotificationId = 1;

  /**
   * Posts a notification with only the default sound and returns its id, which is drawn at random
   * from 0 to Integer.MAX_VALUE minus one.
   */
  private static int sendDefaultNotification(Context context)
  {
    NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = new Notification();
    notification.defaults = Notification.DEFAULT_SOUND;
    int id = new Random(System.currentTimeMillis()).nextInt(Integer.MAX_VALUE);
    manager.notify(id, notification);
    return id;
  }

  public static void showEventNotification(Context context, String title, String message, EventData eventData)
  {
    // Background means no screen is visible, so the user is alerted in the status bar; otherwise
    // the activity is opened directly below.
    if (GouXiangLeApplication.isRunOnBackground())
    {
      NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      Notification notification = new Notification(R.drawable.ic_launcher, title, System.currentTimeMillis());
      notification.flags = Notification.FLAG_AUTO_CANCEL;
      notification.defaults |= Notification.DEFAULT_SOUND;
      notification.defaults |= Notification.DEFAULT_VIBRATE;
      Intent intent;
      if (eventData.getEvent_id() == 1006)
      {
        intent = new Intent(context, EventRecieverSimpleActivity.class);
        intent.putExtra("eventData", eventData);
        intent.putExtra("message", message);
      }
      else
      {
        intent = EventIntentFactory.buildIntentForEvent(context, eventData);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
      }
      // The request code is fixed and FLAG_UPDATE_CURRENT is set. Two notifications whose intents
      // target the same activity therefore share one PendingIntent, and the newer extras overwrite
      // the older ones.
      PendingIntent pendingIntent = PendingIntent.getActivity(context, R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      notification.setLatestEventInfo(context, title, message, pendingIntent);
      manager.notify(nextNotificationId++, notification);
    }else{
      NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      Notification notification = new Notification();
      notification.defaults = Notification.DEFAULT_SOUND;
      // The time-seeded random id keeps this sound-only notification from replacing earlier ones.
      int id = new Random(System.currentTimeMillis()).nextInt(Integer.MAX_VALUE);
      manager.notify(id, notification);
      if (eventData.getEvent_id() == 1006){
        Intent intent = new Intent(context, EventRecieverSimpleActivity.class);
        intent.putExtra("eventData", eventData);
        intent.putExtra("message", message);
        // NEW_TASK is required because the given context may not be an activity, as with a
        // receiver or service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }else{
        Intent  intent = new Intent(context, EventRecieverActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("eventData", eventData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }

    }
  }
}
