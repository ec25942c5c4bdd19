/*
 * Loads the user's member cards by mobile number from AppConfig.memberListUrl. No reply goes to
 * the list loader's handler as 0. A rejected reply goes there as 1, with its msg kept in errorMsg
 * and the model cleared. The model is then stored on the activity, and the activity handler gets 1
 * if the model is non-null and 2 otherwise.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;
import com.belbefen.jsonmodel.membercard.QryMemberListModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class QueryMemberListThread extends Thread
{
  final MemberCardListActivity activity;

  public QueryMemberListThread(MemberCardListActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    QryMemberListModel model =  null;
    QryMemberListLogic MemberListLogic =MemberCardListActivity.getListLoader(this.activity);
	  
	  Map<String, String> reqParams = new HashMap<String, String>();
	  //具体的业务参数
	 
		reqParams.put("mobile", MemberCardListActivity.getMobile(this.activity));
		
		model=  (QryMemberListModel) XmlInterfManager.sendRequestBackJson(
				AppConfig.memberListUrl, reqParams, 0, QryMemberListModel.class);
		if (null == model) {
			Log.d("QryMemberListLogic", "获取会员卡信息的请求失败...");
			MemberListLogic.handler.sendEmptyMessage(0);

		} else {
			if (model.ret == Constant.REQTURN_CODE) {
				Log.d("QryMemberListLogic",
						"获取会员卡信息请求,返回成功...." + "resp="
								+ model.toString());

			} else {
				Log.d("QryMemberListLogic", "获取会员卡信息请求,返回失败....");

				MemberListLogic.errorMsg = model.msg;
				MemberListLogic.handler.sendEmptyMessage(1);
				// Nulling the model sends a rejected reply to message 2 below, the same as no
				// reply.
				model=null;
			}
		}

    // The model is stored before the message is sent, so bindCardList sees it when message 1
    // arrives.
    MemberCardListActivity.setListModel(this.activity, model);

    if (MemberCardListActivity.getListModel(this.activity) != null)
    {
      Log.d("MemberCardListActivity", "获取会员卡信息  获取成功...");
      MemberCardListActivity.getHandler(this.activity).sendEmptyMessage(1);
    }
    else {
      Log.d("MemberCardListActivity", "获取会员卡信息  获取失败...");
      MemberCardListActivity.getHandler(this.activity).sendEmptyMessage(2);
    }
  }
}
