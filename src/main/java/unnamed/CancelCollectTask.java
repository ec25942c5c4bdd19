/*
 * Background thread that un-favorites one goods item on the server and then updates the list
 * screen. It reads the item's id from the activity's goods list by position and posts it with type
 * "1" and the login token. It reports the outcome to the activity's handler as message 3 on
 * success or 4 on failure. Failures also go to the CollectLogic handler: code 0 when there is no
 * response, and code 1 with the server's message stored in errorMsg when the server rejects the
 * request.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.collect.ui.CollectListActivity;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.jsonmodel.base.RespJsonModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消收藏商品的线程
 */
public final class CancelCollectTask extends Thread {
    final CollectListActivity activity;
    final int position;

    public CancelCollectTask(CollectListActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        CollectLogic collectLogic = CollectListActivity.getGoodsLoader(activity);
        // Concatenating with an empty string turns the id into the String the request map needs;
        // position must be a valid index or get throws.
        String tid = "" + ((GoodsInfo) CollectListActivity.getGoodsList(activity).get(position)).getGoodsId();
        Map<String, String> params = new HashMap<String, String>();
        params.put("tid", tid);
        params.put("t", "1");
        params.put("token", LoginManager.getToken(collectLogic.context));
        // The log gets a copy with the token masked; the map that is sent keeps the real token.
        Log.d("CollectLogic", "取消收藏的请求参数=" + CollectLogic.maskToken(params));
        RespJsonModel resp = (RespJsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.deleteFavoriteUrl, params,
                0, RespJsonModel.class);
        boolean cancelResult;
        if (resp == null) {
            Log.d("CollectLogic", "取消收藏的请求失败....");
            collectLogic.handler.sendEmptyMessage(0);
            cancelResult = false;
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d("CollectLogic", "取消收藏的请求,返回成功....");
            cancelResult = true;
        } else {
            Log.d("CollectLogic", "取消收藏的请求,返回失败....");
            collectLogic.errorMsg = resp.msg;
            collectLogic.handler.sendEmptyMessage(1);
            cancelResult = false;
        }
        if (cancelResult) {
            // The item is removed on the UI thread, where the adapter reads the list; the removal
            // happens only after the server has confirmed it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CollectListActivity.getGoodsList(activity).remove(position);
                }
            });
            CollectListActivity.getHandler(activity).sendEmptyMessage(3);
        } else {
            CollectListActivity.getHandler(activity).sendEmptyMessage(4);
        }
    }

}
