/*
 * Loads the seller's membership levels in the background. It posts seller_id to
 * AppConfig.memberLevelUrl and keeps the data array only when ret equals the success code.
 * Failures also go to the level loader's handler: 0 for no reply, or 1 for a rejected reply, with
 * msg saved as errorMsg. The array is stored on the activity, and then the activity handler gets
 * 4098 for null, 4097 for empty and 4099 otherwise.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;
import com.belbefen.jsonmodel.membercard.QryMemberLevelData;
import com.belbefen.jsonmodel.membercard.QryMemberLevelModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class QueryMemberLevelThread extends Thread
{
  final MemberCardLevelActivity activity;

  public QueryMemberLevelThread(MemberCardLevelActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
  // datas stays null unless the reply succeeds, which routes both kinds of failure to 4098.
  QryMemberLevelData[] datas =null;
  QryMemberLevelLogic logic=  MemberCardLevelActivity.getLevelLoader(this.activity);
  
	  Map<String, String> reqParams = new HashMap<String, String>();
	  //具体的业务参数
	  String sel_store_ID=MemberCardLevelActivity.getSellerId(this.activity);
		reqParams.put("seller_id", sel_store_ID);
		
		QryMemberLevelModel model = (QryMemberLevelModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.memberLevelUrl, reqParams, 0, QryMemberLevelModel.class);
		if (null == model) {
			Log.d("QryMemberLevelLogic", "获取会员卡等级信息的请求失败...");
			logic.handler.sendEmptyMessage(0);

		} else {
			if (model.ret == Constant.REQTURN_CODE) {
				Log.d("QryMemberLevelLogic",
						"获取会员卡等级信息请求,返回成功...." + "resp="
								+ model.toString());
				// A successful reply whose data is null also ends as 4098, exactly like a failure.
				datas = model.data;
			} else {
				Log.d("QryMemberLevelLogic", "获取会员卡等级信息请求,返回失败....");

				logic.errorMsg = model.msg;
				logic.handler.sendEmptyMessage(1);

			}
		}

    // The array is stored before the message is sent, so renderLevels reads this array when 4099
    // arrives.
    MemberCardLevelActivity.setLevels(this.activity, datas);

    if (MemberCardLevelActivity.getLevels(this.activity) != null)
    {
      Log.i("MemberCardLevelActivity", " choosed dddddddddddddddddd" + MemberCardLevelActivity.getLevels(this.activity));
      Log.i("MemberCardLevelActivity", " choosed dddddddddddddddddd" + MemberCardLevelActivity.getLevels(this.activity).length);

      // For example, zero entries sends 4097 and shows the empty layout, while three entries sends
      // 4099 and renders three rows.
      if (MemberCardLevelActivity.getLevels(this.activity).length == 0)
        MemberCardLevelActivity.getHandler(this.activity).sendEmptyMessage(4097);
      else
        MemberCardLevelActivity.getHandler(this.activity).sendEmptyMessage(4099);
    }
    else {
      MemberCardLevelActivity.getHandler(this.activity).sendEmptyMessage(4098);
    }
  }
}
