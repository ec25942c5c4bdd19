/*
 * Click handler on the payment success screen that opens the convert coupon list, passing the
 * seller, the logged-in user's id and a type of 1 as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentSuccessActivity;

public final class OpenConvertCouponClickListener implements View.OnClickListener {
    final OnlinePaymentSuccessActivity activity;

    public OpenConvertCouponClickListener(OnlinePaymentSuccessActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(this.activity, ConvertCouponListActivity.class);
        intent.putExtra("sellerInfo", OnlinePaymentSuccessActivity.getSeller(this.activity));
        // Needs GouXiangLeApplication.getUserInfo() to hold a user when clicked, since getuId is
        // called on it directly.
        intent.putExtra("userId", GouXiangLeApplication.getUserInfo().getuId());
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
    }


}
