/*
 * Retry hook for MemberCardListActivity's error view. It switches that view to loading first, then
 * calls reloadCardList so the card list is fetched again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;

public final class MemberCardListCallback implements RetryCallback
{
  final MemberCardListActivity activity;

  public MemberCardListCallback(MemberCardListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onRetry()
  {
    MemberCardListActivity.getErrorView(this.activity).showLoading();
    MemberCardListActivity.reloadCardList(this.activity);
  }
}
