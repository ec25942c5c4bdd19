/*
 * Posts a notification that only plays sound and vibrates, and only while the application reports
 * it is not running in the background.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.belbefen.gouxiangle.GouXiangLeApplication;

import java.util.Random;

public final class NotificationHelper2 {

	private static void showNotification(Context context) {
		boolean background = GouXiangLeApplication.isRunOnBackground();
		if(!background){
			NotificationManager manager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

			// The notification has no icon, title or content; it sets only the default sound and
			// vibration flags.
			Notification notification = new Notification();
			notification.defaults = Notification.DEFAULT_SOUND;
			notification.defaults |= Notification.DEFAULT_VIBRATE;

			// The id comes from a Random seeded with the current time and ranges from 0 to
			// Integer.MAX_VALUE minus one, so successive calls usually get different ids and do
			// not replace each other.
			manager.notify(new Random(System.currentTimeMillis()).nextInt(Integer.MAX_VALUE), notification);
		}
	}
}
