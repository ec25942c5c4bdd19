/*
 * Confirm button of a dialog on the coupon detail screen: it dismisses the dialog, then finishes
 * the detail screen with result code 1 for the screen that started it.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;

/**
 * 对话框的确定点击事件
 */
public final class ConvertCouponDetailConfirmClickListener implements View.OnClickListener {

    final ConvertCouponDetailActivity activity;
    final CommonAlertDialog dialog;
    
    public ConvertCouponDetailConfirmClickListener(ConvertCouponDetailActivity activity, CommonAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        
        // 关闭当前页面
        activity.setResult(1);
        activity.finish();
    }
}
