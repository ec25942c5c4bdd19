/*
 * Wraps the reservation server requests. Each method builds a parameter map, sends it with
 * XmlInterfManager and reads the parsed reply that call returns; MyReverseLoadThread calls
 * getMyReverseData from its own thread. On a failed request each method stores a message in
 * errorMsg, posts code 1 to its handler, which toasts that message, and returns null or false, so
 * the caller only learns that the request failed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.base.JsonModel;
import com.belbefen.jsonmodel.reverse.MyReverseData;
import com.belbefen.jsonmodel.reverse.MyReverseModel;
import com.belbefen.jsonmodel.reverse.SellerReverseInfoData;
import com.belbefen.jsonmodel.reverse.SellerReverseInfoModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public class ReverseRequestLogic extends BaseLogic {
    /**
     * Read by ReverseRequestHandler as the context for the toast.
     */
    Context context;
    private String tag = ReverseRequestLogic.class.getSimpleName();
    private final int defaultType = 1;
    private Handler handler;
    /**
     * Written by the request methods and read later by ReverseRequestHandler when it shows the
     * toast; it holds the latest failure text.
     */
    String errorMsg = "";
    
    public ReverseRequestLogic(Context context) {
        // A no-argument Handler binds to the looper of the thread running this constructor, so the
        // toast appears on that thread and the logic must be created on a thread with a looper.
        handler = new ReverseRequestHandler(this);
        this.context = context;
    }
    
    public final SellerReverseInfoData getSellerReverseInfo(String sellerId) {
        SellerReverseInfoData sellerRevInfoData = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("seller_id", sellerId);
        SellerReverseInfoModel reverseInfoModel = (SellerReverseInfoModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.reserveQueryUrl, params, 0, SellerReverseInfoModel.class);
        Log.d(tag, "resp=" + reverseInfoModel);
        
        // A null model means nothing usable came back, so a fixed network-error text is used;
        // otherwise the server's own msg is shown.
        if (reverseInfoModel == null) {
            errorMsg = "网络异常！";
            handler.sendEmptyMessage(1);
            return null;
        } else if (reverseInfoModel.ret != Constant.REQTURN_CODE) {
            errorMsg = reverseInfoModel.msg;
            handler.sendEmptyMessage(1);
            return null;
        }
        
        sellerRevInfoData = reverseInfoModel.data;
        return sellerRevInfoData;
    }
    
    public final boolean cancelOrder(int orderId) {
        Map<String, String> params = new HashMap<String, String>();
        // The id is sent as decimal text, so 42 becomes "42".
        params.put("order_id", orderId + "");
        JsonModel deReverseModel = (JsonModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.dereserveUrl, params, 0, JsonModel.class);
        Log.d(tag, "resp=" + deReverseModel);
        
        if (deReverseModel == null) {
            errorMsg = "网络异常！";
            handler.sendEmptyMessage(1);
            return false;
        } else if (deReverseModel.ret != Constant.REQTURN_CODE) {
            errorMsg = deReverseModel.msg;
            handler.sendEmptyMessage(1);
            return false;
        }
        
        return true;
    }
    
    public final boolean submitReserve(String uid, int sex, String userName, String sellerId,
            String date, String timeInfo, String arriveTime, String roomInfo, String requirement) {
        Map<String, String> params = new HashMap<String, String>();
        // Type "1" is sent on every submission; the uid argument goes under the "mobile" key and
        // sex as decimal text.
        params.put("type", "1");
        params.put("mobile", uid);
        params.put("sex", sex + "");
        params.put("name", userName);
        params.put("seller_id", sellerId);
        params.put("day", date);
        params.put("timelist", timeInfo);
        params.put("arrivetime", arriveTime);
        params.put("roomlist", roomInfo);
        params.put("require", requirement);
        JsonModel reverseModel = (JsonModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.reserveOnlineUrl, params, 0, JsonModel.class);
        Log.d(tag, "resp=" + reverseModel);
        
        if (reverseModel == null) {
            errorMsg = "网络异常！";
            handler.sendEmptyMessage(1);
            return false;
        } else if (reverseModel.ret != Constant.REQTURN_CODE) {
            errorMsg = reverseModel.msg;
            handler.sendEmptyMessage(1);
            return false;
        }
        
        return true;
    }
    
    public final MyReverseData getMyReverseData(String uid) {
        Map<String, String> params = new HashMap<String, String>();
        // A null uid is stored as is, since HashMap accepts null values.
        params.put("uid", uid);
        MyReverseModel myReverseModel = (MyReverseModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.myReserveUrl, params, 0, MyReverseModel.class);
        Log.d(tag, "resp=" + myReverseModel);
        
        if (myReverseModel == null) {
            errorMsg = "网络异常！";
            handler.sendEmptyMessage(1);
            return null;
        } else if (myReverseModel.ret != Constant.REQTURN_CODE) {
            errorMsg = myReverseModel.msg;
            handler.sendEmptyMessage(1);
            return null;
        }
        
        // Same contract as getSellerReverseInfo: a null return means the error toast has already
        // been queued.
        return myReverseModel.data;
    }
}
