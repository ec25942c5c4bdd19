/*
 * Loads the city list from the server and maps each entry's code and city name into a CityInfo.
 * The token comes from LoginManager, and failures surface as null plus message 0 or 1 posted to a
 * CityLogicHandler, which shows the toast later on its own thread using the public context and
 * errorMsg fields.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.gouxiangle.business.store.domain.CityInfo;
import com.belbefen.jsonmodel.city.CityDetail;
import com.belbefen.jsonmodel.city.CityModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CityLogic extends BaseLogic{
    private final String tag = "CityLogic";
    public Handler handler;

    /**
     * Must match the case labels 0 and 1 in CityLogicHandler.handleMessage.
     */
    private final int httpErrorWhat = 0;
    private final int failWhat = 1;
    public String errorMsg = "";
    public Context context;

    public CityLogic(Context context) {
        this.handler = new CityLogicHandler(this);
        this.context = context;
    }

    /**
     * 获取城市列表
     */
    private List getCityList() {
        // Null on no response, on a non-success ret, or when city_list is null; an empty city_list
        // gives an empty list with no toast.
        List ret = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", LoginManager.getToken(context));

        CityModel resp = (CityModel) XmlInterfManager.sendRequestBackJson(AppConfig.goodsCityUrl, params,
                0, CityModel.class);
        if (resp == null) {
            Log.d(tag, "获取城市列表的请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "获取城市列表的请求,返回成功....resp=" + resp.toString());
            ret = new ArrayList();
            CityDetail[] list = resp.data.city_list;
            if (list != null) {
                for (CityDetail cate : list)
                    ret.add(new CityInfo(cate.code, cate.city));
            } else {
                Log.d(tag, "获取分类没有类别数据....");
                errorMsg = "城市列表为空！";
                handler.sendEmptyMessage(failWhat);
                ret = null;
            }
        } else {
            Log.d(tag, "获取城市列表的请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return ret;
    }
}
