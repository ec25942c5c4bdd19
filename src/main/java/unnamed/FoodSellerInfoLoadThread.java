/*
 * Worker thread that requests one page of sellers using the activity's current filters, page
 * number and page size, plus the store screen's static coordinates, all passed as strings. Each
 * SellerFindDetail becomes a SellerInfo with a tag summary, parsed coordinates and a distance. The
 * whole page then goes to the handler in one message.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.domain.FindSellerInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;
import com.belbefen.jsonmodel.seller.SellerFindData;
import com.belbefen.jsonmodel.seller.SellerFindDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 按当前条件查找一页商家；refresh为true时结果替换列表，否则追加。
 * 结果经handler送回：1有数据(obj为本页商家)，2请求失败，3没有数据
 */
public final class FoodSellerInfoLoadThread extends Thread {

	final OnlineShoppingFoodActivity activity;
	final boolean refresh;

	public FoodSellerInfoLoadThread(OnlineShoppingFoodActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void run() {
		FindSellerInfo info = activity.sellerInfo;
		SellerFindData data = activity.sellerSource.findSeller(activity.sellerCache.currentPage + "",
				activity.sellerCache.pageSize + "", info.getCityCode(), info.getGoods_type() + "", info.getDistrict(),
				info.getSort_order(), info.getSearchKey(), StoreAreaActivity.longitude + "", StoreAreaActivity.latitude + "");
		if (data == null) {
			activity.handler.sendEmptyMessage(2);
			return;
		}
		// A reply with seller_count of 0 or less is reported as empty, even if seller_list has
		// entries.
		if (data.seller_count <= 0) {
			activity.handler.sendEmptyMessage(3);
			return;
		}
		List page = new ArrayList();
		for (SellerFindDetail detail : data.seller_list) {
			SellerInfo seller = new SellerInfo(detail.seller_id + "", detail.seller_name, detail.seller_address, "", "",
					detail.seller_grade, detail.consume + "", detail.store_thumb_180x120);
			// 标签形如"a#美食|b#川菜"，取前两项#后的文字
			if (detail.seller_taginfo != null && !"null".equals(detail.seller_taginfo)) {
				String[] tags = detail.seller_taginfo.split("\\|");
				if (tags.length >= 2) {
					// A tag with no # is kept whole, because indexOf returns -1 and substring(0)
					// returns the full text; with fewer than two tags, no tag info is set.
					seller.setTagInfo(tags[0].substring(tags[0].indexOf("#") + 1) + " " + tags[1].substring(tags[1].indexOf("#") + 1));
				}
			}
			// An unparsable coordinate gives null and leaves the SellerInfo coordinate unchanged.
			Double sellerLongitude = GeoUtils.parseCoordinate(detail.longitude);
			if (sellerLongitude != null) {
				seller.setLongitude(sellerLongitude);
			}
			Double sellerLatitude = GeoUtils.parseCoordinate(detail.latitude);
			if (sellerLatitude != null) {
				seller.setLatitude(sellerLatitude);
			}
			// 坐标为0表示未知，距离记为-1
			if (seller.getLongitude() != 0 && seller.getLatitude() != 0 && StoreAreaActivity.latitude != 0 && StoreAreaActivity.longitude != 0) {
				seller.setDistance(GeoUtils.distance(seller.getLongitude(), seller.getLatitude(), StoreAreaActivity.longitude, StoreAreaActivity.latitude));
			} else {
				seller.setDistance(-1);
			}
			page.add(seller);
		}
		activity.sellerCache.totalCount = data.seller_count;
		// totalCount is written from this thread before posting, so FoodHandler computes hasMore
		// against the new total; arg1 carries the refresh flag.
		activity.handler.obtainMessage(1, refresh ? 1 : 0, 0, page).sendToTarget();
	}
}
