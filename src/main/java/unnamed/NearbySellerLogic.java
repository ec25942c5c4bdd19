/*
 * Posts a nearby-seller query with p, ps, location, district, sort order and city, and returns the
 * parsed NearbyFindData. It shares AppConfig.findSellerUrl with FindSellerLogic but parses into
 * NearbyFindModel, sends a city field and no token, keyword or goods_type, and uses the same
 * failure path of message 0 or 1 plus errorMsg.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.seller.NearbyFindData;
import com.belbefen.jsonmodel.seller.NearbyFindModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Nearby seller search; a failure yields null plus a toast posted through
 * NearbySellerHandler.
 */
public final class NearbySellerLogic extends BaseLogic{
    private final String tag = "NearbySellerLogic";
    public Handler handler;

    /**
     * Sent as message.what to NearbySellerHandler: 0 when no response came back, 1 when the server
     * rejected the request and errorMsg was set.
     */
    private final int httpErrorWhat = 0;
    private final int failWhat = 1;
    public String errorMsg = "";
    Context context;

    public NearbySellerLogic(Context context) {
        this.handler = new NearbySellerHandler(this);
        this.context = context;
    }

    /**
     * 查找附近商家
     */
    private NearbyFindData findNearbySeller(String p,String ps,String cityid,String districtid,
                                           String sort_order,String longitude,String latitude,String city) {
        // Null after either failure; on success it is resp.data.
        NearbyFindData ret = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("p", p);
        params.put("ps", ps);
        params.put("cityid", cityid);
        params.put("districtid", districtid);
        params.put("sort_order", sort_order);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("client_flag", "paytag");
        params.put("city", city);

        NearbyFindModel resp = (NearbyFindModel) XmlInterfManager.sendRequestBackJson(AppConfig.findSellerUrl, params,
                0, NearbyFindModel.class);
        if (resp == null) {
            Log.d(tag, "查找商家的请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "查找商家的请求,返回成功....resp=" + resp.toString());
            ret = resp.data;
        } else {
            Log.d(tag, "查找商家的请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return ret;
    }

}
