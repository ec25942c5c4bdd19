/*
 * Reads an NFC tag through the SDK's Terminal and turns its data into a TagInfo. Both read paths
 * run the same steps: connect, store the header public key in NfcHelper, draw a seven-digit random
 * number, have the tag sign it, read the business data, close the tag, then AES-encrypt the
 * signature with the random number as key. readTag acts on the service id itself, saving the
 * TagInfo for service 2 or opening the coupon list for service 3. readTagInfo instead returns the
 * TagInfo to its caller. Each tag call catches and logs its own exception, so later steps run on
 * null or empty values.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.nfcsdktool.data.TagProperty;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.Terminal;
import android.util.Log;

import java.util.Map;

/**
 * NFC逻辑，用来读取驼驼信息
 * 
 */
public final class MainNFCDealLogic extends BaseLogic {
	/**
	 * Context for the Terminal and for starting the coupon list activity.
	 */
	public Activity activity;

	// 驼驼信息
	public TagInfo tagInfo;

	public String logTag = "MainNFCDealLogic";

	public MainNFCDealLogic(Activity signupActivity) {
		super();
		this.activity = signupActivity;
	}
	private TagInfo getTagInfo() {
		return tagInfo;
	}

	/**
	 * Service id 2 saves the tag. Service id 3 opens ConvertCouponListActivity with type 1, a
	 * SellerInfo numbered with the tag's seller id, and the current user's id. Any other id does
	 * nothing. readTag repeats this branching inline.
	 */
	private void dispatchService(int serviceId, TagInfo tagInfo) {

		Log.d(logTag, "listening    NFC，。OK，，to...SerivceId..." + serviceId);
		if (serviceId == 2) {// 支付服务
			// 保存驼驼信息
			setTagInfo(tagInfo);

		} // 扫描驼驼兑换优惠券
		else if (serviceId == 3) {// 优惠券服务
			// 跳转至优惠券页面
			SellerInfo sellerInfo = new SellerInfo();
			sellerInfo.setSellerNo(tagInfo.getSellerId());// 商家编号
			Intent intent = new Intent(activity, ConvertCouponListActivity.class);
			intent.putExtra("type", 1);
			intent.putExtra("sellerInfo", sellerInfo);
			intent.putExtra("userId", GouXiangLeApplication.getUserInfo().getuId());

			activity.startActivity(intent);
		}

	}
	private void setTagInfo(TagInfo tagInfo) {
		this.tagInfo = tagInfo;
	}
	/**
	 * 读取标签并按服务类型处理
	 * 
	 * @param intent
	 * @param callbackInterface
	 */
	private void readTag(Intent intent, CallbackInterface callbackInterface) {
		// Cleared first so a failed read, or a read for another service, leaves tagInfo null; only
		// service 2 sets it again.
		tagInfo = null;
		final Terminal terminal = new Terminal(activity);
		boolean connect = false;
		try {
			// If connectTag throws, connect stays false and the read ends in the failure log
			// below.
			connect = terminal.connectTag(activity, intent, callbackInterface);
		} catch (Exception e) {
			Log.e(logTag, "mTerminal.connectTag Exception.");
			e.printStackTrace();
		}
		if (connect) {
			// 获取标签的公钥
			try {
				String pubKey = terminal.getHeaderPublicKey(intent, callbackInterface);
				// Kept statically in NfcHelper; a null key is logged and clears any earlier key.
				NfcHelper.setHeaderPublicKey(pubKey);
				Log.e(logTag, "mTerminal.getHeaderPublicKey pubKey = " + pubKey);
			} catch (Exception e) {
				Log.e(logTag, "mTerminal.getHeaderPublicKey Exception.");
				e.printStackTrace();
			}
			// The same number goes to getSignature, becomes the AES key text, and is stored in
			// TagInfo, where TagInfoSplicer writes it into the spliced string.
			int randNum = RandomUtil.randomSevenDigits();
			Log.e(logTag, "randNum is : ******");

			// 获取签名信息
			String data1 = null;
			try {
				data1 = terminal.getSignature(intent, randNum, callbackInterface);
				Log.e(logTag, "mTerminal.getSignature ,data1=******");
			} catch (Exception e) {
				Log.e(logTag, "when read tag , raise exception : " + e);
				e.printStackTrace();
			}
			TagProperty data2 = null;
			try {
				data2 = terminal.getBusinessData(intent, callbackInterface);
				Log.e(logTag, "mTerminal.getBusinessData ,data2=" + data2);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.d(logTag, "data1 is : ******");
			Log.d(logTag, "data2 is : " + data2);

			// 关闭标签
			try {
				// Closed after both reads; the encryption below uses only values already read.
				terminal.closeTag(callbackInterface);
			} catch (Exception e) {
				Log.e(logTag, "mTerminal.closeTag ");
				e.printStackTrace();
			}
			// 支付密码加密
			String base64Passwd = "";
			try {
				// The signature must be a decimal number. A null or non-numeric data1 makes
				// Long.valueOf throw NumberFormatException, which is caught and leaves
				// base64Passwd empty.
				base64Passwd = AesUtil.encrypt(Long.valueOf(data1), String.valueOf(randNum));
				Log.d(logTag, "aesPasswd is : ******");
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Without the common header no TagInfo is built, and tagInfo stays null.
			if (data2 != null && data2.getCommon() != null) {

				int serviceId = data2.getCommon().getServiceId();
				TagInfo tagInfo = new TagInfo();

				tagInfo.setRandNum(randNum);
				tagInfo.setPayPsw(base64Passwd);
				tagInfo.setServiceId(data2.getCommon().getServiceId() + "");
				tagInfo.setSellerId(data2.getCommon().getSellerId() + "");
				tagInfo.setShopId(data2.getCommon().getShopId() + "");
				tagInfo.setTagId(data2.getCommon().getTagId() + "");

				Map<Integer, String> map = data2.getVariableMap(); // 业务数据
				Log.d(logTag, "map is: " + map);
				Log.d(logTag, "======================================");
				// Here key 30 is taken as the channel id as is, without readTagInfo's fallback to
				// key 12. A null or empty map only logs bad TAG and stores nothing.
				if (map != null && map.size() > 0) {
					tagInfo.setSellerName(map.get(40)); // 品牌（商家名）
					tagInfo.setSellerStoreName(map.get(41)); // 分店名（商家店名）
					tagInfo.setTagNumber(map.get(20)); // 标签编号
					tagInfo.setProductId(map.get(12));
					// 取渠道id
					tagInfo.setChannelId(map.get(30));

					Log.d(logTag, "tagInfo...." + tagInfo);

					Log.d(logTag, "已读取标签。。。。。serviceId。。。" + serviceId);
					Log.d(logTag, "listening    NFC，。OK，，to...SerivceId..." + serviceId);
					if (serviceId == 2) {// 支付服务
						// 保存驼驼信息
						setTagInfo(tagInfo);
					} // 扫描驼驼兑换优惠券
					else if (serviceId == 3) {// 优惠券服务
						// 跳转至优惠券页面
						SellerInfo sellerInfo = new SellerInfo();
						sellerInfo.setSellerNo(tagInfo.getSellerId());
						Intent intent1 = new Intent(activity, ConvertCouponListActivity.class);
						intent1.putExtra("type", 1);
						intent1.putExtra("sellerInfo", sellerInfo);
						intent1.putExtra("userId", GouXiangLeApplication.getUserInfo().getuId());
						activity.startActivity(intent1);
					}

				} else {
					Log.e(logTag, "bad TAG.");
				}

			}

		} else {
			Log.e(logTag, "NFC connected fail,connect = " + connect);
		}
	}

	/**
	 * 读取标签 支付专用
	 * 
	 * @param intent
	 * @param callbackInterface
	 */
	public final TagInfo readTagInfo(Intent intent, CallbackInterface callbackInterface) {

		// Unlike readTag, the result of connectTag is not checked. Every later tag call still
		// runs, and any exception it throws is caught, leaving data1 or data2 null.
		final Terminal terminal = new Terminal(activity);
		try {
			terminal.connectTag(activity, intent, callbackInterface);
		} catch (Exception e) {
			Log.e(logTag, "mTerminal.connectTag Exception.");
			e.printStackTrace();
		}

		// 获取标签的公钥
		try {
			String pubKey = terminal.getHeaderPublicKey(intent, callbackInterface);
			NfcHelper.setHeaderPublicKey(pubKey);
			Log.e(logTag, "mTerminal.getHeaderPublicKey pubKey = ." + pubKey);
		} catch (Exception e) {
			Log.e(logTag, "mTerminal.getHeaderPublicKey Exception.");
			e.printStackTrace();
		}
		int randNum = RandomUtil.randomSevenDigits();
		Log.e(logTag, "randNum is : ******");

		// 获取签名信息
		String data1 = null;
		try {
			data1 = terminal.getSignature(intent, randNum, callbackInterface);
			Log.e(logTag, "mTerminal.getSignature ,data1=******");
		} catch (Exception e) {
			Log.e(logTag, "when read tag , raise exception : " + e);
			e.printStackTrace();
		}
		TagProperty data2 = null;
		try {
			data2 = terminal.getBusinessData(intent, callbackInterface);
			Log.e(logTag, "mTerminal.getBusinessData ,data2=" + data2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.d(logTag, "data1 is : ******");
		Log.d(logTag, "data2 is : " + data2);

		// 关闭标签
		try {
			terminal.closeTag(callbackInterface);
		} catch (Exception e) {
			Log.e(logTag, "mTerminal.closeTag ");
			e.printStackTrace();
		}
		// 支付密码加密
		String base64Passwd = "";
		try {
			base64Passwd = AesUtil.encrypt(Long.valueOf(data1), String.valueOf(randNum));
			Log.d(logTag, "aesPasswd is : ******");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Stays null when data2 or its common part is null; otherwise any service id yields a
		// TagInfo.
		TagInfo tagInfo = null;
		if (data2 != null) {
			if (data2.getCommon() != null) {
				tagInfo = new TagInfo();
				tagInfo.setRandNum(randNum);
				tagInfo.setPayPsw(base64Passwd);
				tagInfo.setServiceId(data2.getCommon().getServiceId() + "");
				tagInfo.setSellerId(data2.getCommon().getSellerId() + "");
				tagInfo.setShopId(data2.getCommon().getShopId() + "");
				tagInfo.setTagId(data2.getCommon().getTagId() + "");
				Map<Integer, String> map = data2.getVariableMap(); // 业务数据
				Log.i(logTag, "map is: " + map);

				if (map != null && map.size() > 0) {
					tagInfo.setSellerName(map.get(40)); // 品牌（商家名）
					tagInfo.setSellerStoreName(map.get(41)); // 分店名（商家店名）
					tagInfo.setTagNumber(map.get(20)); // 标签编号

					// 取渠道id，为空时取产品id
					if (map.get(30) != null && !"".equals(map.get(30).trim())) {
						// Key 30 is used when it has non-blank text and is stored untrimmed, so "
						// 7 " stays " 7 ". A null key 30, or a blank one such as "  " that trims
						// to empty, takes the product id from key 12 instead.
						tagInfo.setChannelId(map.get(30));
					} else {
						tagInfo.setChannelId(map.get(12));
					}

				} else {
					Log.e(logTag, "bad product_TAG.");
					// An empty map discards the half-filled TagInfo, so the method returns null.
					tagInfo = null;
				}

			} else {
				Log.e(logTag, "data2.getCommon() is null...");
			}
		} else {
			Log.e(logTag, "data2 is null...");
		}
		return tagInfo;
	}

}
