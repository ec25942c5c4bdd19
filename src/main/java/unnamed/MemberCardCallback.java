/*
 * Retry hook for MemberCardActivity's error view. It shows the loading state first, then calls
 * reloadCard so the card is fetched again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;

public final class MemberCardCallback implements RetryCallback
{
  final MemberCardActivity activity;

  public MemberCardCallback(MemberCardActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onRetry()
  {
    MemberCardActivity.getErrorView(this.activity).showLoading();
    MemberCardActivity.reloadCard(this.activity);
  }
}
