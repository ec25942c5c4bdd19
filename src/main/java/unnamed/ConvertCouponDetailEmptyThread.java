package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;

/**
 * 空线程
 */
public final class ConvertCouponDetailEmptyThread extends Thread {

    final ConvertCouponDetailActivity activity;
    
    public ConvertCouponDetailEmptyThread(ConvertCouponDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing. Starting it only creates and ends a thread.
     */
    @Override
    public final void run() {
    }
}
