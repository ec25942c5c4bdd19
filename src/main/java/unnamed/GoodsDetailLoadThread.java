/*
 * Worker thread that requests the goods detail for the current goods id. On success it fills the
 * activity's seller info and goods detail info, then posts 1 to the activity handler; on failure
 * it posts 2. Failures are also sent to the logic helper's own handler: 0 when no model came back,
 * and 1 when ret differs from Constant.REQTURN_CODE, with that code kept in logic.errorCode.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.goods.GoodsGetDetailData;
import com.belbefen.jsonmodel.goods.GoodsGetDetailModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class GoodsDetailLoadThread extends Thread {

    public GoodsDetailLoadThread(GoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        GoodsDetailLogic logic = GoodsDetailActivity.getGoodsHelper(activity);
        String goodsId = GoodsDetailActivity.getGoodsDetailInfo(activity).getGoodsId() + "";
        // The request parameters are the login token from the helper's context and like set to
        // "1".
        Map map = new HashMap<>();
        map.put("token", LoginManager.getToken(logic.context));
        map.put("like", "1");
        GoodsGetDetailModel model = (GoodsGetDetailModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.goodsUrl + goodsId, map, 0, GoodsGetDetailModel.class);
        GoodsGetDetailData data;
        // A null model is handled apart from a reply whose ret code marks an error, so the
        // helper's handler receives different codes for the two cases.
        if (model == null) {
            Log.d("GoodsDetailLogic", "\u67e5\u8be2\u5546\u54c1\u8be6\u60c5\u7684\u8bf7\u6c42\u5931\u8d25....");
            logic.handler.sendEmptyMessage(0);
            data = null;
        } else if (model.ret == Constant.REQTURN_CODE) {
            Log.d("GoodsDetailLogic",
                    "\u67e5\u8be2\u5546\u54c1\u8be6\u60c5\u7684\u8bf7\u6c42,\u8fd4\u56de\u6210\u529f....resp="
                    + model.toString());
            data = model.data;
        } else {
            Log.d("GoodsDetailLogic",
                    "\u67e5\u8be2\u5546\u54c1\u8be6\u60c5\u7684\u8bf7\u6c42,\u8fd4\u56de\u5931\u8d25....");
            logic.errorCode = model.ret;
            logic.handler.sendEmptyMessage(1);
            data = null;
        }

        // data is non-null only on the success branch, so this test merges both failure cases into
        // message 2.
        if (data != null) {
            GoodsDetailActivity.setSellerInfo(activity, new SellerInfo());
            GoodsDetailActivity.getSellerInfo(activity).setSellerNo(data.seller_info.seller_id + "");
            GoodsDetailActivity.getSellerInfo(activity).setSellerName(data.seller_info.seller_name);
            GoodsDetailActivity.getSellerInfo(activity).setSellerLogo(data.seller_info.seller_logo);
            // The old goods id is read before the info object is replaced and is passed in, so the
            // new object keeps the same id; the favorite flag comes from the reply.
            GoodsDetailActivity.setGoodsDetailInfo(activity, data.goods_detail.getGoodsDetailInfo(GoodsDetailActivity.getGoodsDetailInfo(activity).getGoodsId(), data.is_favorite));
            GoodsDetailActivity.getGoodsDetailInfo(activity).setIsLike(data.is_like);
            // This is sent last, after the seller and goods info are in place, because handler
            // case 1 displays that info and starts the comment load.
            GoodsDetailActivity.getHandler(activity).sendEmptyMessage(1);
            
            Log.d(GoodsDetailActivity.getLogTag(activity), "getGoodsDetailInfo  ok goodsData.is_refund=");
        } else {
            GoodsDetailActivity.getHandler(activity).sendEmptyMessage(2);
            Log.d(GoodsDetailActivity.getLogTag(activity), "getGoodsDetailInfo  fail");
        }
    }

    // 商品详情页面
    final GoodsDetailActivity activity;
}
