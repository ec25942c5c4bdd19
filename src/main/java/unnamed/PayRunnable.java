/*
 * Performs one payment for a SecurePayer on a worker thread. It waits on the payer's lock until
 * AlipayServiceConnection supplies the service, then registers the payer's callback and calls Pay
 * with the order info. Afterwards it clears the paying flag, unregisters, unbinds and posts the
 * result string to the caller's handler under the chosen what code. On an exception it does the
 * same cleanup and posts the exception's text instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class PayRunnable implements Runnable {
   final SecurePayer owner;
   final String orderInfo;
   final Handler handler;
   final int msgWhat;

   PayRunnable(SecurePayer owner, String orderInfo, Handler handler, int what) {
      this.owner = owner;
      this.orderInfo = orderInfo;
      this.msgWhat = what;
      this.handler = handler;
   }

   @Override
   public final void run() {
      try {
         // wait for the service connection if it is not established yet
         synchronized(this.owner.lock) {
            if(this.owner.service == null) {
               this.owner.lock.wait();
            }
         }

         this.owner.service.registerCallback(this.owner.callback);
         String result = this.owner.service.Pay(this.orderInfo);
         Log.d(SecurePayer.TAG, "After Pay: " + result);
         // Cleared once Pay returns, so SecurePayer accepts the next pay call.
         this.owner.paying = false;
         this.owner.service.unregisterCallback(this.owner.callback);
         this.owner.activity.getApplicationContext().unbindService(this.owner.connection);
         Message message = new Message();
         message.what = this.msgWhat;
         message.obj = result;
         this.handler.sendMessage(message);
      } catch (Exception e) {
         e.printStackTrace();
         this.owner.paying = false;
         // Each cleanup step has its own catch, so one failing step, such as a null service, does
         // not skip unbinding or the message.
         try {
            this.owner.service.unregisterCallback(this.owner.callback);
         } catch (Exception ignored) {
         }
         try {
            this.owner.activity.getApplicationContext().unbindService(this.owner.connection);
         } catch (Exception ignored) {
         }
         Message message = new Message();
         message.what = this.msgWhat;
         message.obj = e.toString();
         this.handler.sendMessage(message);
      }

   }
}
