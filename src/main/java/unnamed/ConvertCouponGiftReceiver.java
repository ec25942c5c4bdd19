/*
 * Broadcast receiver for gift results on the detail screen. Its only input is the int extra
 * resultCode: 0 reloads the coupon detail and toasts success. Any other value, including the
 * default -1 when the extra is absent, toasts failure.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;

/**
 * 注册赠送结果回调的广播接收器
 * 
 */
public final class ConvertCouponGiftReceiver extends BroadcastReceiver {

    final ConvertCouponDetailActivity activity;
    
    public ConvertCouponGiftReceiver(ConvertCouponDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int resultCode = intent.getIntExtra("resultCode", -1);
        if (resultCode == 0) {
            ConvertCouponDetailActivity.loadCouponDetail(activity);
            ToastUtil.showToast(activity, "赠送成功！");
        } else {
            ToastUtil.showToast(activity, "赠送失败！");
        }
    }
}
