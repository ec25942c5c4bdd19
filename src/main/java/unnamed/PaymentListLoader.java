/*
 * Background thread that requests the payable channels for an order and stores them on the
 * activity. It posts the user token, order id, login token and discount flag to the confirm-pay
 * URL. It keeps the returned buy data only when the return code equals Constant.REQTURN_CODE, then
 * sorts each payment entry into the balance channel, the other-channel list or the main channel
 * list. It ends by sending 1 to the activity handler when buy data exists, or 2 when it doesn't.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.pay.domain.PaymentChannelInfo;
import com.belbefen.gouxiangle.business.pay.ui.StoreOnlinePaymentListAcitivity;
import com.belbefen.jsonmodel.pay.OnlineBuyData;
import com.belbefen.jsonmodel.pay.OnlineBuyModel;
import com.belbefen.jsonmodel.pay.OnlineBuyPaymentDetail;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class PaymentListLoader extends Thread
{
	final StoreOnlinePaymentListAcitivity activity;
	final String userToken;
	public PaymentListLoader(StoreOnlinePaymentListAcitivity activity, String userToken)
	{
		this  .activity = activity;
		this.userToken = userToken;
	}
	
	public void run()
	{
		OnlinePaymentLogic onlinePayLogic = StoreOnlinePaymentListAcitivity.getPayProgress(activity);
		
		String usertoken = userToken;
		String orderId = StoreOnlinePaymentListAcitivity.getOrderId(activity);

		String isDiscount = StoreOnlinePaymentListAcitivity.getIsDiscount(activity);
		
		// 请求支付渠道列表
		Map map = new HashMap();
		map.put("UserToken", usertoken);
		map.put("orderId", orderId);
		map.put("token", LoginManager.getToken(activity));
		map.put("is_discount", isDiscount);
		// Blocking network call, which is why this code runs on its own thread rather than in the
		// activity.
		OnlineBuyModel model = (OnlineBuyModel) XmlInterfManager.sendRequestBackJson(AppConfig.confirmPayUrl, map, 1, OnlineBuyModel.class);
		Log.e("OnlinePaymentListLogic", "OnlineBuyModel resp=" + model);
		OnlineBuyData buyData;
		if (model == null)
		{
			Log.d("OnlinePaymentListLogic", "获取支付列表失败....");
			// A null model means no usable response. Code 0 goes to the logic handler, and the
			// activity handler still gets 2 further down.
			onlinePayLogic.handler.sendEmptyMessage(0);
			buyData = null;
		}
		else if (model.ret == Constant.REQTURN_CODE)
		{
			buyData = model.data;
		}
		else
		{
			Log.d("OnlinePaymentListLogic", "获取支付列表,返回失败....");
			// For a non-success return code, the server message is kept in errorMessage before
			// code 1 goes to the logic handler.
			onlinePayLogic.errorMessage = model.msg;
			onlinePayLogic.handler.sendEmptyMessage(1);
			buyData = null;
		}
		StoreOnlinePaymentListAcitivity.setBuyData(activity, buyData);

		if (StoreOnlinePaymentListAcitivity.getBuyData(activity) != null)
		{
			if (StoreOnlinePaymentListAcitivity.getBuyData(activity).PaymentList != null)
			{
				for (OnlineBuyPaymentDetail detail : StoreOnlinePaymentListAcitivity.getBuyData(activity).PaymentList)
				{
					// This is overwritten on every entry, so the last entry's ConsumeAmount is the
					// value that remains.
					StoreOnlinePaymentListAcitivity.setPayAmount(activity, detail.ConsumeAmount) ;
					// Type 200 is the balance entry, and a later one would replace it. RebateSrc
					// "3" entries go to the other list, and all the rest to the main list.
					if (detail.PaymentType == 200)
					{
						// IsAvailable 1 becomes true. Any other value marks the channel
						// unavailable, which the click listeners answer with a toast.
						StoreOnlinePaymentListAcitivity.setBalanceChannel ( activity ,  new PaymentChannelInfo(detail.PaymentType, detail.PaymentName, detail.RebateSrcNumber, detail.AccountAmount, 1 == detail.IsAvailable, detail.IsTradeSecurity));
					}
					else if ("3".equals(detail.RebateSrc))
					{
						// Entries are only appended here; this method never clears either list.
						StoreOnlinePaymentListAcitivity.getOtherChannelList(activity).add(new PaymentChannelInfo(detail.PaymentType, detail.PaymentName, detail.RebateSrcNumber, detail.AccountAmount, 1 == detail.IsAvailable, detail.IsTradeSecurity));
					}
					else
					{
						StoreOnlinePaymentListAcitivity.getChannelList(activity).add(new PaymentChannelInfo(detail.PaymentType, detail.PaymentName, detail.RebateSrcNumber, detail.AccountAmount, 1 == detail.IsAvailable, detail.IsTradeSecurity));
					}
				}
			}
			// This is sent even when PaymentList is null, in which case the screen shows no
			// channels.
			StoreOnlinePaymentListAcitivity.getHandler(activity).sendEmptyMessage(1);
		}
		else
		{
			StoreOnlinePaymentListAcitivity.getHandler(activity).sendEmptyMessage(2);
		}
	}
	
}
