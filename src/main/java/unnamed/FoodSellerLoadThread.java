/*
 * Runs on a worker thread and turns the city's child regions into the activity's category menu. It
 * writes historySellers, categoryNames and the seller info's city code directly on the activity,
 * and these are complete only once message 4 is sent. A failed fetch changes nothing and sends
 * message 5 instead.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;
import com.belbefen.jsonmodel.city.RegionChildData;
import com.belbefen.jsonmodel.city.RegionChildDetail;

/**
 * 读取城市的区域作为分类菜单，成功后发4开始查找商家，失败发5
 */
public final class FoodSellerLoadThread extends Thread {

	final OnlineShoppingFoodActivity activity;

	public FoodSellerLoadThread(OnlineShoppingFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Every 市 character is removed from the city name before the lookup.
		RegionChildData data = activity.sellerAccess.fetchRegionChild(activity.sellerInfo.getCityName().replace("市", ""));
		if (data == null) {
			activity.handler.sendEmptyMessage(5);
			return;
		}
		// 第0项为全城，其余为各区域，historySellers与categoryNames下标一致
		int count = data.child_list == null ? 0 : data.child_list.length;
		// One extra slot holds the whole-city entry, so 3 child regions give a names array of
		// length 4.
		String[] names = new String[count + 1];
		names[0] = "全城";
		activity.historySellers.clear();
		// The whole-city entry takes the city's own region id as its first id and an empty second
		// id.
		activity.historySellers.add(new RegionInfo(data.region_info.region_id + "", "", "全城"));
		for (int i = 0; i < count; i++) {
			RegionChildDetail detail = data.child_list[i];
			names[i + 1] = detail.region_name;
			activity.historySellers.add(new RegionInfo(detail.parent_id + "", detail.region_id + "", detail.region_name));
		}
		activity.categoryNames = names;
		// The city code comes from the fetched region and replaces whatever the seller info held
		// before.
		activity.sellerInfo.setCityCode(data.region_info.region_id + "");
		activity.handler.sendEmptyMessage(4);
	}
}
