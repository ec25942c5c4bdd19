/*
 * Routes the password action by the card's has_pwd flag. "2" opens SetMemberPasswordActivity with
 * Type "2". "1" opens GetIdentifyingCodeActivity with Type "1". Both are started for a result and
 * receive the card number as "CardNO". Any other value, including null, does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.GetIdentifyingCodeActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;
import com.belbefen.gouxiangle.business.membercard.ui.SetMemberPasswordActivity;

public final class PasswordClickListener implements View.OnClickListener
{
  final MemberCardActivity activity;

  public PasswordClickListener(MemberCardActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    Intent intent;
    // The two ifs are independent, but has_pwd cannot equal both strings, so at most one activity
    // starts per click.
    if ((MemberCardActivity.getMemberModel(this.activity).data.has_pwd != null) && 
      ("2".equals(MemberCardActivity.getMemberModel(this.activity).data.has_pwd)))
    {
      intent = new Intent(this.activity,SetMemberPasswordActivity.class);

      intent.putExtra("CardNO", MemberCardActivity.getMemberModel(this.activity).data.plat_card_no);

      intent.putExtra("Type", "2");

      // Both branches use request code 1, so results from either screen arrive under the same
      // code.
      this.activity.startActivityForResult(intent, 1);
    }

    if ((MemberCardActivity.getMemberModel(this.activity).data.has_pwd != null) && 
      ("1".equals(MemberCardActivity.getMemberModel(this.activity).data.has_pwd)))
    {
      intent = new Intent(this.activity,GetIdentifyingCodeActivity.class);

      intent.putExtra("CardNO", MemberCardActivity.getMemberModel(this.activity).data.plat_card_no);
      intent.putExtra("Type", "1");

      this.activity.startActivityForResult(intent, 1);
    }
  }
}
