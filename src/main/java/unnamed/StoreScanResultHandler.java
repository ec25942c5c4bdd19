/*
 * Turns a scanned QR code's properties into a TagInfo and reacts to it within the given activity.
 * Result code 0 means success. The common fields become string ids, variable properties with tags
 * 40, 41 and 20 fill the seller name, store name and tag number, and the verification value
 * becomes the QR version. handleScanResult then opens the store screen for service id 2, the
 * coupon list for id 3, or shows a toast for any other id. parseScanResult instead returns the
 * TagInfo, but only for id 2. Code 1 shows a retry toast, and other codes do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.qrcode.scan.domain.QrProperty;
import com.belbefen.qrcode.scan.domain.QrVariableProp;

public final class StoreScanResultHandler {

    public String logTag = "StoreAreaLogic";
    public Activity activity;

    public StoreScanResultHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * 处理扫码结果
     */
    private void handleScanResult(int ResultCode, QrProperty qrProperty) {
        Log.d(logTag, "dealScanResult  ResultCode=" + ResultCode);
        if (ResultCode == 0) {                                // 处理扫码成功
            Log.d("ConsumeCertificateActivity", qrProperty.toString());
            int serviceId = qrProperty.getCommon().getServiceId();
            TagInfo tagInfo = new TagInfo();
            tagInfo.setServiceId(serviceId + "");
            tagInfo.setSellerId(qrProperty.getCommon().getSellerId() + "");
            tagInfo.setShopId(qrProperty.getCommon().getShopId() + "");
            tagInfo.setTagId(qrProperty.getCommon().getTagId() + "");
            // Properties with other tags are skipped, and when a tag repeats, the last value wins.
            for (QrVariableProp prop : qrProperty.getVariableList()) {
                if (prop.getTag() == 40) {
                    tagInfo.setSellerName(prop.getValue());
                } else if (prop.getTag() == 41) {
                    tagInfo.setSellerStoreName(prop.getValue());
                } else if (prop.getTag() == 20) {
                    tagInfo.setTagNumber(prop.getValue());
                }
            }
            tagInfo.setQrVersion(qrProperty.getVerification());
            if (serviceId == 2) {
                // The store screen receives the tag info with isNFCNotLogin set to true.
                Intent intent = new Intent(activity, StoreActivity.class);
                intent.putExtra("tagInfo", tagInfo);
                intent.putExtra("isNFCNotLogin", true);

                activity.startActivity(intent);
            } else if (serviceId == 3) {
                // The coupon list receives type 1, a SellerInfo holding only the seller id, and
                // the current user's id from the application.
                Intent intent = new Intent(activity, ConvertCouponListActivity.class);
                intent.putExtra("type", 1);
                SellerInfo sellerInfo = new SellerInfo();
                sellerInfo.setSellerNo(tagInfo.getSellerId());
                intent.putExtra("sellerInfo", sellerInfo);
                intent.putExtra("userId", GouXiangLeApplication.getUserInfo().getuId());

                activity.startActivity(intent);
            }else{
            	ToastUtil.show(activity, "扫桌面支付二维码！");
            }

        } else if (ResultCode == 1) {                        // 处理扫码失败
            ToastUtil.show(activity, "扫描二维码失败，请重试！");
        }
    }

    /**
     * 处理扫码结果
     */
    private TagInfo parseScanResult(int ResultCode, QrProperty qrProperty) {
        Log.d(logTag, "dealScanResult  ResultCode=" + ResultCode);
        // Stays null unless the scan succeeds with service id 2. A failed scan, an unknown code or
        // another service id all return null, so callers must check for null.
        TagInfo tagInfo = null;
        if (ResultCode == 0) { // 处理扫码成功
            Log.d("ConsumeCertificateActivity", qrProperty.toString());
            int serviceId = qrProperty.getCommon().getServiceId();
            tagInfo = new TagInfo();
            tagInfo.setServiceId(serviceId + "");
            tagInfo.setSellerId(qrProperty.getCommon().getSellerId() + "");
            tagInfo.setShopId(qrProperty.getCommon().getShopId() + "");
            tagInfo.setTagId(qrProperty.getCommon().getTagId() + "");
            for (QrVariableProp prop : qrProperty.getVariableList()) {
                if (prop.getTag() == 40) {
                    tagInfo.setSellerName(prop.getValue());
                } else if (prop.getTag() == 41) {
                    tagInfo.setSellerStoreName(prop.getValue());
                } else if (prop.getTag() == 20) {
                    tagInfo.setTagNumber(prop.getValue());
                }
            }
            tagInfo.setQrVersion(qrProperty.getVerification());
            // Other service ids show the toast and drop the parsed info, so the method returns
            // null.
            if (serviceId != 2) {
            	ToastUtil.show(activity, "扫桌面支付二维码！");
                tagInfo = null;
            }
        } else if (ResultCode == 1) { // 处理扫码失败
        	ToastUtil.show(activity, "扫描二维码失败，请重试！");
        }

        return tagInfo;
    }
}
