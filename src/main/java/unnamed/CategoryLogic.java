/*
 * Fetches a seller's category list from the server and turns each entry into a CategoryInfo.
 * Failures are not thrown: the method posts message 0 (no response) or 1 (server error or no
 * categories) to a CategoryLogicHandler and returns null, and that handler later shows a toast
 * using this object's context and errorMsg.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;
import com.belbefen.jsonmodel.category.CategoryGetDetail;
import com.belbefen.jsonmodel.category.CategoryGetModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CategoryLogic extends BaseLogic {
    private final String tag = "CategoryLogic";
    private Handler handler;

    /**
     * These codes must stay equal to the literal case labels in
     * CategoryLogicHandler.handleMessage.
     */
    private final int httpErrorWhat = 0;
    private final int failWhat = 1;
    /**
     * Written before failWhat is posted and read only when the handler runs, so a later failure
     * can replace the text before it is shown.
     */
    String errorMsg = "";
    Context context;

    public CategoryLogic(Context context) {
        this.handler = new CategoryLogicHandler(this);
        this.context = context;
    }

    /**
     * 获取商品分类列表
     */
    public final List getCategoryList(String sellerId) {
        List ret = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", LoginManager.getToken(context));

        // The seller id is concatenated straight onto the URL; a null response counts as a
        // transport failure.
        CategoryGetModel resp = (CategoryGetModel) XmlInterfManager.sendRequestBackJson(AppConfig.categoryUrl + sellerId, params,
                0, CategoryGetModel.class);
        if (resp == null) {
            Log.d(tag, "获取分类的请求失败....");
            handler.sendEmptyMessage(httpErrorWhat);
        } else if (resp.ret == Constant.REQTURN_CODE) {
            Log.d(tag, "获取分类的请求,返回成功....resp=" + resp.toString());
            ret = new ArrayList();
            CategoryGetDetail[] list = resp.data.cat_list;
            if (list != null) {
                // Server order is kept: three cat_list entries give a three-element list, while an
                // empty array gives an empty list and no toast.
                for(CategoryGetDetail cate : list)
                    ret.add(new CategoryInfo(cate.cat_id, cate.cat_name, cate.en_name, cate.cat_img));
            }else {
                Log.d(tag, "获取分类没有类别数据....");
                errorMsg = "该商家还没有分类列表！";
                handler.sendEmptyMessage(failWhat);
                ret = null;
            }
        } else {
            Log.d(tag, "获取分类的请求,返回失败....");
            errorMsg = resp.msg;
            handler.sendEmptyMessage(failWhat);
        }
        return ret;
    }
}
