/*
 * Fetches one page of goods from AppConfig.goodsUrl filtered by page, page size, shop, category,
 * in-store and extended-attribute flags, plus the login token, and returns the reply's data only
 * when ret equals Constant.REQTURN_CODE. Otherwise it returns null and posts to an ErrorHandler
 * built with this object: what 0 when there is no response, what 1 when ret is not the success
 * code, with that ret kept in errorCode.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.goods.GoodsGetData;
import com.belbefen.jsonmodel.goods.GoodsGetModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取商品列表的业务逻辑类
 * 
 */
public final class ListGoodsLogic extends BaseLogic{

	/**debug*/
	private final String tag = "ListGoodsLogic";
	
	/**上下文对象*/
	Context context;
	
	/**成功状态码*/
	private final int successCode = 0;
	
	/**失败状态码*/
	private final int failCode = 1;
	
	/**errorCode*/
	int errorCode = 0;
	
	/**消息处理对象*/
	private Handler handler = new ErrorHandler(this);
	
	/**构造函数*/
	public ListGoodsLogic(Context context) {
		this.context = context;
	}
	
	/**
	 * 获取商品数据
	 * 
	 * @param pageIndex
	 * @param pageSize
	 * @param shopId
	 * @param cartId
	 * @param isInStore 
	 * @param isAttr 
	 */
	public GoodsGetData fetchGoods(String pageIndex, String pageSize, String shopId,
			String cartId, String isInStore, String isAttr) {
		Map parameter = new HashMap();
		parameter.put("p", pageIndex); // 页码
		parameter.put("ps", pageSize); // 每页数量
		parameter.put("sid", shopId); // 商家id
		parameter.put("cat_id", cartId); // 类别id
		parameter.put("is_in_store", isInStore); // 是否有库存
		parameter.put("is_attr", isAttr); //是否需要扩展属性
		// Unlike GoodsHotLogic, a null token goes into the map as null rather than being replaced
		// by an empty string.
		String token = LoginManager.getToken(context);
		parameter.put("token", token); // 用户的令牌

		/*
		 * This is request back json.
		 */
		GoodsGetModel resp = (GoodsGetModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.goodsUrl,
				parameter, 0, GoodsGetModel.class);
	
		GoodsGetData info = null;

		if (resp == null) {
			Log.d(tag, "查询商品的请求失败....");
			handler.sendEmptyMessage(successCode);
			
		} else if (resp.ret == Constant.REQTURN_CODE) {
			Log.d(tag, "查询商品的请求,返回成功....resp=" + resp.toString());
			info = resp.data;
		} else {
			Log.d(tag, "查询商品的请求,返回失败....");
			// Written before the post, so whatever handles what 1 can read this ret from the
			// object.
			errorCode = resp.ret;
			handler.sendEmptyMessage(failCode);
		}

		return info;
	}

}
