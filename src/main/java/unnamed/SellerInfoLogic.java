/*
 * Loads one seller's details and turns them into a SellerInfo with flags, a play count and a
 * sorted menu list. On failure it posts what 0 (no response) or what 1 (server message stored in
 * errorMsg) to a SellerInfoHandler and returns null. The handler reads errorMsg and context from
 * this object.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.android.component.dynamicmenu.DynamicMenuInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.seller.SellerGetMenuDetail;
import com.belbefen.jsonmodel.seller.SellerGetModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 商户信息业务逻辑
 */
public final class SellerInfoLogic extends BaseLogic {
	private final String tag = "SellerInfoLogic";
	private final int errorWhat = 0;
	private final int msgWhat = 1;
	String errorMsg = "";
	private Handler handler = new SellerInfoHandler(this);
	/**
	 * APP上下文
	 */
	Context context;

	public SellerInfoLogic(final Context context) {
		this.context = context;
	}

	/**
	 * 查询商家的信息
	 * 
	 * @param sid
	 *            商家ID
	 * @param pkey
	 *            扫码加密内容
	 * @param tag_info
	 *            标签信息
	 * @return 商家信息，失败返回null
	 */
	public final SellerInfo fetchSellerInfo(String sid, String pkey,
			String tag_info) {
		// 查询参数
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("sid", sid);
		paramMap.put("pkey", pkey);
		String token = LoginManager.getToken(context);
		// A missing token is sent as an empty string, not null.
		if (token == null) {
			token = "";
		}
		paramMap.put("token", token);
		paramMap.put("isplay", "1");
		paramMap.put("isnav", "1");
		paramMap.put("tag_info", tag_info);
		paramMap.put("isorder", "1");
		// 处理请求，得到返回值
		SellerGetModel resp = (SellerGetModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.sellerDetailUrl, paramMap,
						0, SellerGetModel.class);
		if (resp == null) {
			Log.d(tag, "查询商家信息的请求失败....");
			handler.sendEmptyMessage(errorWhat);
			return null;
		}
		if (resp.ret == Constant.REQTURN_CODE) {
			Log.d(tag, "查询商家信息的请求,返回成功....resp=" + resp.toString());
			// 生成为自己的商家信息
			SellerInfo si = resp.data.seller_info.getSellerInfo();
			// Builds on the SellerInfo made from seller_info. The background picture is set only
			// when the response includes one.
			if (resp.data.seller_background != null) {
				si.setBackgroundPic(resp.data.seller_background
						.value);
			}
			// The favourite state is set either way. The pretty and online-order flags are only
			// turned on, so when the response has 0, the SellerInfo keeps its own value.
			if (resp.data.is_favorite == 1) {
				si.setOnCollect(true);
			} else {
				si.setOnCollect(false);
			}
			if (resp.data.is_pretty == 1) {
				si.setShowFlipModel(true);
			}
			if (resp.data.is_online_order == 1) {
				si.setOnlineOrder(true);
			}
			si.setPlayGameNumber(resp.data.play_num);
			List<DynamicMenuInfo> dynamicMenuInfos = new ArrayList<DynamicMenuInfo>();
			// Without nav_list the menu list stays empty, so the SellerInfo never gets a null
			// list.
			if (resp.data.nav_list != null) {

				// 按action_type排序
				Set<DynamicMenuInfo> menuSet = new TreeSet<DynamicMenuInfo>(
						new ActionTypeComparator(this));

				// The TreeSet sorts menus by ascending action_type and treats equal types as
				// duplicates: types 3, 1, 3 give [1, 3], keeping the first 3.
				for (SellerGetMenuDetail SellerGetMenuDetail : resp.data
						.nav_list) {
					menuSet.add(new DynamicMenuInfo(SellerGetMenuDetail
							.parent_id, SellerGetMenuDetail
							.action_type, SellerGetMenuDetail
							.action_name, SellerGetMenuDetail
							.action_icon, SellerGetMenuDetail
							.action_bg_color, SellerGetMenuDetail
							.is_display));
				}
				dynamicMenuInfos.addAll(menuSet);
			}
			si.setDynamicMenuInfos(dynamicMenuInfos);
			return si;
		} else {
			Log.d(tag, "查询商家信息的请求,返回失败....");
			errorMsg = resp.msg;
			handler.sendEmptyMessage(msgWhat);
			return null;
		}
	}

	
}
