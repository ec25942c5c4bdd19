/*
 * Fetches home-page advertisement data for a city and returns it as GoodsActivityData. The p, ps
 * and city-name arguments plus the login token form the request; failure returns null and posts
 * message 0 or 1 to a HomeAdLogicHandler, which shows a toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.goods.GoodsActivityData;
import com.belbefen.jsonmodel.goods.GoodsActivityModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class HomeAdLogic extends BaseLogic {
    private final String tag = "CategoryLogic";
    private Handler handler;

    /**
     * Must match the literal case labels in HomeAdLogicHandler.handleMessage.
     */
    private final int httpErrorWhat = 0;
    private final int failWhat = 1;
    String errorMsg = "";
    Context context;

    private HomeAdLogic(Context context) {
        this.handler = new HomeAdLogicHandler(this);
        this.context = context;
    }

    /**
     * 获取首页广告
     */
    private GoodsActivityData getHomeAd(String p, String ps, String cityName) {
        // Null on no response or a non-success ret; otherwise it is resp.data as parsed.
        GoodsActivityData ret = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("p", p);
        params.put("ps", ps);
        // The request key is the lowercase cityname, not the Java parameter name.
        params.put("cityname", cityName);
        params.put("token", LoginManager.getToken(context));

        GoodsActivityModel resp = (GoodsActivityModel) XmlInterfManager.sendRequestBackJson(AppConfig.goodsActivityUrl, params,
                0, GoodsActivityModel.class);
        if (resp == null) {
            Log.d(tag, "获取首页广告的请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "获取首页广告的请求,返回成功....resp=" + resp.toString());
            ret = resp.data;
        } else {
            Log.d(tag, "获取首页广告的请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return ret;
    }

}
