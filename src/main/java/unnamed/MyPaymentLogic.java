/*
 * Fetches the payment channels available to the user. queryChargeChannels posts the token to the
 * charge-channel URL and, on the success code, maps each channel entry through
 * BindChannel.getBindChannel into a list. A null model posts message 0, and any other code stores
 * errorCode and posts message 1 with the looked-up return text. MyPaymentHandler reads context,
 * resources and errorCode from this object to show the toast.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.business.purse.domain.BindChannel;
import com.belbefen.jsonmodel.purse.QryChargeChannelRespDetail;
import com.belbefen.jsonmodel.purse.QryChargeChannelRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询支付渠道
 */

public final class MyPaymentLogic extends BaseLogic {

	private static final String TAG = "MyPaymentLogic";

	Context context;
	Resources resources;

	private static final int MSG_SHOW_ERROR = 1;

	String errorCode;

	private MyPaymentLogic(Context context) {
		this.context = context;
		resources = context.getResources();
	}

	/**
	 * Created during field initialisation, before the constructor assigns context; this is
	 * harmless because the handler reads owner.context only while handling a message.
	 */
	private Handler handler = new MyPaymentHandler(this);

	private static Context getContext(MyPaymentLogic logic) {
		return logic.context;
	}

	private static Resources getResources(MyPaymentLogic logic) {
		return logic.resources;
	}

	/**
	 * 获取我的支付渠道
	 * @param token toke值
	 * @return 支付渠道列表
	 */
	private List queryChargeChannels(String token) {
		List chargeChannelList = null;

		Map<String, String> map = new HashMap<String, String>();
		map.put("token", token);

		QryChargeChannelRespModel qryChargeChannelRespModel = (QryChargeChannelRespModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.qryChargeChannelUrl, map,
						0, QryChargeChannelRespModel.class);
		if (qryChargeChannelRespModel == null) {
			Log.d(TAG, "QryMyBindAcountReq request fail......");
			handler.sendEmptyMessage(0);
		} else if (qryChargeChannelRespModel.ret == Constant.REQTURN_CODE) {
			// 查询支付渠道列表
			chargeChannelList = new ArrayList<String>();
			for (QryChargeChannelRespDetail t : qryChargeChannelRespModel.data.QryChargeChannelResp.ChannelList) {
				chargeChannelList.add(BindChannel.getBindChannel(t));
			}
		} else {
			Log.d(TAG, "QryMyBindAcountReq response fail...returnCode="+ qryChargeChannelRespModel.ret);
			errorCode = "" + qryChargeChannelRespModel.ret;
			Message msg = handler.obtainMessage(MSG_SHOW_ERROR,
					ReturnInfoUtil.lookupReturnInfo(errorCode));
			handler.sendMessage(msg);
		}
		// Null on both failure paths, empty when the server lists no channels, otherwise one
		// mapped entry per channel in response order.
		return chargeChannelList;

	}

}
