/*
 * Opens MemberCardLevelActivity for the card shown on MemberCardActivity. It passes the card's
 * plat_card_no as "CardNO" and the seller id as "SellerID". It reads the loaded member model, so
 * the card must have been fetched before the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;

public final class OpenLevelListener implements View.OnClickListener
{
  final MemberCardActivity activity;

  public OpenLevelListener(MemberCardActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    Intent intent = new Intent(this.activity,MemberCardLevelActivity.class);

    intent.putExtra("CardNO", MemberCardActivity.getMemberModel(this.activity).data.plat_card_no);
    intent.putExtra("SellerID", MemberCardActivity.getSellerId(this.activity));
    this.activity.startActivity(intent);
  }
}
