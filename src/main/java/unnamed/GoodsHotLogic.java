/*
 * Fetches one page of goods from AppConfig.hotGoodsUrl using page index, page size, shop id, the
 * in-store flag and the login token, and returns the reply's data only when ret equals
 * Constant.REQTURN_CODE. Otherwise it returns null and tells the GoodsHotHandler made with this
 * object: what 0 for no response, or what 1 after storing the non-success ret in errorCode.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.goods.GoodsHotData;
import com.belbefen.jsonmodel.goods.GoodsHotModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询广告商品的 logic
 * 
 */
public final class GoodsHotLogic extends BaseLogic{

	/**debug*/
	private final String tag = "GoodsHotLogic";
	
	/**上下文对象*/
	Context context;
	
	/**成功状态码*/
	private final int successCode = 0;
	
	/**失败状态码*/
	private final int failCode = 1;
	
	/**errorCode*/
	int errorCode = 0;
	
	/**消息处理对象*/
	private Handler handler = new GoodsHotHandler(this);
	
	/**构造函数*/
	public GoodsHotLogic(Context context) {
		this.context = context;
	}
	
	/**
	 * 获取商品数据
	 * 
	 * @param pageIndex
	 * @param pageSize
	 * @param shopId
	 * @param isInStore 
	 */
	public GoodsHotData fetchHotGoods(String pageIndex, String pageSize, String shopId, String isInStore) {
		Map parameter = new HashMap();
		parameter.put("p", pageIndex); // 页码
		parameter.put("ps", pageSize); // 每页数量
		parameter.put("sid", shopId); // 商家id
		parameter.put("is_in_store", isInStore); // 是否有库存
		String token = LoginManager.getToken(context);
		// A missing token is sent as an empty string so the token key always has a value; the
		// other parameters go into the map as given, null included.
		token = (token == null) ? "" : token;
		parameter.put("token", token); // 用户的令牌

		/*
		 * This is request back json.
		 */
		GoodsHotModel resp = (GoodsHotModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.hotGoodsUrl,
				parameter, 0, GoodsHotModel.class);
	
		GoodsHotData info = null;
		
		if (resp == null) {
			Log.d(tag, "查询广告商品的请求失败....");
			handler.sendEmptyMessage(successCode);
			
		} else if (resp.ret == Constant.REQTURN_CODE) {
			Log.d(tag, "查询广告商品的请求,返回成功....resp=" + resp.toString());
			info = resp.data;
		} else {
			Log.d(tag, "查询广告商品的请求,返回失败....");
			errorCode = resp.ret;
			handler.sendEmptyMessage(failCode);
		}

		return info;
	}

}
