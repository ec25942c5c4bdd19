/*
 * Worker thread that fetches one page of favorite goods for a CollectListActivity and hands the
 * result back through handlers. It reads the current page, page size and seller id from the
 * activity, posts them with the login token to the favorites URL, and maps each returned entry
 * into a GoodsInfo. The new items are added to the activity's goods list on the UI thread. The
 * activity's handler then gets message 1 when data came back, or 2 when it did not. Failed
 * requests also notify the page loader's handler: 0 when there was no reply, 1 for a server error.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.jsonmodel.favorite.GoodsFavoriteData;
import com.belbefen.jsonmodel.favorite.GoodsFavoriteDetail;
import com.belbefen.jsonmodel.favorite.GoodsFavoriteInfoDetail;
import com.belbefen.jsonmodel.favorite.GoodsFavoriteModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.JsonUtil;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class CollectGoodsFetcher extends Thread {
    /**
     * Activity whose page counter, seller id, goods list and handler this thread reads and
     * updates.
     */
    final CollectListActivity activity;

    public CollectGoodsFetcher(CollectListActivity collectListActivity) {
        this.activity = collectListActivity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        GoodsFavoriteData data;
        // The page loader supplies the context for the token, the handler that hears about
        // failures and the field that keeps the server's error text.
        CollectGoodsLogic pageLoader = CollectListActivity.getPageLoader(this.activity);
        // Page number and size go out as decimal strings; for example page 2 with size 10 sends
        // p=2 and ps=10.
        String str = "" + CollectListActivity.getPageCounter(this.activity).currentPage;
        String str2 = "" + CollectListActivity.getPageCounter(this.activity).pageSize;
        String sellerId = CollectListActivity.getSellerId(this.activity);
        HashMap hashMap = new HashMap();
        hashMap.put("p", str);
        hashMap.put("ps", str2);
        hashMap.put("t", "1");
        hashMap.put("seller_id", sellerId);
        hashMap.put("token", LoginManager.getToken(pageLoader.context));
        // Blocking network call, run here because this is a worker thread; a null result is
        // treated as no reply at all.
        GoodsFavoriteModel goodsFavoriteModel = (GoodsFavoriteModel) XmlInterfManager.sendRequestBackJson(AppConfig.myFavoritesUrl, hashMap, 0, GoodsFavoriteModel.class);
        if (goodsFavoriteModel == null) {
            Log.d("CollectGoodsGetLogic", "获取收藏商品的请求失败....");
            pageLoader.handler.sendEmptyMessage(0);
            data = null;
        } else if (goodsFavoriteModel.ret == Constant.REQTURN_CODE) {
            Log.d("CollectGoodsGetLogic", "获取收藏商品的请求,返回成功....resp=" + goodsFavoriteModel.toString());
            // Success is only the return code equal to Constant.REQTURN_CODE.
            data = goodsFavoriteModel.data;
        } else {
            Log.d("CollectGoodsGetLogic", "获取收藏商品的请求,返回失败....");
            // Any other code keeps the server's message in errorMsg before message 1 goes to the
            // loader's handler.
            pageLoader.errorMsg = goodsFavoriteModel.msg;
            pageLoader.handler.sendEmptyMessage(1);
            data = null;
        }
        // A successful reply whose data is null falls through to message 2 below, the same as a
        // failure.
        if (data != null) {
            // The server's total count is stored in the shared page counter before any items are
            // added.
            CollectListActivity.getPageCounter(this.activity).totalCount = data.favorite_count;
            if (data.favorite_list != null) {
                final ArrayList arrayList = new ArrayList();
                for (GoodsFavoriteDetail goodsFavoriteDetail : data.favorite_list) {
                    // Each entry carries its goods fields as a JSON string in extinfo, which is
                    // parsed on its own before the fields are copied into a GoodsInfo.
                    GoodsFavoriteInfoDetail goodsFavoriteInfoDetail = (GoodsFavoriteInfoDetail) JsonUtil.simpleJsonToObject(goodsFavoriteDetail.extinfo, GoodsFavoriteInfoDetail.class);
                    System.out.println(goodsFavoriteInfoDetail.toString());
                    GoodsInfo goodsInfo = new GoodsInfo();
                    goodsInfo.setGoodsId(goodsFavoriteInfoDetail.goods_id);
                    goodsInfo.setGoodsThumb(goodsFavoriteInfoDetail.goods_thumb);
                    goodsInfo.setGoodsName(goodsFavoriteInfoDetail.goods_name);
                    goodsInfo.setShopPrice(goodsFavoriteInfoDetail.shop_price);
                    goodsInfo.setMarketPrice(goodsFavoriteInfoDetail.market_price);
                    arrayList.add(goodsInfo);
                }
                // The list shared with the activity is only touched on the UI thread. This batch
                // is built here and appended in one step after the items of earlier pages, and it
                // is posted before the message below is sent.
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CollectListActivity.getGoodsList(activity).addAll(arrayList);
                    }
                });
            }
        }
        // Message 1 is sent even when favorite_list was null, so a page with no entries still
        // counts as success.
        if (data != null) {
            CollectListActivity.getHandler(this.activity).sendEmptyMessage(1);
        } else {
            CollectListActivity.getHandler(this.activity).sendEmptyMessage(2);
        }
    }
}
