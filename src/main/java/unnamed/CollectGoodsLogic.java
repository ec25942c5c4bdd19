/*
 * Fetches one page of favorite goods for a seller and reports failures through a handler. The
 * request carries page, page size, type, seller id and the login token. A null response sends code
 * 0. A response whose ret differs from the success code stores its msg in errorMsg and sends code
 * 1. Only a success returns the data; both failures return null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.favorite.GoodsFavoriteData;
import com.belbefen.jsonmodel.favorite.GoodsFavoriteModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取全部收藏商品的逻辑类
 */
public final class CollectGoodsLogic {

    /**
     * log标识
     */
    private final String tag = "CollectGoodsGetLogic";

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
    public Handler handler = new CollectGoodsHandler(this);

    /**
     * 上下文
     * */
    public Context context;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public CollectGoodsLogic(Context context) {
        // super() runs first, then the field initializers create the handler with this; context is
        // set only afterwards, and the handler reads it only when a message arrives.
        super();
        this.context = context;
    }

    /**
     * 获取收藏商品列表
     * @param  tid 商家id
     */
    private GoodsFavoriteData fetchGoodsFavoriteList(String p,String ps,String t, String tid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("p", p);
        params.put("ps", ps);
        params.put("t", t);
        // The tid argument is sent under the seller_id key.
        params.put("seller_id", tid);
        params.put("token", LoginManager.getToken(context));
        GoodsFavoriteModel resp = (GoodsFavoriteModel) XmlInterfManager.sendRequestBackJson(AppConfig.myFavoritesUrl,
                params, 0, GoodsFavoriteModel.class);

        if (resp == null) {
            Log.d(tag, "获取收藏商品的请求失败....");
            handler.sendEmptyMessage(codeHttpError);
            return null;
        } else {
            if (resp.ret == Constant.REQTURN_CODE) {
                Log.d(tag, "获取收藏商品的请求,返回成功...." + "resp=" + resp.toString());
                return resp.data;
            } else {
                Log.d(tag, "获取收藏商品的请求,返回失败....");
                // errorMsg must be set before code 1 is sent, because CollectGoodsHandler reads it
                // when it shows the toast.
                errorMsg = resp.msg;
                handler.sendEmptyMessage(codeMessageFailed);
                return null;
            }
        }

    }

}
