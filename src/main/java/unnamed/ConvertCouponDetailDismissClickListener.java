/*
 * Cancel button of the refund prompt on the detail screen: it only dismisses the dialog, so no
 * refund starts and the detail screen stays open. The stored activity is not used.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;

/**
 * 取消退款操作
 */
public final class ConvertCouponDetailDismissClickListener implements View.OnClickListener {

    final ConvertCouponDetailActivity activity;
    final CommonAlertDialog dialog;
    
    /**
     * @param activity
     * @param dialog
     */
    public ConvertCouponDetailDismissClickListener(ConvertCouponDetailActivity activity,
        CommonAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        
        // 如果取消退款，则不做处理
    }
}
