/*
 * Fetches one page of sellers matching the activity's filters on a background thread. It builds
 * the request from the paging state, the filter fields and the last stored location, then waits
 * for the reply. If no newer query was started in the meantime, it turns each seller into a
 * SellerInfo in the pending list and posts 1. An empty result posts 3, a failure posts 2, and a
 * stale reply posts nothing.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity.*;

import android.util.Log;

import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;
import com.belbefen.jsonmodel.seller.SellerFindData;
import com.belbefen.jsonmodel.seller.SellerFindDetail;
import com.belbefen.jsonmodel.seller.SellerFindModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class SellerFindThread extends Thread {
	/**
	 * Value of the request counter when this query was started. It is compared with the current
	 * value once the reply arrives.
	 */
	final int page;
	
	final OnlineShoppingListSellerActivity activity;
	
	public SellerFindThread(OnlineShoppingListSellerActivity activity, int page){
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void run() {
		try {
			// All parameters are read after this one-second pause, so they reflect the activity's
			// state at that moment rather than when the thread started.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		FindSellerLogic logic = getSellerHelper(activity);
		// The page number comes from currentPage, not from the page field. The list handler
		// advances currentPage before each further page is requested.
		String pageNo = getPageSation(activity).currentPage + "";
		String pageSize = getPageSation(activity).pageSize + "";
		String cityCode = getFindSellerInfo(activity).getCityCode();
		// A goods_type of 100 means no category filter and sends an empty value. Any other value
		// is used as an index into the category type array.
		String goodsType = getFindSellerInfo(activity).getGoods_type() == 100 ? ""
				: getCategoryTypes(activity)[getFindSellerInfo(activity).getGoods_type()];
		String district = getFindSellerInfo(activity).getDistrict();
		String sortOrder = getFindSellerInfo(activity).getSort_order();
		String searchKey = getFindSellerInfo(activity).getSearchKey();
		String longitude = StoreAreaActivity.longitude + "";
		String latitude = StoreAreaActivity.latitude + "";
		Map map = new HashMap();
		map.put("p", pageNo);
		map.put("ps", pageSize);
		map.put("cityid", cityCode);
		map.put("goods_type", goodsType);
		map.put("districtid", district);
		map.put("sort_order", sortOrder);
		map.put("keyword", searchKey);
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		map.put("client_flag", "paytag");
		map.put("token", LoginManager.getToken(logic.context));
		SellerFindModel model = (SellerFindModel) XmlInterfManager.sendRequestBackJson(AppConfig.findSellerUrl, map, 0,
				SellerFindModel.class);
		SellerFindData data;
		if (model == null) {
			Log.d("FindSellerLogic", "\u67e5\u627e\u5546\u5bb6\u7684\u8bf7\u6c42\u5931\u8d25....");
			logic.handler.sendEmptyMessage(0);
			data = null;
		} else if (model.ret == Constant.REQTURN_CODE) {
			Log.d("FindSellerLogic",
					"\u67e5\u627e\u5546\u5bb6\u7684\u8bf7\u6c42,\u8fd4\u56de\u6210\u529f....resp=" + model.toString());
			data = model.data;
		} else {
			Log.d("FindSellerLogic", "\u67e5\u627e\u5546\u5bb6\u7684\u8bf7\u6c42,\u8fd4\u56de\u5931\u8d25....");
			logic.errorMsg = model.msg;
			logic.handler.sendEmptyMessage(1);
			data = null;
		}
		Log.d(getLogTag(activity), "isNewCondition=" + getPage(activity));
		Log.d(getLogTag(activity), "!haveNewCondition=" + page);

		// 切换条件时，不再显示老的数据
		if (getPage(activity) != page) {
			return;
		}

		if (data != null) {
			if (data.seller_count > 0) {
				// The pending list is cleared first so that only this page's sellers are handed
				// over. totalCount takes the count reported by the server.
				getPendingSellers(activity).clear();
				getPageSation(activity).totalCount = data.seller_count;
				for (SellerFindDetail detail : data.seller_list) {
					SellerInfo sellerInfo = new SellerInfo(detail.seller_id + "",
							detail.seller_name, detail.seller_address, "",
							"", detail.seller_grade, detail.consume + "",
							detail.store_thumb_180x120);
					// The literal text "null" counts as no tags. The text is split on a literal
					// pipe. When there are two or more parts, the first two each lose everything
					// up to and including their first #, and are joined with a space. For example,
					// a#x|b#y gives "x y", and a part without # stays whole.
					if (detail.seller_taginfo != null && !"null".equals(detail.seller_taginfo)) {
						String[] tags = detail.seller_taginfo.split("\\|");//|这个符号不能直接写，需要加上转义符号
						if (tags.length >= 2) {
							Log.d("TTT", tags[0] + "," + tags[1]);
							sellerInfo.setTagInfo(tags[0].substring(tags[0].indexOf("#")+1, tags[0].length()) + " " + tags[1].substring(tags[1].indexOf("#")+1, tags[1].length()));
						}
						
					}
					// When parseCoordinate returns null, that coordinate is not set on the
					// SellerInfo.
					Double sellerLongitude = GeoUtils.parseCoordinate(detail.longitude);
					if (sellerLongitude != null) {
						sellerInfo.setLongitude(sellerLongitude);
					}
					Double sellerLatitude = GeoUtils.parseCoordinate(detail.latitude);
					if (sellerLatitude != null) {
						sellerInfo.setLatitude(sellerLatitude);
					}
					
					// Distance is computed only when all four coordinates are non-zero. Zero in
					// any of them counts as unknown, and -1 is stored.
					if(sellerInfo.getLongitude()!=0 && sellerInfo.getLatitude()!=0 && StoreAreaActivity.latitude!=0 && StoreAreaActivity.longitude!=0){
						double distance = GeoUtils.distance(sellerInfo.getLongitude(), sellerInfo.getLatitude(), StoreAreaActivity.longitude, StoreAreaActivity.latitude);
						Log.d(getLogTag(activity), "distance="+distance);
						sellerInfo.setDistance(distance);
					}else{
						sellerInfo.setDistance(-1);
					}

					getPendingSellers(activity).add(sellerInfo);
				}
				// This message is posted only after the whole page is staged, so the handler moves
				// it into the list in one step.
				getUiHandler(activity).sendEmptyMessage(1);
			} else {
				getUiHandler(activity).sendEmptyMessage(3);
			}
		} else {
			// 对于刚进入，刷新列表而言，全部加载失败
			getUiHandler(activity).sendEmptyMessage(2);
		}

	}
}
