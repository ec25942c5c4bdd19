/*
 * OK button of the refund prompt on the detail screen: it dismisses the prompt first and then
 * calls startRefund on the detail activity, so the prompt is gone before the refund begins.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;

/**
 * 退款提示的确定事件
 */
public final class ConvertCouponDetailOkClickListener implements View.OnClickListener {

    final ConvertCouponDetailActivity activity;
    final CommonAlertDialog dialog;
    
    /**
     * @param activity
     * @param dialog
     */
    public ConvertCouponDetailOkClickListener(ConvertCouponDetailActivity activity, CommonAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 关闭退款提示对话框
        dialog.dismiss();
        
        // 执行退款操作
        activity.startRefund();
        
    }
}
