package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;

/**
 * Main-thread view switcher for level loading. 4097 shows the empty layout, 4099 shows and renders
 * the list, and 4098 shows the error. 8 is GONE and 0 is VISIBLE.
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
    case 4097:
      MemberCardLevelActivity.getErrorView(this.activity).setVisibility(8);
      MemberCardLevelActivity.getListLayout(this.activity).setVisibility(8);
      MemberCardLevelActivity.getNullLayout(this.activity).setVisibility(0);
      break;
    case 4099:
      MemberCardLevelActivity.getErrorView(this.activity).setVisibility(8);
      MemberCardLevelActivity.getListLayout(this.activity).setVisibility(0);
      MemberCardLevelActivity.getNullLayout(this.activity).setVisibility(8);
      MemberCardLevelActivity.renderLevels(this.activity);
      break;
    case 4098:
      MemberCardLevelActivity.getErrorView(this.activity).showRefresh();
    }
  }
}
