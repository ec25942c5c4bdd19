/*
 * Main-thread end of the level load. QueryMemberLevelThread chooses the code after it has stored
 * the levels, so renderLevels can read them from the activity. The empty and list layouts are
 * always set together, so exactly one of them is visible after either success code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;

/**
 * Main-thread view switcher for level loading. 4097 shows the empty layout, 4099 shows and renders
 * the list, and 4098 shows the error.
 */
public final class MemberCardLevelHandler extends Handler
{
  final MemberCardLevelActivity activity;

  public MemberCardLevelHandler(MemberCardLevelActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    // Both success paths hide the error view, so the refresh prompt from an earlier failure
    // disappears once a retry succeeds.
    case 4097:
      MemberCardLevelActivity.getErrorView(this.activity).setVisibility(View.GONE);
      MemberCardLevelActivity.getListLayout(this.activity).setVisibility(View.GONE);
      MemberCardLevelActivity.getNullLayout(this.activity).setVisibility(View.VISIBLE);
      break;
    case 4099:
      MemberCardLevelActivity.getErrorView(this.activity).setVisibility(View.GONE);
      MemberCardLevelActivity.getListLayout(this.activity).setVisibility(View.VISIBLE);
      MemberCardLevelActivity.getNullLayout(this.activity).setVisibility(View.GONE);
      MemberCardLevelActivity.renderLevels(this.activity);
      break;
    case 4098:
      // Only the error view changes here; the list and empty layouts keep whatever visibility they
      // already had.
      MemberCardLevelActivity.getErrorView(this.activity).showRefresh();
    }
  }
}
