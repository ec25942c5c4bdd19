/*
 * Dismisses the exit popup when a touch is released above its inner panel, treating that area as
 * outside the dialog.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belbefen.gouxiangle.R;

final class ExitDialogTouchListener
  implements View.OnTouchListener
{
	final ExitDialog dialog;
 
  ExitDialogTouchListener(ExitDialog exitDialog)
  {
	  this.dialog = exitDialog;
  }

  public final boolean onTouch(View v, MotionEvent event)
  {
    // With a top of 200, a release at y 150 dismisses the popup, while a release at y 250 does
    // not.
    int top = dialog.contentView.findViewById(R.id.exit_layout2).getTop();
    int eventy = (int)event.getY();
    // A release above exit_layout2's top dismisses. Every touch is consumed.
    if ((event.getAction() == MotionEvent.ACTION_UP) && (eventy < top))
      this.dialog.dismiss();
    return true;
  }
}
