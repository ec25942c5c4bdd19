/*
 * Loads the wallet summary for the logged-in user and returns one MyPaytagSummary per bound
 * channel. queryPurseSummary posts the token. On the success code it copies password and email
 * binding flags and six counts (vouchers, prepaid, bank, bills, collections, members) into the
 * shared UserInfo, and stores it back in the application. It then builds the list from
 * MyChannelList. Failures are logged and produce null.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;
import com.belbefen.jsonmodel.purse.QryMyPaytagSummaryRespDetail;
import com.belbefen.jsonmodel.purse.QryMyPaytagSummaryRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的钱包数据
 */
public final class MyPurseLogic extends BaseLogic {

	private static final String TAG = "MyPurseLogic";

	/**
	 * 查询我的钱包
	 * 
	 * @param token   token值
	 * @return 绑定渠道列表
	 */
	public static List queryPurseSummary(String token){
		List <MyPaytagSummary>  payTagSummaryList =  null;
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", token);
		
		QryMyPaytagSummaryRespModel qryMyPaytagSummaryRespModel = (QryMyPaytagSummaryRespModel)XmlInterfManager.sendRequestBackJson(AppConfig.qryMyPaytagSummaryUrl,map,0,QryMyPaytagSummaryRespModel.class);
		Log.d(TAG, "响应数据  QryMyPaytagySummaryResp ="+qryMyPaytagSummaryRespModel);
		
		if(qryMyPaytagSummaryRespModel==null){
			return payTagSummaryList;
		}else if(qryMyPaytagSummaryRespModel.ret==Constant.REQTURN_CODE){
			
			UserInfo userInfo = GouXiangLeApplication.getUserInfo();
			// When no user is stored, null is returned even on a successful response, so neither
			// the counts nor the list are applied.
			if(userInfo==null){
				return payTagSummaryList;
			}
			userInfo.setBindPassword(qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.BindPassword);
			userInfo.setBindEmail(qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.Mail);
			
			// Each count is copied as returned; for example, PrepaidCount feeds setPerpaidAmount
			// and CollecCount feeds setCollectAmount.
			userInfo.setVoucherAmount(qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.VoucherCount);
			userInfo.setPerpaidAmount(qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.PrepaidCount);
			userInfo.setBankAmount(qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.BankCount);
			userInfo.setBillAmount(qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.BillCount);
			userInfo.setCollectAmount(qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.CollecCount);
			userInfo.setMemberAmount(qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.MemberCount);
			
			GouXiangLeApplication.setUserInfo(userInfo);
			
			payTagSummaryList =  new ArrayList<MyPaytagSummary>();
			MyPaytagSummary myPaytagSummary = null;
			// Each detail's UID, channel ID, name, logo, account number, amount, bind type and
			// trade-security flag are passed positionally to the MyPaytagSummary constructor, so
			// their order must match its parameters.
			for (QryMyPaytagSummaryRespDetail detail : qryMyPaytagSummaryRespModel.data.QryMyPaytagSummaryResp.MyChannelList) {
				myPaytagSummary = new MyPaytagSummary(detail.UID, detail.ChannelID, detail.ChannelName, detail.ChannelLogo, detail.AccountNo, detail.Amount, detail.BindType, detail.IsTradeSecurity);
				payTagSummaryList.add(myPaytagSummary);
			}

		}else{
			//请求数据失败
			Log.d(TAG, "QryMyPaytagySummaryResp response fail..."+"returnCode="+qryMyPaytagSummaryRespModel.ret);
		}
		
		return payTagSummaryList;
	}
}
