/*
 * Sends favorite-related requests: it lists favorites, adds or removes one, and checks whether an
 * item is a favorite. Every request carries the login token from LoginManager and logs its
 * parameters through maskToken. Every method handles the outcome the same way. A null response
 * sends code 0 to the handler. A ret other than the success code stores msg in errorMsg and sends
 * code 1. Only a success yields data or true. CancelCollectTask also writes errorMsg and sends
 * through handler, so both are shared with that thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.belbefen.jsonmodel.base.RespJsonModel;
import com.belbefen.jsonmodel.favorite.FavoriteDetailData;
import com.belbefen.jsonmodel.favorite.FavoriteDetailModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏的逻辑类
 */
public final class CollectLogic  extends BaseLogic{

    /**
     * log标识
     */
    private final String tag = "CollectLogic";

    /**
     * 请求网络失败
     */
    private final int codeHttpError = 0;

    /**
     * 消息返回失败的请求码
     */
    private final int codeMessageFailed = 1;

    /**
     * 错误信息
     */
    public String errorMsg = "";

    /**
     * 信息传递的对象
     */
    public Handler handler = new CollectHandler(this);

    /**
     * 上下文
     */
    public Context context;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public CollectLogic(Context context) {
        // The field initializers have already run when context is set, so the handler is already
        // bound to this thread's looper.
        this.context = context;
    }

    /**
     * 返回用于日志输出的参数副本，隐藏token
     */
    static Map<String, String> maskToken(Map<String, String> params) {
        // Only a HashMap copy is edited, so the map passed to the request keeps the real token;
        // for example, tid=5 with any token is logged as tid=5, token=***.
        Map<String, String> copy = new HashMap<String, String>(params);
        // A map with no token key is copied as it is, and no token entry is added.
        if (copy.containsKey("token")) {
            copy.put("token", "***");
        }
        return copy;
    }

    /***
     * 查询收藏列表
     *
     * @param tid      被收藏对象id，可为空
     * @param sellerId 商家id，可为空
     */
    private FavoriteDetailData fetchFavoriteList(String p, String ps, String t, String tid, String sellerId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("p", p);
        params.put("ps", ps);
        params.put("t", t);
        params.put("token", LoginManager.getToken(context));
        // Null or empty tid and sellerId are left out of the request instead of being sent blank,
        // because TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(tid)) {
            params.put("tid", tid);
        }
        if (!TextUtils.isEmpty(sellerId)) {
            params.put("seller_id", sellerId);
        }
        Log.d(tag, "查询 收藏列表的请求参数=" + maskToken(params));
        // Uses the same endpoint as isFavorite; the two differ only in the parameters they send.
        FavoriteDetailModel resp = (FavoriteDetailModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.favoriteDetailUrl, params, 0, FavoriteDetailModel.class);

        if (resp == null) {
            Log.d(tag, "查询 收藏列表的请求失败....");
            handler.sendEmptyMessage(codeHttpError);
            return null;
        } else {
            // The whole response is logged before ret is checked, so rejected replies appear in
            // the log as well.
            Log.d(tag, "是否收藏 resp=" + resp );
            if (resp.ret == Constant.REQTURN_CODE) {
                Log.d(tag, "查询 收藏列表的请求,返回成功....");
                return resp.data;
            } else {
                Log.d(tag, "是否收藏的请求,返回失败....");
                errorMsg = resp.msg;
                handler.sendEmptyMessage(codeMessageFailed);
                return null;
            }
        }

    }

    /**
     * 添加收藏
     *
     * @param tid 被收藏对象id
     * @param t   收藏类型
     */
    private boolean addFavorite(String tid, String t) {
        // Returns true only when ret equals the success code; false covers both a missing response
        // and a rejection, and the two can be told apart only by the handler message.
        Map<String, String> params = new HashMap<String, String>();
        params.put("tid", tid);
        params.put("t", t);
        params.put("token", LoginManager.getToken(context));
        Log.d(tag, "收藏的请求参数=" + maskToken(params));
        RespJsonModel resp = (RespJsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.addFavoriteUrl, params,
                0, RespJsonModel.class);
        if (resp == null) {
            Log.d(tag, "收藏的请求失败....");
            handler.sendEmptyMessage(codeHttpError);
            return false;
        } else {
            if (resp.ret == Constant.REQTURN_CODE) {
                Log.d(tag, "收藏的请求,返回成功....");
                return true;
            } else {
                Log.d(tag, "收藏的请求,返回失败....");
                errorMsg = resp.msg;
                handler.sendEmptyMessage(codeMessageFailed);
                return false;
            }
        }

    }

    /**
     * 取消收藏
     *
     * @param tid 被收藏对象id
     * @param t   收藏类型
     */
    private boolean cancelFavorite(String tid, String t) {
        // Sends the same request as CancelCollectTask, which fixes t to "1"; here the caller
        // supplies t.
        Map<String, String> params = new HashMap<String, String>();
        params.put("tid", tid);
        params.put("t", t);
        params.put("token", LoginManager.getToken(context));
        Log.d(tag, "取消收藏的请求参数=" + maskToken(params));
        RespJsonModel resp = (RespJsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.deleteFavoriteUrl, params,
                0, RespJsonModel.class);
        if (resp == null) {
            Log.d(tag, "取消收藏的请求失败....");
            handler.sendEmptyMessage(codeHttpError);
            return false;
        } else {
            if (resp.ret == Constant.REQTURN_CODE) {
                Log.d(tag, "取消收藏的请求,返回成功....");
                return true;
            } else {
                Log.d(tag, "取消收藏的请求,返回失败....");
                errorMsg = resp.msg;
                handler.sendEmptyMessage(codeMessageFailed);
                return false;
            }
        }

    }

    /***
     * 判断是否收藏
     *
     * @param tid 产品id
     * @param t   收藏类型
     */
    private FavoriteDetailData isFavorite(String tid, String t) {
        // A null return means the request failed or was rejected, and the handler has already been
        // sent the matching code.
        Map<String, String> params = new HashMap<String, String>();
        params.put("tid", tid);
        params.put("t", t);
        params.put("token", LoginManager.getToken(context));
        Log.d(tag, "是否收藏的请求参数=" + maskToken(params));
        FavoriteDetailModel resp = (FavoriteDetailModel) XmlInterfManager.sendRequestBackJson(
                AppConfig.favoriteDetailUrl, params, 0, FavoriteDetailModel.class);

        if (resp == null) {
            Log.d(tag, "是否收藏的请求失败....");
            handler.sendEmptyMessage(codeHttpError);
            return null;
        } else {
            Log.d(tag, "是否收藏 resp=" + resp );
            if (resp.ret == Constant.REQTURN_CODE) {
                Log.d(tag, "是否收藏的请求,返回成功....");
                return resp.data;
            } else {
                Log.d(tag, "是否收藏的请求,返回失败....");
                errorMsg = resp.msg;
                handler.sendEmptyMessage(codeMessageFailed);
                return null;
            }
        }

    }

}
