/*
 * Loads the districts of the current city for the seller list filter on a background thread. The
 * city name, with the 市 character removed, is URL-encoded into the region URL. On success, the
 * whole-city entry and then each district are appended to the activity's region list and name
 * array in matching order. The city code is then stored, the district filter cleared and code 4
 * posted. Any failure posts 5. The data helper's handler also receives 0 for no reply, or 1 with
 * errorMsg set for a server error.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity.*;

import android.util.Log;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;
import com.belbefen.jsonmodel.city.RegionChildData;
import com.belbefen.jsonmodel.city.RegionChildDetail;
import com.belbefen.jsonmodel.city.RegionChildModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class RegionLoadThread extends Thread {
	
	final OnlineShoppingListSellerActivity activity;
	
	public RegionLoadThread(OnlineShoppingListSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		RegionChildData data = null;
		String regionName = getFindSellerInfo(activity).getCityName();
		// replace removes every occurrence of the character, not only a trailing one.
		if (regionName.contains("市")) {
			regionName = regionName.replace("市", "");
		}
		RegionChildLogic logic = getDataHelper(activity);
		Map map = new HashMap();
		map.put("token", LoginManager.getToken(logic.context));
		RegionChildModel model = (RegionChildModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.regionChildUrl + URLEncoder.encode(regionName), map, 0, RegionChildModel.class);
		if (model == null) {
			Log.d("RegionChildLogic", "\u83b7\u53d6\u533a\u57df\u7684\u8bf7\u6c42\u5931\u8d25....");
			logic.handler.sendEmptyMessage(0);
		} else if (model.ret == Constant.REQTURN_CODE) {
			Log.d("RegionChildLogic",
					"\u83b7\u53d6\u533a\u57df\u7684\u8bf7\u6c42,\u8fd4\u56de\u6210\u529f....resp=" + model.toString());
			data = model.data;
		} else {
			Log.d("RegionChildLogic", "\u83b7\u53d6\u533a\u57df\u7684\u8bf7\u6c42,\u8fd4\u56de\u5931\u8d25....");
			logic.errorMsg = model.msg;
			logic.handler.sendEmptyMessage(1);
		}
		if (data != null) {
			//这里添加全城的选项
			getMoreSellers(activity).add(
					new RegionInfo(data.region_info.region_id + "", "", "全城"));
			
			if (data.child_list != null) {
				// The array has one slot more than the district count, for the whole-city name.
				// For example, 5 districts give 6 names, with the districts at indices 1 to 5. If
				// child_list is null the array is not replaced, and only the whole-city entry is
				// added to the region list.
				setSubCategoryNames(activity, new String[data.child_list.length + 1]);
				getSubCategoryNames(activity)[0] = "全城";
				int i = 1;
				for (RegionChildDetail detail : data.child_list) {
					getSubCategoryNames(activity)[i] = detail.region_name;
					i++;
					getMoreSellers(activity).add(
							new RegionInfo(detail.parent_id + "",
									detail.region_id + "", detail.region_name));
				}
			}
			getFindSellerInfo(activity).setCityCode(data.region_info.region_id + "");
			// An empty district means the first seller query has no district filter.
			getFindSellerInfo(activity).setDistrict("");
			getUiHandler(activity).sendEmptyMessage(4);
		} else {
			// 城市数据获取失败
			getUiHandler(activity).sendEmptyMessage(5);
		}
	}

}
