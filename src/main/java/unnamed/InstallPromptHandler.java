/*
 * On message 2, closes the owner's progress dialog if one exists. It then asks the user to confirm
 * installing the file whose path arrives in the message's obj, wiring the confirm and cancel
 * buttons to the install listeners with the host. Any exception raised while handling is printed,
 * not thrown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;

final class InstallPromptHandler extends Handler {
   final InstallDialogHost owner;

   InstallPromptHandler(InstallDialogHost owner) {
      this.owner = owner;
   }

   @Override
   public final void handleMessage(Message message) {
      try {
         switch(message.what) {
         case 2:
            InstallDialogHost host = this.owner;
            try {
               if(host.progressDialog != null) {
                  host.progressDialog.dismiss();
                  // Cleared so a later message does not try to dismiss the same dialog again.
                  host.progressDialog = null;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            // The obj must be the path String; any other type throws ClassCastException, which the
            // outer catch prints, and no prompt appears.
            String apkPath = (String)message.obj;
            InstallDialogHost dialogHost = this.owner;
            Context context = this.owner.context;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(R.drawable.alipay_info);
            builder.setTitle(context.getResources().getString(R.string.confirm_install_hint));
            builder.setMessage(context.getResources().getString(R.string.confirm_install));
            builder.setPositiveButton(R.string.Ensure, new InstallOkListener(dialogHost, apkPath, context));
            builder.setNegativeButton(context.getResources().getString(R.string.Cancel), new InstallCancelListener(dialogHost));
            builder.show();
         default:
            super.handleMessage(message);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
