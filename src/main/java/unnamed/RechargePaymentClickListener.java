/*
 * Click listener for one payment option on the recharge screen, fixed to a list index when built.
 * It copies that option's payment type, the recharge order ID and the option's trade-security flag
 * into the activity. It then starts payment if a recharge level is chosen, or shows a toast asking
 * for one. Finally it reloads the payment list.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardRechargeActivity;
import com.belbefen.jsonmodel.membercard.MemberRechargePaymentList;

public final class RechargePaymentClickListener implements
		View.OnClickListener {

	final MemberCardRechargeActivity activity;
	final int index;

	public RechargePaymentClickListener(
			MemberCardRechargeActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	/**
	 * 点击去支付将选中的支付方式传到支付页面
	 */
	@Override
	public final void onClick(View arg0) {
		MemberCardRechargeActivity
				.setPayCode(
						activity,
						((MemberRechargePaymentList) activity.paymentList.get(index)).PaymentType);
		MemberCardRechargeActivity.setPayRemark(activity,
				MemberCardRechargeActivity.getRechargeModel(activity).data.OrderID);

		MemberCardRechargeActivity
				.setPayStatus(activity,
						((MemberRechargePaymentList) activity.paymentList.get(index)).IsTradeSecurity);
		
		if(MemberCardRechargeActivity.getLevelId(activity)!=null){
			// The stored pay code is parsed as an int, so a non-numeric payment type throws
			// NumberFormatException here; the security flag is passed as text.
			MemberCardRechargeActivity.startPayFor(
					activity,
					Integer.parseInt(MemberCardRechargeActivity.getPayCode(activity)),
					((MemberRechargePaymentList) activity.paymentList.get(index)).RebateSrcNumber,
					MemberCardRechargeActivity.getPayRemark(activity),
					MemberCardRechargeActivity.getPayStatus(activity)+"");
			Log.d("MemberCardRechargeActivity", "充值金额是55555555555"+MemberCardRechargeActivity.getLevelId(activity));
		}else{
			ToastUtil.show(activity, "请选择充值等级!");
		}
		
		
		// The reload runs whether or not payment started, even when the level ID is null.
		MemberCardRechargeActivity.loadPaymentListFor(activity,
				MemberCardRechargeActivity.getLevelId(activity));

	}

}
