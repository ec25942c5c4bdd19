/*
 * Starts payments through a bound remote payment service, one at a time. pay returns false while a
 * payment is in progress. Otherwise it records the activity, binds the service if none is
 * connected yet, and starts a PayRunnable thread that waits for the connection and delivers the
 * result to the handler. The lock, service and paying fields are shared with
 * AlipayServiceConnection and PayRunnable.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;

public final class SecurePayer {
   static String TAG = "MobileSecurePayer";
   IAlixPay service = null;
   Integer lock = 0;
   ServiceConnection connection = new AlipayServiceConnection(this);
   IRemoteServiceCallback callback = new PayServiceCallback(this);
   Activity activity = null;
   boolean paying = false;

   public final boolean pay(String orderInfo, Handler handler, Activity activity) {
      return pay(orderInfo, handler, 1, activity);
   }

   public final boolean pay(String orderInfo, Handler handler, int what, Activity activity) {
      boolean started;
      if(this.paying) {
         started = false;
      } else {
         this.paying = true;
         this.activity = activity;
         if(this.service != null) {
            new Thread(new PayRunnable(this, orderInfo, handler, what)).start();
            started = true;
         } else {
            // bind the payment service; the worker thread waits until it is connected
            this.activity.getApplicationContext().bindService(new Intent(IAlixPay.class.getName()), this.connection, 1);
            new Thread(new PayRunnable(this, orderInfo, handler, what)).start();
            started = true;
         }
      }

      return started;
   }
}
