/*
 * Retry hook for MemberCardLevelActivity's error view. It switches that view to its loading state
 * first, then calls reloadLevels so the levels are fetched again.
 */
package unnamed;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;

public final class LevelCallback implements RetryCallback
{
  final MemberCardLevelActivity activity;

  public LevelCallback(MemberCardLevelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onRetry()
  {
    MemberCardLevelActivity.getErrorView(this.activity).showLoading();
    MemberCardLevelActivity.reloadLevels(this.activity);
  }
}
