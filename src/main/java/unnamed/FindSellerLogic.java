/*
 * Queries the server for sellers matching paging, location, category, sort and keyword filters and
 * returns the parsed SellerFindData. Each filter is passed through as a string, a fixed client
 * flag and the login token are added, and failures return null after posting message 0 or 1 to a
 * FindSellerLogicHandler for a toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.seller.SellerFindData;
import com.belbefen.jsonmodel.seller.SellerFindModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class FindSellerLogic extends BaseLogic{
    private final String tag = "FindSellerLogic";
    public Handler handler;

    /**
     * Kept equal to the case labels in FindSellerLogicHandler.handleMessage.
     */
    private final int httpErrorWhat = 0;
    private final int failWhat = 1;
    public String errorMsg = "";
    public Context context;

    public FindSellerLogic(Context context) {
        this.handler = new FindSellerLogicHandler(this);
        this.context = context;
    }

    /**
     * 查找商家
     */
    public SellerFindData findSeller(String p,String ps,String cityid,String goods_type,String districtid,
                                     String sort_order,String keyword,String longitude,String latitude) {
        // Null on no response or a non-success ret; on success it mirrors resp.data.
        SellerFindData ret = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("p", p);
        params.put("ps", ps);
        params.put("cityid", cityid);
        params.put("goods_type", goods_type);
        params.put("districtid", districtid);
        params.put("sort_order", sort_order);
        params.put("keyword", keyword);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // Fixed value sent with every search, as NearbySellerLogic also does.
        params.put("client_flag", "paytag");
        params.put("token", LoginManager.getToken(context));

        // A null result is treated as a transport failure, and a non-null one with another ret as
        // a server rejection whose msg is toasted.
        SellerFindModel resp = (SellerFindModel) XmlInterfManager.sendRequestBackJson(AppConfig.findSellerUrl, params,
                0, SellerFindModel.class);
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
