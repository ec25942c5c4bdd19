/*
 * Main-thread receiver for the result of QueryMemberListThread. Code 1 hides the error view and
 * fills the list through bindCardList. Code 2 puts the error view into its refresh state. Any
 * other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;

public final class MemberCardListHandler extends Handler
{
  final MemberCardListActivity activity;

  public MemberCardListHandler(MemberCardListActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      MemberCardListActivity.getErrorView(this.activity).setVisibility(View.GONE);
      MemberCardListActivity.bindCardList(this.activity);
      break;
    case 2:
      MemberCardListActivity.getErrorView(this.activity).showRefresh();
    }
  }
}
