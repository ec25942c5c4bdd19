/*
 * Receives the payment service's bind callbacks for a SecurePayer and stores the service interface
 * in the payer's shared service field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

final class AlipayServiceConnection implements ServiceConnection {
   final SecurePayer owner;

   AlipayServiceConnection(SecurePayer owner) {
      this.owner = owner;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      synchronized(this.owner.lock) {
         this.owner.service = IAlixPay.Stub.asInterface(binder);
         // Wakes the PayRunnable blocked on the same lock; the assignment sits inside the
         // synchronized block so the woken thread sees the service.
         this.owner.lock.notify();
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      this.owner.service = null;
   }
}
