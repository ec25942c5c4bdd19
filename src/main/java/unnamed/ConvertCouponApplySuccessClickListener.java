/*
 * Confirm button of the apply success screen: it returns RESULT_OK to the screen that opened it
 * and then closes itself. The result is set first because a result set after finish is not
 * delivered.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponApplySuccessActivity;

/**
 * 确定
 */
public final class ConvertCouponApplySuccessClickListener implements View.OnClickListener{

    final ConvertCouponApplySuccessActivity activity;
    
    public ConvertCouponApplySuccessClickListener(ConvertCouponApplySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 将result设定为RESULT_OK，
        activity.setResult(Activity.RESULT_OK);
        
        // 跳回到原先的activity
        activity.finish();
    }
}
