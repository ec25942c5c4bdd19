/*
 * Main-thread receiver for the result of QueryMemberCardThread. Code 1 hides the error view and
 * redraws the card through updateCardView. Code 2 puts the error view into its refresh state. Any
 * other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;

public final class MemberCardHandler extends Handler
{
  final MemberCardActivity activity;

  public MemberCardHandler(MemberCardActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      MemberCardActivity.getErrorView(this.activity).setVisibility(View.GONE);
      MemberCardActivity.updateCardView(this.activity);
      break;
    case 2:
      MemberCardActivity.getErrorView(this.activity).showRefresh();
    }
  }
}
