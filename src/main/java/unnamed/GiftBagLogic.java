/*
 * Fetches one page of a user's gift bags and claims a gift, each through
 * XmlInterfManager.sendRequestBackJson. On success the list call returns resp.data and the claim
 * returns true. Otherwise both fill a MSG_FAIL message whose obj is either a fixed network-error
 * text or the server's msg, and send it to GiftBagHandler to toast. Because the text travels
 * inside the message, no shared error field is needed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.jsonmodel.base.JsonModel;
import com.belbefen.jsonmodel.giftbag.GetGiftBagData;
import com.belbefen.jsonmodel.giftbag.GetGiftBagModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class GiftBagLogic extends BaseLogic {
	private static final String TAG = GiftBagLogic.class.getSimpleName();
	
	private final int MSG_FAIL = 1;

	Context context;

	public GiftBagLogic(Context context) {
		super();
		this.context = context;
	}

	/**
	 * This handler is created while the instance is constructed and holds it as logic; it reads
	 * logic.context only when a message is handled.
	 */
	private Handler handler = new GiftBagHandler(this);

	/**
	 * 我的礼包列表
	 * 
	 * @param uid
	 *            用户ID
	 * @param pageSize
	 *            分页大小
	 * @param page
	 *            页码
	 */
	public GetGiftBagData getGiftBag(String uid, int pageSize, int page) {
		Map<String, String> reqMap = new HashMap<String, String>();
		reqMap.put("uid",uid);
		// Paging numbers become strings by concatenation, so pageSize 20 is sent as "20".
		reqMap.put("ps","" + pageSize);
		reqMap.put("p","" + page);
		
		GetGiftBagModel resp = (GetGiftBagModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.myGiftListUrl, reqMap, 0,
						GetGiftBagModel.class);
		Log.d(TAG, "resp=" + resp);

		if (resp == null) {
			// obtainMessage takes a pooled Message whose target is already this handler, so only
			// what and obj need setting.
			Message msg= handler.obtainMessage();
			msg.obj = "网络异常!";
			msg.what = MSG_FAIL;
			handler.sendMessage(msg);   //返回网络异常处理
			return null;
		} else if (resp.ret == Constant.REQTURN_CODE) {
			return resp.data;
		} else {
			Message msg= handler.obtainMessage();
			msg.obj = resp.msg;
			msg.what = MSG_FAIL;
			handler.sendMessage(msg);
			return null;
		}

	}

	/**
	 * 领取礼包
	 */
	public boolean receiveGift(String uid, String giftId) {
		Map<String, String> reqMap = new HashMap<String, String>();
		reqMap.put("uid",uid);
		reqMap.put("giftid",giftId);
		
		// The plain JsonModel is enough here, because the claim reads only ret and msg.
		JsonModel resp = (JsonModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.getGiftUrl, reqMap, 0, JsonModel.class);
		Log.d(TAG, "resp=" + resp);

		if (resp == null) {
			Message msg= handler.obtainMessage();
			msg.obj = "网络异常!";
			msg.what = MSG_FAIL;
			handler.sendMessage(msg);    //返回网络异常处理
			return false;
		} else if (resp.ret == Constant.REQTURN_CODE) {
			return true;
		} else {
			Message msg= handler.obtainMessage();
			msg.obj = resp.msg;
			msg.what = MSG_FAIL;
			handler.sendMessage(msg);
			return false;
		}
	}
}
