/*
 * Main-thread handler that turns the apply thread's result codes into screen changes on the apply
 * screen. Code 1 cancels the progress dialog and opens the success screen with the login token,
 * the voucher ids and the apply screen's extras. Code 2 cancels the dialog and closes the apply
 * screen, and other codes are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponApplyActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponApplySuccessActivity;

/**
 * 卡券申请兑换处理
 */
public final class ConvertCouponApplyHandler extends Handler {

    final ConvertCouponApplyActivity activity;
    
    public ConvertCouponApplyHandler(ConvertCouponApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // 取消加载对话框
            ConvertCouponApplyActivity.getProgressDialog(activity).cancel();
            
            // 进入到兑换成功页面
            Intent intent = new Intent(activity, ConvertCouponApplySuccessActivity.class);
            // 把用户的Token传递给兑换成功页面
            intent.putExtra("token", LoginManager.getToken(activity));
            intent.putExtra("voucherIds", ConvertCouponApplyActivity.getVoucherIds(activity));
            intent.putExtras(ConvertCouponApplyActivity.getExtras(activity));
            // Request code 0: the success screen's confirm button sets RESULT_OK before finishing,
            // so that result comes back here under code 0.
            activity.startActivityForResult(intent, 0);
            break;

        case 2:
            // 取消加载对话框
            ConvertCouponApplyActivity.getProgressDialog(activity).cancel();
            // 关闭申请兑换页面
            activity.finish();
            
            break;
        default:
            break;
        }
    }

}
