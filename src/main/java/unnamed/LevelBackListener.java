/*
 * Click handler that closes the MemberCardLevelActivity it was constructed with by calling finish,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;

public final class LevelBackListener implements View.OnClickListener
{
  final MemberCardLevelActivity activity;

  public LevelBackListener(MemberCardLevelActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    this.activity.finish();
  }
}
