/*
 * Opens MemberCardPrivileges with the activity's cards list as the "Privileges" extra.
 * QueryMemberCardThread builds cards from the privileges array with Arrays.asList. That list is
 * Serializable, so the cast holds for that value.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardPrivileges;

import java.io.Serializable;

public final class PrivilegesClickListener implements View.OnClickListener
{
  final MemberCardActivity activity;

  public PrivilegesClickListener(MemberCardActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    Intent intent = new Intent(this.activity,MemberCardPrivileges.class);

    intent.putExtra("Privileges", (Serializable)this.activity.cards);
    this.activity.startActivity(intent);
  }
}
