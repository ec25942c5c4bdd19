/*
 * Persists a single TagInfo in the private SharedPreferences file "tagInfo", with one key per
 * field, and rebuilds it from that file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belbefen.gouxiangle.nfc.domain.TagInfo;

public class LoginInfoHelper {
    private static final String TAG = LoginInfoHelper.class.getSimpleName();

    /**
     * Returns null when no "sellerId" is stored, as is the case before any save. Otherwise missing
     * fields come back as 0 or empty strings, and qrVersion comes back as null.
     */
    public static TagInfo getTagInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("tagInfo",
                Context.MODE_PRIVATE);
        String sellerId = sp.getString("sellerId", null);
        if (sellerId == null) {
            return null;
        }
        TagInfo tagInfo = new TagInfo(sp.getInt("randNum", 0),
                sp.getString("payPsw", ""), sp.getString("serviceId", ""),
                sp.getString("tagId", ""), sp.getString("sellerId", ""),
                sp.getString("shopId", ""), sp.getString("sellerName", ""),
                sp.getString("sellerStoreName", ""),
                sp.getString("tagNumber", ""),
                sp.getString("productId", ""),
                sp.getString("channelId", ""));
        // qrVersion is not a constructor argument, so it is set separately after construction.
        tagInfo.setQrVersion(sp.getString("qrVersion", null));
        Log.d(TAG, "保存标签信息结果 tagInfo=" + tagInfo);
        return tagInfo;
    }

    /**
     * Overwrites every key through one editor and commits synchronously, logging whether the write
     * succeeded. tagInfo must not be null, since toString is called on it first.
     */
    public static void saveTagInfo(Context context, TagInfo tagInfo) {
        Log.d("testsss", tagInfo.toString());
        SharedPreferences sp = context.getSharedPreferences("tagInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("randNum", tagInfo.getRandNum());
        editor.putString("payPsw", tagInfo.getPayPsw());
        editor.putString("serviceId", tagInfo.getServiceId());
        editor.putString("tagId", tagInfo.getTagId());
        // Putting a null string into SharedPreferences removes the key, so a null seller id makes
        // the next getTagInfo return null.
        editor.putString("sellerId", tagInfo.getSellerId());
        editor.putString("shopId", tagInfo.getShopId());
        editor.putString("sellerName", tagInfo.getSellerName());
        editor.putString("sellerStoreName", tagInfo.getSellerStoreName());
        editor.putString("tagNumber", tagInfo.getTagNumber());
        editor.putString("productId", tagInfo.getProductId());
        editor.putString("channelId", tagInfo.getChannelId());
        editor.putString("qrVersion", tagInfo.getQrVersion());
        boolean result = editor.commit();
        Log.d(TAG, "保存用户信息结果result=" + result);
    }

}
