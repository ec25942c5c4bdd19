/*
 * Click handler that closes the MemberCardActivity it was constructed with by calling finish,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;

public final class MemberCardBackListener implements View.OnClickListener
{
  final MemberCardActivity activity;

  public MemberCardBackListener(MemberCardActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    this.activity.finish();
  }
}
