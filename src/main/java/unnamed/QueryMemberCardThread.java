/*
 * Loads one member card in the background. It posts sellerId, an empty storeId and the mobile
 * number to AppConfig.memberQryUrl and parses the JSON reply into a QryMemberModel. A failure is
 * first reported to the data loader's handler: 0 for no reply, or 1 for a non-success ret, with
 * msg kept as errorMsg. The model is then stored on the activity, and the activity handler gets 1
 * on success or 2 on failure.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;
import com.belbefen.jsonmodel.membercard.QryMemberModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class QueryMemberCardThread extends Thread
{
  final MemberCardActivity activity;

  public QueryMemberCardThread(MemberCardActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
      QryMemberModel MemberModel = null;
      QryMemberLogic logic =MemberCardActivity.getDataLoader(this.activity);
	  
	  Map<String, String> reqParams = new HashMap<String, String>();
	  //具体的业务参数
	  String sel_store_ID=MemberCardActivity.getSellerId(this.activity);
	  			
		reqParams.put("sellerId", sel_store_ID);
		reqParams.put("storeId", "");
		reqParams.put("mobile", MemberCardActivity.getMobile(this.activity));
		
		MemberModel=  (QryMemberModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.memberQryUrl, reqParams, 0, QryMemberModel.class);
		// A null result means the request produced no usable reply and is reported to the loader
		// as code 0.
		if (null == MemberModel) {
			Log.d("QryMemberLogic", "获取会员卡信息的请求失败...");
			logic.handler.sendEmptyMessage(0);

		} else {
			if (MemberModel.ret == Constant.REQTURN_CODE) {
				Log.d("QryMemberLogic",
						"获取会员卡信息请求,返回成功...." + "resp="
								+ MemberModel.toString());

			} else {
				Log.d("QryMemberLogic", "获取会员卡信息请求,返回失败....");

				logic.errorMsg = MemberModel.msg;
				logic.handler.sendEmptyMessage(1);
				// Clearing the model sends a rejected reply down the same path below as a missing
				// one, so null is stored on the activity.
				MemberModel = null;
			}
		}
	  
	  QryMemberModel model = (QryMemberModel)MemberModel;

    // The model is stored before any message is sent, so updateCardView reads the new model when
    // message 1 arrives.
    MemberCardActivity.setMemberModel(this.activity, model);

    if (MemberCardActivity.getMemberModel(this.activity) != null)
    {
      // When the reply has no privileges, cards keeps whatever value it had before.
      if (MemberCardActivity.getMemberModel(this.activity).data.privileges != null)
      {
        this.activity.cards = Arrays.asList(MemberCardActivity.getMemberModel(this.activity).data.privileges);
      }

      Log.d("MemberCardActivity", "获取会员卡信息  获取成功...");
      MemberCardActivity.getHandler(this.activity).sendEmptyMessage(1);
    }
    else {
      Log.d("MemberCardActivity", "获取会员卡信息  获取失败...");
      MemberCardActivity.getHandler(this.activity).sendEmptyMessage(2);
    }
  }
}
