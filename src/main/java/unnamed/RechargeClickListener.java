/*
 * Opens MemberCardRechargeActivity for the level chosen in the list and passes the seller id, card
 * number and level id as extras. If the selection is null or an empty string, only a toast asking
 * the user to choose a recharge level is shown.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardRechargeActivity;

public final class RechargeClickListener implements View.OnClickListener
{
  final MemberCardLevelActivity activity;

  public RechargeClickListener(MemberCardLevelActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    if ((MemberCardLevelActivity.getSelectedLevel(this.activity) != null) && (!"".equals(MemberCardLevelActivity.getSelectedLevel(this.activity))))
    {
      Intent intent = new Intent(this.activity, MemberCardRechargeActivity.class);
      intent.putExtra("SellerID", MemberCardLevelActivity.getSellerId(this.activity));
      intent.putExtra("CardNO", MemberCardLevelActivity.getCardNo(this.activity));
      intent.putExtra("LevelID", MemberCardLevelActivity.getSelectedLevel(this.activity));
      this.activity.startActivity(intent);
    }
    else
    {
      ToastUtil.showToast(this.activity, "请选择会员卡充值等级！");
    }
  }
}
