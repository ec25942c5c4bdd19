/*
 * Dismisses the ExitDialog it was built with when the cancel button is clicked.
 */
package unnamed;

import android.view.View;

final class ExitDialogCancelListener
  implements View.OnClickListener
{
	final ExitDialog dialog;
 
  ExitDialogCancelListener(ExitDialog exitDialog)
  {
	  this.dialog = exitDialog;
  }

  public final void onClick(View v)
  {
    this.dialog.dismiss();
  }
}
