/*
 * Applies purse data loaded in the background to MyPurseActivity's views, on this handler's
 * thread. Code 4 loads the user's head picture from its download URL, and code 3 asks the activity
 * to refresh its views. Code 5 copies each count from the activity's stored info data into a badge
 * text, and code 6 shows the score carried in arg1. Code 5 needs the info data already set on the
 * activity, which MyPurseLoadThread does before posting it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity;

public final class MyPurseHandler extends Handler {
	
	final MyPurseActivity activity;

	public MyPurseHandler(MyPurseActivity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	public final void handleMessage(Message msg) {
        switch(msg.what) {
        case 4:
            // Case 4 expects a stored user info object to be present when the message is handled.
            UserInfo userInfo = GouXiangLeApplication.getUserInfo();
            // The default drawable is passed with the URL for the image view to use as its
            // placeholder.
            MyPurseActivity.getHeadpicView(this.activity).setImageUrl(userInfo.getDownUrl(), R.drawable.purse_myheadpic_default_icon);
            break;
        case 3:
            MyPurseActivity.refreshViewsFor(this.activity);
            break;
        case 5:
			// All six counts follow one rule. A nonzero value is shown as decimal text, so
			// wait_pay_count 3 shows "3". Zero clears the badge to an empty string, so "0" is
			// never displayed.
			if (MyPurseActivity.getMyInfoData(this.activity).wait_pay_count != 0) {
				// 有待付款项
				MyPurseActivity.getPaymentCountTv(this.activity).setText(
						MyPurseActivity.getMyInfoData(this.activity).wait_pay_count+"");
			} else {
				// 没有待付款项
				MyPurseActivity.getPaymentCountTv(this.activity).setText("");
			}

			// The order count is written into the view reached through getPointCountTv.
			if (MyPurseActivity.getMyInfoData(this.activity).order_count != 0) {
				// 有历史订单
				MyPurseActivity.getPointCountTv(this.activity).setText(
						MyPurseActivity.getMyInfoData(this.activity).order_count+"");
			} else {
				// 没有历史订单
				MyPurseActivity.getPointCountTv(this.activity).setText("");
			}

			if (MyPurseActivity.getMyInfoData(this.activity).member_count != 0) {
				// 有会员卡
				MyPurseActivity.getMemberCardCountTv(this.activity).setText(
						MyPurseActivity.getMyInfoData(this.activity).member_count+"");
			} else {
				// 没有会员卡
				MyPurseActivity.getMemberCardCountTv(this.activity).setText("");
			}

			if (MyPurseActivity.getMyInfoData(this.activity).discount_count != 0) {
				// 有优惠券
				MyPurseActivity.getEnjoyCertificateCountTv(this.activity).setText(
						MyPurseActivity.getMyInfoData(this.activity).discount_count+"");
			} else {
				// 没有优惠券
				MyPurseActivity.getEnjoyCertificateCountTv(this.activity).setText("");
			}

			if (MyPurseActivity.getMyInfoData(this.activity).reserve_count != 0) {
				// 有预订信息
				MyPurseActivity.getReverseCountTv(this.activity).setText(
						MyPurseActivity.getMyInfoData(this.activity).reserve_count+"");
			} else {
				// 没有预订信息
				MyPurseActivity.getReverseCountTv(this.activity).setText("");
			}
			// The gift count goes into the view reached through getMenu10AlertTv.
			if (MyPurseActivity.getMyInfoData(this.activity).gift_count != 0) {
				// 有礼品
				MyPurseActivity.getMenu10AlertTv(this.activity).setText(
						MyPurseActivity.getMyInfoData(this.activity).gift_count+"");
			} else {
				// 没有礼品
				MyPurseActivity.getMenu10AlertTv(this.activity).setText("");
			}

            break;
        case 6:
        	// arg1 holds the score. The sender posts code 6 only for scores above zero.
        	MyPurseActivity.getIntegralAccountTv(this.activity).setText(msg.arg1 + "");
            break;
        }
	}
}
