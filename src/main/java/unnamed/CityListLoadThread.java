/*
 * Fetches the city list from the server on a background thread and hands it to the city-choosing
 * screen. The request carries only the login token. A success reply is turned into CityInfo
 * objects. A missing reply, a non-success code or a null city_list leaves the list null. The
 * result is stored on the activity, and its handler then gets message 1 for a list or message 2
 * for none.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.store.domain.CityInfo;
import com.belbefen.gouxiangle.business.store.ui.ChooseStoreCityActivity;
import com.belbefen.jsonmodel.city.CityDetail;
import com.belbefen.jsonmodel.city.CityModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CityListLoadThread extends Thread {

    final ChooseStoreCityActivity activity;

    public CityListLoadThread(ChooseStoreCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CityLogic cityLoader = ChooseStoreCityActivity.getCityLoader(activity);
        Map map = new HashMap();
        map.put("token", LoginManager.getToken(cityLoader.context));
        // The reply is parsed into a CityModel; null means the request gave no usable reply.
        CityModel model = (CityModel) XmlInterfManager.sendRequestBackJson(AppConfig.goodsCityUrl, map, 0, CityModel.class);
        List<CityInfo> list;
        if (model == null) {
            Log.d("CityLogic", "获取城市列表的请求失败....");
            // This path signals the loader's own handler with 0. The server-error paths set
            // errorMsg first and then signal it with 1.
            cityLoader.handler.sendEmptyMessage(0);
            list = null;
        } else if (model.ret == Constant.REQTURN_CODE) {
            Log.d("CityLogic", "获取城市列表的请求,返回成功....resp=" + model.toString());
            list = new ArrayList<CityInfo>();
            // A success reply with a null city_list still ends as failure, so the screen shows its
            // retry view. An empty but non-null list instead produces an empty list and message 1.
            if (model.data.city_list == null) {
                Log.d("CityLogic", "获取分类没有类别数据....");
                cityLoader.errorMsg = "城市列表为空！";
                cityLoader.handler.sendEmptyMessage(1);
                list = null;
            } else {
                for (CityDetail detail : model.data.city_list) {
                    list.add(new CityInfo(detail.code, detail.city));
                }
            }
        } else {
            Log.d("CityLogic", "获取城市列表的请求,返回失败....");
            cityLoader.errorMsg = model.msg;
            cityLoader.handler.sendEmptyMessage(1);
            list = null;
        }
        ChooseStoreCityActivity.setCityList(activity, list);
        // The stored value is read back, so the message chosen always matches what this run
        // stored.
        if (ChooseStoreCityActivity.getCityList(activity) != null) {
            ChooseStoreCityActivity.getMessageHandler(activity).sendEmptyMessage(1);
        } else {
            ChooseStoreCityActivity.getMessageHandler(activity).sendEmptyMessage(2);
        }
    }
}
