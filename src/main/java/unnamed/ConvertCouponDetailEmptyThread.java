package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;
import com.belbefen.jsonmodel.convertcoupon.RefundmentProductResp;
import com.belbefen.xip.store.domain.req.RefundmentProductReqBodyDataList;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public final class ConvertCouponDetailEmptyThread extends Thread {

    final ConvertCouponDetailActivity activity;
    
    public ConvertCouponDetailEmptyThread(ConvertCouponDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs in the background. It posts 3 to the activity handler (the refund success dialog) when
     * the refund is accepted, otherwise 4 (RefundLogic has already shown why).
     */
    @Override
    public final void run() {
        CouponListItemInfo couponInfo = ConvertCouponDetailActivity.getCouponInfo(activity);
        List<RefundmentProductReqBodyDataList> myProduct = new ArrayList<RefundmentProductReqBodyDataList>();
        // ProductID and OrderNumber go back as the coupon list read them into goods_id and voucher_id. The
        // coupon holds no source, refund flag, refund amount or seller name and logo: those stay null.
        myProduct.add(new RefundmentProductReqBodyDataList(couponInfo.goods_id + "", couponInfo.goods_name, "1",
            null, couponInfo.voucher_id, couponInfo.buy_date, null, couponInfo.goods_img, null,
            couponInfo.goods_price, couponInfo.buy_price, couponInfo.seller_id + "", null, null));

        RefundmentProductResp resp = activity.shareHelper.refundmentProduct(myProduct, LoginManager.getToken(activity));
        ConvertCouponDetailActivity.getHandler(activity).sendEmptyMessage(resp != null ? 3 : 4);
    }
}
