/*
 * Fetches a goods photo gallery with a blocking request and turns each GoodsGalleyDetail in the
 * reply into a GoodsGalleyInfo in a new list. The flag picks the addressing: true sends id as
 * product_id to the base gallery URL, false appends it to that URL as a path segment. Failures go
 * to a GoodsGalleyHandler made with this object: no response posts what 0, while a non-success
 * ret, or a success with no data or gallery_list, puts text in message and posts what 1. Each
 * failing case returns null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.goods.GoodsGalleyDetail;
import com.belbefen.jsonmodel.goods.GoodsGalleyModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询商品相册数据的 logic
 * 
 */
public final class GoodsGalleyLogic extends BaseLogic{
	
	/**debug*/
	private final String tag = "GoodsGalleyLogic";
	
	/**上下文对象*/
	Context context;
	
	/**成功状态码*/
	private final int successCode = 0;
	
	/**失败状态码*/
	private final int failCode = 1;
	
	/**message*/
	String message = "";
	
	/**消息处理对象*/
	private Handler handler = new GoodsGalleyHandler(this);
	
	/**构造函数*/
	public GoodsGalleyLogic(Context context) {
		this.context = context;
	}
	
	/**
	 * 获取商品相册
	 * @param id 商品id or 商品相册id,由flag决定
	 * @param flag true:id is goodsId false:id is GalleyId
	 * @return
	 */
	public List fetchGallery(String id, boolean flag) {
		Map parameter = new HashMap();
		String token = LoginManager.getToken(context);		
		parameter.put("token", token);
		GoodsGalleyModel resp = null;
		if(flag){
			parameter.put("product_id", id); //产品id
			resp = (GoodsGalleyModel) XmlInterfManager.sendRequestBackJson(
					AppConfig.goodsGalleryUrl,
					parameter, 0, GoodsGalleyModel.class);
		}else{
			resp = (GoodsGalleyModel) XmlInterfManager.sendRequestBackJson(
					AppConfig.goodsGalleryUrl+"/"+id, //相册id
					parameter, 0, GoodsGalleyModel.class);
		}
		
		List list = null;
		if (resp == null) {
			Log.d(tag, "查询商品相册的请求失败....");
			handler.sendEmptyMessage(successCode);
			
		} else if (resp.ret == Constant.REQTURN_CODE) {
			Log.d(tag, "查询商品相册的请求,返回成功....resp=" + resp.toString());
			list = new ArrayList();
			
			if (resp.data == null || resp.data.gallery_list == null) {
				Log.d(tag, "resp.data=null");
				message = "商品相册空空的！";
				handler.sendEmptyMessage(failCode);
				// A missing gallery is reported like the other failures and returns null, while an
				// empty gallery_list array still returns an empty list.
				list = null;
			} else {
				GoodsGalleyDetail[] array = resp.data.gallery_list;
				for (GoodsGalleyDetail t : array) {					
					list.add(t.getGoodsGalleyInfo());
				}
			}
		} else {
			Log.d(tag, "查询商品相册的请求,返回失败....");
			message = resp.msg;
			handler.sendEmptyMessage(failCode);
		}

		return list;
	}

}
