/*
 * Applies the recharge request's outcome to the recharge screen. RechargeRequestThread sends 4097
 * when a model was stored; this shows the list, hides the error view and then draws the payment
 * options. It sends 4098 when no model was stored; this puts the error view into its refresh
 * state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardRechargeActivity;

public final class MemberCardRechargeHandler extends Handler {

	final MemberCardRechargeActivity activity;

	public MemberCardRechargeHandler(MemberCardRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// 获取请求到的数据
		case 4097:
			MemberCardRechargeActivity.getListScrollView(activity).setVisibility(View.VISIBLE);
			MemberCardRechargeActivity.getNetErrorView(activity).setVisibility(View.GONE);

			MemberCardRechargeActivity.showPaymentListFor(activity);
			break;
		// 获取数据失败
		case 4098:
			MemberCardRechargeActivity.getNetErrorView(activity).showRefresh();
			break;

		default:
			break;
		}
	};
	
}
