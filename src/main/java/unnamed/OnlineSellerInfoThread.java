/*
 * Loads one seller's detail for the seller screen on a background thread. It sends the seller
 * number and login token to the seller URL and stores the parsed data on the activity. It then
 * posts 1 to the activity handler on success or 2 on any failure, which FavoriteHandler turns into
 * the detail view or the retry view. Failures also go to the collect helper's own handler: 0 for
 * no reply, and 1 for a server error, with its message stored in errorMsg.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity.*;

import android.util.Log;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;
import com.belbefen.jsonmodel.seller.OnlineSellerData;
import com.belbefen.jsonmodel.seller.OnlineSellerModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class OnlineSellerInfoThread extends Thread {
	
	final OnlineShoppingSellerActivity activity;
	
	public OnlineSellerInfoThread(OnlineShoppingSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		OnlineSellerLogic logic = getCollectHelper(activity);
		// The seller number must be a decimal integer. Otherwise parseInt throws and the thread
		// ends without posting any message.
		int sellerNo = Integer.parseInt(getSellerInfo(activity).getSellerNo());
		Map map = new HashMap();
		map.put("wifi", "1");
		map.put("game", "1");
		map.put("buy", "1");
		map.put("token", LoginManager.getToken(logic.context));
		OnlineSellerModel model = (OnlineSellerModel) XmlInterfManager.sendRequestBackJson(AppConfig.onlineSellerUrl + sellerNo, map, 0,
				OnlineSellerModel.class);
		OnlineSellerData onlineSellerData;
		if (model == null) {
			Log.d("OnLineSellerLogic",
					"\u83b7\u53d6\u7ebf\u4e0a\u8d2d\u7269\u5546\u6237\u4fe1\u606f\u7684\u8bf7\u6c42\u5931\u8d25....");
			logic.handler.sendEmptyMessage(0);
			onlineSellerData = null;
		} else if (model.ret == Constant.REQTURN_CODE) {
			Log.d("OnLineSellerLogic",
					"\u83b7\u53d6\u7ebf\u4e0a\u8d2d\u7269\u5546\u6237\u4fe1\u606f\u7684\u8bf7\u6c42,\u8fd4\u56de\u6210\u529f....");
			onlineSellerData = model.data;
		} else {
			Log.d("OnLineSellerLogic",
					"\u83b7\u53d6\u7ebf\u4e0a\u8d2d\u7269\u5546\u6237\u4fe1\u606f\u7684\u8bf7\u6c42,\u8fd4\u56de\u5931\u8d25....");
			logic.errorMsg = model.msg;
			logic.handler.sendEmptyMessage(1);
			onlineSellerData = null;
		}
		// Null is stored as well on failure, so the activity never keeps data from a request that
		// did not succeed.
		setSellerData(activity, onlineSellerData);
		if (getSellerData(activity) != null) {
			// When is_pretty is 1, the flip layout flag is set before the UI is told to show the
			// detail. Other values leave the flag unchanged.
			if (getSellerData(activity).is_pretty == 1) {
				getSellerInfo(activity).setShowFlipModel(true);
			}
			getHandler(activity).sendEmptyMessage(1);
		} else {
			getHandler(activity).sendEmptyMessage(2);
		}
	}

}
