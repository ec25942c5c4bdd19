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
  public static int nextNotificationId = 1;

  private static int sendDefaultNotification(Context paramContext)
  {
    NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
    Notification localNotification = new Notification();
    localNotification.defaults = 1;
    int j = new Random(System.currentTimeMillis()).nextInt(2147483647);
    localNotificationManager.notify(j, localNotification);
    return j;
  }

  public static void showEventNotification(Context paramContext, String paramString1, String paramString2, EventData paramEventData)
  {
    if (GouXiangLeApplication.isRunOnBackground())
    {
      NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
      Notification localNotification = new Notification(R.drawable.ic_launcher, paramString1, System.currentTimeMillis());
      localNotification.flags = 16;
      localNotification.defaults = (0x1 | localNotification.defaults);
      localNotification.defaults = (0x2 | localNotification.defaults);
      Intent localIntent;
      if (paramEventData.getEvent_id() == 1006)
      {
        localIntent = new Intent(paramContext, EventRecieverSimpleActivity.class);
        localIntent.putExtra("eventData", paramEventData);
        localIntent.putExtra("message", paramString2);
      }
      else
      {
        localIntent = EventIntentFactory.buildIntentForEvent(paramContext, paramEventData);
        localIntent.putExtra("title", paramString1);
        localIntent.putExtra("message", paramString2);
      }
      PendingIntent localPendingIntent = PendingIntent.getActivity(paramContext, R.string.app_name, localIntent, 134217728);
      localNotification.setLatestEventInfo(paramContext, paramString1, paramString2, localPendingIntent);
      int i = nextNotificationId;
      nextNotificationId = i + 1;
      localNotificationManager.notify(i, localNotification);
    }else{
      NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
      Notification localNotification = new Notification();
      localNotification.defaults = 1;
      int j = new Random(System.currentTimeMillis()).nextInt(2147483647);
      localNotificationManager.notify(j, localNotification);
      if (paramEventData.getEvent_id() == 1006){
        Intent intent = new Intent(paramContext, EventRecieverSimpleActivity.class);
        intent.putExtra("eventData", paramEventData);
        intent.putExtra("message", paramString2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        paramContext.startActivity(intent);
      }else{
        Intent  intent = new Intent(paramContext, EventRecieverActivity.class);
        intent.putExtra("title", paramString1);
        intent.putExtra("message", paramString2);
        intent.putExtra("eventData", paramEventData);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        paramContext.startActivity(intent);
      }

    }
  }
}
