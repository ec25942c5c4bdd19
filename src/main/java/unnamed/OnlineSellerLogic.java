/*
 * Requests a page of online-shopping sellers and returns its data, or null on failure. Failures
 * are shown through an OnlineSellerHandler: what 0 means no response came back, and what 1 means a
 * server error whose message is put in errorMsg first. The handler reads errorMsg and context from
 * this object.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.seller.OnlineSellerData;
import com.belbefen.jsonmodel.seller.OnlineSellerModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 线上购物商户列表业务逻辑
 */
public final class OnlineSellerLogic extends BaseLogic {
	private final String tag = "OnLineSellerLogic";
	private final int errorWhat = 0;
	private final int msgWhat = 1;
	public String errorMsg = "";
	/**
	 * Created in the field initializer, so it binds to the Looper of the thread that constructs
	 * this logic, and failure messages are handled there even when a fetch runs on another thread.
	 */
	public Handler handler = new OnlineSellerHandler(this);
	/**
	 * APP上下文
	 */
	public Context context;

	/**
	 * 查询线上购物的商户列表
	 * 
	 * @param page
	 *            拼接在请求地址后的页码
	 * @return 商户列表数据，失败返回null
	 */
	private OnlineSellerData fetchOnlineSeller(final int page) {
		// 查询参数
		Map<String, String> paramMap = new HashMap<String, String>();
		// The page number goes into the URL, not the parameters: page 2 is appended as the text 2.
		paramMap.put("wifi", "1");
		paramMap.put("game", "1");
		paramMap.put("buy", "1");
		paramMap.put("token", LoginManager.getToken(context));
		// 处理请求，得到返回值
		OnlineSellerModel resp = (OnlineSellerModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.onlineSellerUrl + page, paramMap,
				0, OnlineSellerModel.class);
		// A null response means the request itself failed. A response whose ret is not
		// REQTURN_CODE carries a server message instead.
		if (resp == null) {
			Log.d(tag, "获取线上购物商户信息的请求失败....");
			handler.sendEmptyMessage(errorWhat);
			return null;
		}
		if (resp.ret == Constant.REQTURN_CODE) {
			Log.d(tag, "获取线上购物商户信息的请求,返回成功....");
			return resp.data;
		} else {
			Log.d(tag, "获取线上购物商户信息的请求,返回失败....");
			errorMsg = resp.msg;
			handler.sendEmptyMessage(msgWhat);
			return null;
		}
	}

	public OnlineSellerLogic(final Context context) {
		this.context = context;
	}

	
}
