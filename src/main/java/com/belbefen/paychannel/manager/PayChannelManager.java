/*
 * Drives the electronic card flows: onApply, onBind and onPay each open a PayChannelDialog. That
 * dialog runs a card type query and later the submitted request through ProgressDialog background
 * tasks that call back into onProcess. onProcess sends each request through XmlInterfManager and
 * posts the outcome as a Message to mHandler. On its own thread, mHandler either fills the
 * dialog's spinner or reports to the PayChannelRequestListener. mDialog holds the most recently
 * opened form, shared by the handler and onSubmit.
 */
package com.belbefen.paychannel.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.belbefen.login.manager.GeneralManager;
import com.belbefen.paychannel.domain.ApplyElectronCardRespModel;
import com.belbefen.paychannel.domain.BindElectronCardRespModel;
import com.belbefen.paychannel.domain.ElectronCard;
import com.belbefen.paychannel.domain.QryElectronCardRespModel;
import com.belbefen.paychannel.exception.PayChannelException;
import com.belbefen.paychannel.view.BussPayClient;
import com.belbefen.paychannel.view.Entity;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class PayChannelManager implements ProgressDialog.ProcessListener {

	private static final String TAG = "PayChannelManager";

	/**
	 * mUrl serves bind and apply requests; mQueryUrl serves only the card type query.
	 */
	private String mUrl;
	private String mQueryUrl;
	private Context mContext;
	private PayChannelRequestListener mLisntener;
	private BussPayClient mBussPayClient;
	private PayChannelDialog mDialog;

	static final int MESSAGE_QUERY = 0x00;
	static final int MESSAGE_FAIL = 0x01;
	static final int MESSAGE_SUCCESS = 0x02;

	/**
	 * Created without a looper argument, so it runs on the thread that constructs the manager and
	 * moves results there from the background onProcess. Each what code expects its own obj type:
	 * ElectronCard[] for QUERY, PayChannelException for FAIL, and any object for SUCCESS.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MESSAGE_QUERY:
				ElectronCard[] cards = (ElectronCard[]) msg.obj;
				// Fills whichever form mDialog holds now; a later onApply, onBind or onPay call
				// replaces it.
				mDialog.setAdapter(new TypeSpinnerAdapter(mContext, cards));
				break;
			case MESSAGE_FAIL:
				mLisntener.onError((PayChannelException) msg.obj);
				break;
			case MESSAGE_SUCCESS:
				mLisntener.onComplete(msg.obj);
				break;
			}
		}
	};

	public PayChannelManager(Context context,
			PayChannelRequestListener lisntener, String url, String queryUrl) {
		mUrl = url;
		mQueryUrl = queryUrl;
		mContext = context;
		mLisntener = lisntener;
	}

	public void onApply(String channelID) {
		Entity entity = new Entity(Entity.Type.APPLE, channelID);
		mDialog = new PayChannelDialog(mContext, entity, this);
		mDialog.show();
	}

	public void onBind(String channelID) {
		Entity entity = new Entity(Entity.Type.BIND, channelID);
		mDialog = new PayChannelDialog(mContext, entity, this);
		mDialog.show();
	}

	/**
	 * Only this flow sets mBussPayClient, which onProcess calls after a successful bind in the PAY
	 * case.
	 */
	public void onPay(BussPayClient bussPayClient, String channelID,
			String token) {
		mBussPayClient = bussPayClient;
		Entity entity = new Entity(Entity.Type.PAY, channelID, token);
		mDialog = new PayChannelDialog(mContext, entity, this);
		mDialog.show();
	}

	/**
	 * 绑定电子卡
	 * 
	 * @param ChannelID
	 *            渠道号
	 * @param CardType
	 *            类型
	 * @param CardNumbe
	 *            卡号
	 * @param CardUser
	 *            姓名
	 * @param IdentifyNumber
	 *            身份证号码
	 * @return true 绑定成功
	 * @throws PayChannelException
	 */
	boolean BindElectronCard(String ChannelID, String CardType,
			String CardNumbe, String CardUser, String IdentifyNumber, String toKen)
			throws PayChannelException {
		// Every argument except CardType must be non-empty; CardType is sent only when present.
		if (TextUtils.isEmpty(ChannelID) || TextUtils.isEmpty(CardNumbe)
				|| TextUtils.isEmpty(CardUser)
				|| TextUtils.isEmpty(IdentifyNumber)
				|| TextUtils.isEmpty(toKen)) {
			throw new PayChannelException("参数非法！");
		}
		Map<String, String> param = new HashMap<String, String>();
		param.put("ChannelID", "" + ChannelID);
		if (!TextUtils.isEmpty(CardType)) {
			param.put("CardType", CardType);
		}
		param.put("token", toKen);
		param.put("CardNumbe", CardNumbe);
		param.put("CardUser", CardUser);
		param.put("IdentifyNumber", IdentifyNumber);
		BindElectronCardRespModel model = (BindElectronCardRespModel) XmlInterfManager
				.sendRequestBackJson(mUrl, param,
						com.belbefen.paychannel.util.Constant.JSON_METHOD_GET,
						BindElectronCardRespModel.class);
		// A null model counts as no connection, and any ret other than REQTURN_CODE throws with
		// the server's msg, so the method returns true or throws.
		if (model == null) {
			throw new PayChannelException("无法连接服务器！");
		} else if (model.ret != com.belbefen.xml.constant.Constant.REQTURN_CODE) {
			throw new PayChannelException(model.msg);
		}
		return true;
	}

	/**
	 * 查询电子卡
	 * 
	 * @param ChannelID
	 *            渠道号
	 * @throws PayChannelException
	 */
	ElectronCard[] QryElectronCard(String ChannelID, String toKen)
			throws PayChannelException {
		// Only ChannelID is checked; the token is sent as given.
		if (TextUtils.isEmpty(ChannelID)) {
			throw new PayChannelException("参数非法！");
		}
		Map<String, String> param = new HashMap<String, String>();
		param.put("token", toKen);
		param.put("ChannelID", ChannelID);
		QryElectronCardRespModel model = (QryElectronCardRespModel) XmlInterfManager
				.sendRequestBackJson(mQueryUrl, param,
						com.belbefen.paychannel.util.Constant.JSON_METHOD_GET,
						QryElectronCardRespModel.class);
		Log.e(TAG, "model = " + model);
		ElectronCard[] cards = null;
		if (model == null) {
			throw new PayChannelException("无法连接服务器！");
		} else if (model.ret != com.belbefen.xml.constant.Constant.REQTURN_CODE) {
			throw new PayChannelException(model.msg);
		} else {
			// A successful response with no QryElectronCardResp or no list yields null instead of
			// throwing.
			if (model.data.QryElectronCardResp != null
					&& model.data.QryElectronCardResp.ElectronCardList != null) {
				Log.e(TAG, "model.data.QryElectronCardResp.ElectronCardList = "
						+ model.data.QryElectronCardResp.ElectronCardList);
				cards = model.data.QryElectronCardResp.ElectronCardList;
			}
		}
		return cards;
	}

	/**
	 * 申请电子卡
	 * 
	 * @param ChannelID
	 *            渠道号
	 * @param CardType
	 *            卡类型
	 * @param CardUser
	 *            姓名
	 * @param IdentifyNumber
	 *            身份证号码
	 * @throws PayChannelException
	 */
	ApplyElectronCardRespModel ApplyElectronCard(String ChannelID,
			String CardType, String CardUser, String IdentifyNumber, String toKen)
			throws PayChannelException {
		// No input checks here: values go out as given, and only a null model or a non-success ret
		// throws.
		Map<String, String> param = new HashMap<String, String>();
		param.put("ChannelID", ChannelID);
		param.put("CardType", CardType);
		param.put("CardUser", CardUser);
		param.put("IdentifyNumber", IdentifyNumber);
		param.put("token", toKen);
		ApplyElectronCardRespModel model = (ApplyElectronCardRespModel) XmlInterfManager
				.sendRequestBackJson(mUrl, param,
						com.belbefen.paychannel.util.Constant.JSON_METHOD_GET,
						ApplyElectronCardRespModel.class);
		if (model == null) {
			throw new PayChannelException("无法连接服务器！");
		} else if (model.ret != com.belbefen.xml.constant.Constant.REQTURN_CODE) {
			throw new PayChannelException(model.msg);
		}
		return model;
	}

	/**
	 * Runs on the ProgressDialog's AsyncTask thread, so results reach the UI only through
	 * sendMessage. BIND and APPLE report success or failure via onSubmit. PAY binds, then calls
	 * mBussPayClient.pay on this thread, posting only failures. QUERY uses
	 * GeneralManager.getToken() instead of the entity's token.
	 */
	@Override
	public void onProcess(ProgressDialog dialog, Object obj) {
		Entity entity = (Entity) obj;
		switch (entity.type) {
		case BIND:
			try {
				BindElectronCard(entity.ChannelID, entity.CardType,
						entity.CardNumbe, entity.CardUser,
						entity.IdentifyNumber, entity.token);
				onSubmit(MESSAGE_SUCCESS, "绑定成功");
			} catch (PayChannelException e) {
				e.printStackTrace();
				onSubmit(MESSAGE_FAIL, e);
			}
			break;
		case PAY:
			try {
				BindElectronCard(entity.ChannelID, entity.CardType,
						entity.CardNumbe, entity.CardUser,
						entity.IdentifyNumber, entity.token);
				mBussPayClient.pay(entity.CardNumbe);
			} catch (PayChannelException e) {
				e.printStackTrace();
				onSubmit(MESSAGE_FAIL, e);
			}
			break;
		case APPLE:
			try {
				ApplyElectronCardRespModel model = ApplyElectronCard(
						entity.ChannelID, entity.CardType, entity.CardUser,
						entity.IdentifyNumber, entity.token);
				onSubmit(MESSAGE_SUCCESS, model);
			} catch (PayChannelException e) {
				e.printStackTrace();
				onSubmit(MESSAGE_FAIL, e);
			}
			break;
		case QUERY:
			try {
				ElectronCard[] cards = QryElectronCard(entity.ChannelID,
						GeneralManager.getToken());
				// No cards means no message, so the form never gets an adapter and its submit does
				// nothing.
				if (cards != null) {
					sendMessage(MESSAGE_QUERY, cards);
				}
			} catch (PayChannelException e) {
				e.printStackTrace();
				onSubmit(MESSAGE_FAIL, e);
			}
			break;
		}
		// Closes the progress dialog for every type, after success or failure.
		dialog.dismiss();
	}

	/**
	 * Closes the entry form before posting, so a failed card type query also closes the form.
	 */
	private void onSubmit(int what, Object obj) {
		if (mDialog != null) {
			mDialog.dismiss();
		}
		sendMessage(what, obj);
	}

	/**
	 * Hands what and obj to mHandler, which handles them on its own thread.
	 */
	private void sendMessage(int what, Object obj) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		mHandler.sendMessage(msg);
	}

	/**
	 * Called on mHandler's thread; onComplete gets either the bind success text or the apply
	 * response model.
	 */
	public interface PayChannelRequestListener {
		void onComplete(Object obj);

		void onError(PayChannelException exception);
	}

}
