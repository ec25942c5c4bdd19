/*
 * Worker thread that fetches one page of sellers for the city shown on StoreAreaActivity, converts
 * each result into a SellerInfo and signals the outcome to the activity's handler. A failed
 * request is reported twice: to NearbySellerLogic's handler (0 for no response, 1 with errorMsg
 * set for an error code) and, as message 3, to the activity. Sellers land in the activity's city
 * list, which StoreAreaHandler moves into the seller list on message 1. A thread whose pageIndex
 * no longer equals the activity's current page index sends the activity no message.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.store.domain.FindSellerInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;
import com.belbefen.jsonmodel.seller.NearbyFindData;
import com.belbefen.jsonmodel.seller.NearbyFindDetail;
import com.belbefen.jsonmodel.seller.NearbyFindModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class LoadPageThread extends Thread {
    final StoreAreaActivity activity;
    final int pageIndex;

    public LoadPageThread(StoreAreaActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run() {
        // The city comes from the on-screen label, which CitySwitchListener and
        // LocationResultCallback set before they start a load.
        String cityName = StoreAreaActivity.getCityNameText(activity).getText().toString().trim();
        FindSellerInfo findSellerInfo = new FindSellerInfo("", cityName, 0, "", "");
        NearbySellerLogic dataLoader = StoreAreaActivity.getDataLoader(activity);
        // Page number and size are read from the shared page cache when the thread runs, not when
        // it was created.
        String p = "" + StoreAreaActivity.getPageCache(activity).currentPage;
        String ps = "" + StoreAreaActivity.getPageCache(activity).pageSize;
        String cityId = findSellerInfo.getCityCode();
        String districtId = findSellerInfo.getDistrict();
        String sort_order = findSellerInfo.getSort_order();
        // These static coordinates are written by LocationResultCallback.
        String longitude = "" + StoreAreaActivity.longitude;
        String latitude = "" + StoreAreaActivity.latitude;
        Map<String, String> map = new HashMap<String, String>();
        map.put("p", p);
        map.put("ps", ps);
        map.put("cityid", cityId);
        map.put("districtid", districtId);
        map.put("sort_order", sort_order);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("client_flag", "paytag");
        map.put("city", cityName);
        NearbyFindModel model = (NearbyFindModel) XmlInterfManager.sendRequestBackJson(AppConfig.findSellerUrl, map, 0,
                NearbyFindModel.class);
        NearbyFindData result;
        if (model == null) {
            Log.d("NearbySellerLogic", "查找商家的请求失败....");
            dataLoader.handler.sendEmptyMessage(0);
            result = null;
        } else if (model.ret == Constant.REQTURN_CODE) {
            Log.d("NearbySellerLogic", "查找商家的请求,返回成功....resp=" + model.toString());
            result = model.data;
        } else {
            Log.d("NearbySellerLogic", "查找商家的请求,返回失败....");
            dataLoader.errorMsg = model.msg;
            dataLoader.handler.sendEmptyMessage(1);
            result = null;
        }
        if (result != null) {
            if (result.seller_list != null) {
                // Each page replaces totalCount with its seller_count, and the city list is
                // cleared so it only holds this page's sellers.
                StoreAreaActivity.getPageCache(activity).totalCount = result.seller_count;
                StoreAreaActivity.getCityList(activity).clear();
                for (NearbyFindDetail info : result.seller_list) {
                    SellerInfo sellerInfo = new SellerInfo("" + info.seller_id,
                            info.seller_name, info.seller_address, "", "",
                            info.seller_grade, "" + info.consume, info.store_thumb_180x120, info.is_wifi, info.is_member_card, info.is_discount
                    );

                    if (info.seller_taginfo != null && !"null".equals(info.seller_taginfo)) {
                        // seller_taginfo is split on "|", and the text after the first "#" of the
                        // first two parts is joined with a space. For example, "a#Wifi|b#Card"
                        // becomes "Wifi Card". A part with no "#" is used whole, because indexOf
                        // gives -1 and the substring then starts at 0. With fewer than two parts,
                        // the tag info stays unset.
                        String[] taginfo = info.seller_taginfo.split("\\|");
                        if (taginfo.length >= 2) {
                            Log.d("TTT", taginfo[0] + "," + taginfo[1]);
                            sellerInfo.setTagInfo(taginfo[0].substring(taginfo[0].indexOf("#") + 1, taginfo[0].length())
                                    + " " + taginfo[1].substring(taginfo[1].indexOf("#") + 1, taginfo[1].length()));
                        }
                    }
                    // When parseCoordinate returns null, the SellerInfo keeps its default
                    // coordinate.
                    Double sellerLongitude = GeoUtils.parseCoordinate(info.longitude);
                    if (sellerLongitude != null) {
                        sellerInfo.setLongitude(sellerLongitude);
                    }
                    Double sellerLatitude = GeoUtils.parseCoordinate(info.latitude);
                    if (sellerLatitude != null) {
                        sellerInfo.setLatitude(sellerLatitude);
                    }
                    // Zero counts as missing for each of the four coordinates, so a seller or user
                    // at exactly 0 longitude or latitude gets no distance.
                    if (sellerInfo.getLongitude() != 0 && sellerInfo.getLatitude() != 0 && StoreAreaActivity.latitude != 0 && StoreAreaActivity.longitude != 0) {
                        double distance = GeoUtils.distance(sellerInfo.getLongitude(), sellerInfo.getLatitude(), StoreAreaActivity.longitude, StoreAreaActivity.latitude);
                        Log.d(StoreAreaActivity.getTag(activity), "distance=" + distance);
                        sellerInfo.setDistance(distance);
                    } else// 缺少坐标时距离设为-1
                        sellerInfo.setDistance(-1);
                    StoreAreaActivity.getCityList(activity).add(sellerInfo);
                }
                // Message 1 means a page of sellers is ready in the city list, 2 means the
                // response had no seller_list, and 3 means the request failed.
                if (pageIndex == StoreAreaActivity.getPageIndex(activity))
                    StoreAreaActivity.getHandler(activity).sendEmptyMessage(1);
            } else {
                if (pageIndex == StoreAreaActivity.getPageIndex(activity))
                    StoreAreaActivity.getHandler(activity).sendEmptyMessage(2);
            }
        } else {
            if (pageIndex == StoreAreaActivity.getPageIndex(activity))
                StoreAreaActivity.getHandler(activity).sendEmptyMessage(3);
        }
    }
}
