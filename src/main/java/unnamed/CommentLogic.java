/*
 * Sends comment-list and add-comment requests through XmlInterfManager and turns each reply into a
 * return value, plus a toast on failure. Each call adds the login token and waits for the reply. A
 * null reply posts message 0. A ret other than Constant.REQTURN_CODE first saves the server's msg
 * in errorMessage and then posts message 1, which CommentLogicHandler turns into a toast. Because
 * the handler is built with the default Handler constructor, this object must be created on a
 * thread with a Looper, and the toasts appear on that thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.base.RespJsonModel;
import com.belbefen.jsonmodel.comment.CommentGetData;
import com.belbefen.jsonmodel.comment.CommentGetModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取评论的处理类
 *
 */
public final class CommentLogic {
    Context context;
    private final String logTag = "CommentGetLogic";
    /**
     * Message codes for CommentLogicHandler: 0 shows the common HTTP error string, and 1 shows
     * errorMessage.
     */
    private final int errorWhat = 0;
    private final int failWhat = 1;
    /**
     * Server msg from the last failed reply. It is written before message 1 is sent, so the
     * handler reads the new value.
     */
    String errorMessage = "";
    private Handler handler = new CommentLogicHandler(this);

    public CommentLogic(Context context) {
        this.context = context;
    }

    /**
     * 获取评论列表
     */
    public CommentGetData loadComments(String page, String pageSize, String topic_id, String type) {
        // Returns the data part of a successful reply, or null otherwise. Callers get null both
        // when there is no reply and when the server reports an error; only the toast differs.
        Map params = new HashMap();
        params.put("p", page);
        params.put("ps", pageSize);
        params.put("tid", topic_id);
        params.put("t", type);
        params.put("token", LoginManager.getToken(context));
        CommentGetData data = null;
        
        CommentGetModel commentModel = (CommentGetModel) XmlInterfManager.sendRequestBackJson(AppConfig.commentListUrl,
                params, 0, CommentGetModel.class);
        if (commentModel == null) {
            Log.d(logTag, "获取评论的请求失败....");
            handler.sendEmptyMessage(errorWhat);
        } else if (commentModel.ret == Constant.REQTURN_CODE) {
            Log.d(logTag, "获取评论的请求,返回成功....resp=" + commentModel.toString());
            data = commentModel.data;
        } else {
            Log.d(logTag, "获取评论的请求,返回失败....");
            errorMessage = commentModel.msg;
            handler.sendEmptyMessage(failWhat);
        }

        return data;
    }

    /**
     * 添加评论
     */
    public boolean addComment(final String topic, final String type, final String content,
            final String avg_consume, final String grade, final String taste, final String env, final String service) {
        // Returns true only when the server answers with the success code. Fields a comment type
        // does not use are sent exactly as given, for example the empty strings from the goods
        // screen.
        boolean resultSuccess = false;
        Map params = new HashMap();
        params.put("tid", topic);
        params.put("t", type);
        params.put("content", content);
        params.put("grade", grade);
        params.put("taste", taste);
        params.put("environment", env);
        params.put("service", service);
        params.put("consume", avg_consume);
        params.put("token", LoginManager.getToken(context));
        
        RespJsonModel model = (RespJsonModel) XmlInterfManager.sendRequestBackJson(AppConfig.addCommentUrl, params,
                1, RespJsonModel.class);

        if (model == null) {
            Log.d(logTag, "添加评论的请求失败....");
            handler.sendEmptyMessage(errorWhat);
        } else if (model.ret == Constant.REQTURN_CODE) {
            Log.d(logTag, "添加评论的请求,返回成功....resp=" + model.toString());
            resultSuccess = true;
        } else {
            Log.d(logTag, "添加评论的请求,返回失败....");
            errorMessage = model.msg;
            handler.sendEmptyMessage(failWhat);
        }

        return resultSuccess;
    }
}
