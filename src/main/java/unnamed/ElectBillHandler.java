/*
 * Shows ElectBillFetcher's failures as toasts on the handler's thread. Messages 0 and 2 show fixed
 * texts, message 1 shows the fetcher's lastErrorMessage, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class ElectBillHandler extends Handler {
   final ElectBillFetcher owner;

   ElectBillHandler(ElectBillFetcher owner) {
      this.owner = owner;
   }

   @Override
   public final void handleMessage(Message message) {
      switch(message.what) {
      case 0:
         ToastUtil.show(this.owner.context, "\u7f51\u7edc\u5f02\u5e38\uff01");
         break;
      case 1:
         ToastUtil.show(this.owner.context, this.owner.lastErrorMessage);
         break;
      case 2:
         ToastUtil.show(this.owner.context, "\u83b7\u53d6\u6570\u636e\u5931\u8d25\uff01");
         break;
      default:
         break;
      }
   }
}
