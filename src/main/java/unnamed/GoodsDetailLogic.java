/*
 * Fetches one goods item's details with a blocking request that sends the login token and like=1,
 * and returns the reply's data only when ret equals Constant.REQTURN_CODE. Failures go to a
 * GoodsDetailHandler made with this object: a null response posts what 0, a non-success ret is
 * stored in errorCode and posts what 1, and both return null. The handler is built with the
 * default constructor, so its toasts run on the looper of the thread that constructs this logic.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.goods.GoodsGetDetailData;
import com.belbefen.jsonmodel.goods.GoodsGetDetailModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取商品详细信息的业务逻辑
 * 
 */
public final class GoodsDetailLogic extends BaseLogic{

	/**debug*/
	private final String tag = "GoodsDetailLogic";
	
	/**上下文对象*/
	public Context context;
	
	/**成功状态码*/
	private final int successCode = 0;
	
	/**失败状态码*/
	private final int failCode = 1;
	
	/**errorCode*/
	public int errorCode = 0;
	
	/**消息处理对象*/
	public Handler handler = new GoodsDetailHandler(this);
	
	/**构造函数*/
	public GoodsDetailLogic(Context context) {
		this.context = context;
	}
	
	/**
	 * 获取商品详细的信息
	 * @param goodsId
	 */
	private GoodsGetDetailData fetchGoodsDetail(String goodsId) {
		Map parameter = new HashMap();
		String token = LoginManager.getToken(context);
		parameter.put("token", token); // 用户的令牌
		parameter.put("like", "1"); // 是否需要返回商品的喜欢数
		// The goods id is appended directly to AppConfig.goodsUrl; no separator is added here.
		GoodsGetDetailModel resp = (GoodsGetDetailModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.goodsUrl + goodsId,
				parameter, 0, GoodsGetDetailModel.class);
		GoodsGetDetailData info = null;
		
		if (resp == null) {
			Log.d(tag, "查询商品详情的请求失败....");
			handler.sendEmptyMessage(successCode);
			
		} else if (resp.ret == Constant.REQTURN_CODE) {
			Log.d(tag, "查询商品详情的请求,返回成功....resp=" + resp.toString());
			info = resp.data;
		} else {
			Log.d(tag, "查询商品详情的请求,返回失败....");
			// Stored before posting, because the handler reads errorCode later when it handles the
			// message.
			errorCode = resp.ret;
			handler.sendEmptyMessage(failCode);
		}

		return info;
	}

}
