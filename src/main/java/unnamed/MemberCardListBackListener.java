/*
 * Click handler that closes the MemberCardListActivity it was constructed with by calling finish,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;

public final class MemberCardListBackListener implements View.OnClickListener
{
  final MemberCardListActivity activity;

  public MemberCardListBackListener(MemberCardListActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    this.activity.finish();
  }
}
