/*
 * Handles a tap on one row of PayMentModeActivity's channel list. It reads the channel at the
 * stored position and records its channel ID as the selected mode and its account as the selected
 * bank. If a user is logged in, it also records that user's order ID and transaction type. When
 * the amount field is not blank, it then starts payment through BussPayClient. The listener keeps
 * only the activity and position it was built with.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.purse.domain.RechargeChannel;
import com.belbefen.gouxiangle.business.purse.ui.PayMentModeActivity;
import com.belbefen.paychannel.domain.BussPayChannelInfo;
import com.belbefen.paychannel.view.BussPayClient;

/**
 * 列表项点击监听器
 */
public final class ChannelClickListener implements View.OnClickListener {

    final PayMentModeActivity activity;
    /**
     * Index into the activity's channel list, read again on every click. It must still be a valid
     * index for that list when the click arrives, or get() throws.
     */
    final int position;

    public ChannelClickListener(PayMentModeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public final void onClick(View v) {
        // 选择了充值方式
    	PayMentModeActivity.setSelectedMode(this.activity, ((RechargeChannel) PayMentModeActivity.getChannelList(this.activity).get(this.position)).getChannelID());
        PayMentModeActivity.setSelectedBank(this.activity, ((RechargeChannel) PayMentModeActivity.getChannelList(this.activity).get(this.position)).getAccount());
        Log.d(PayMentModeActivity.getTag(), "xxxxxxxxxxxxxxxxxxxxxxxx" + PayMentModeActivity.getSelectedBank(this.activity));
        // The amount is trimmed, so a field holding only spaces counts as blank and no payment is
        // started.
        String paymoney = PayMentModeActivity.getMoneyText(this.activity).getText().toString().trim();
        
        UserInfo ui = GouXiangLeApplication.getUserInfo();
        // With no stored user, the click only updates the selected mode and bank.
        if(ui != null) {
        	PayMentModeActivity.setSelectedCard(this.activity, ui.getOrderID());
        	PayMentModeActivity.setSelectedChannel(this.activity, ui.getTransType());
        	if (!"".equals(paymoney)) {
        		// 发起充值：所选渠道付款，结果由渠道页面经 onActivityResult 返回
        		RechargeChannel channel = (RechargeChannel) PayMentModeActivity.getChannelList(this.activity).get(this.position);
        		// The channel supplies the ID and account for BussPayChannelInfo. The order ID and
        		// transaction type come from the stored user, and the token comes from
        		// LoginManager.
        		new BussPayClient(this.activity, ui.getOrderID(), ui.getTransType(), AppConfig.qryOrderStatusUrl, this.activity, null, null, null)
        				.sendToPay(AppConfig.bindElectronCardUrl, AppConfig.bussiPayConfirmUrl, AppConfig.qryElectronCardUrl,
        						new BussPayChannelInfo(channel.getChannelID(), channel.getAccount(), "0", ui.getOrderID(), ui.getTransType(), "", "1"),
        						LoginManager.getToken(this.activity));
        	}
        }
    }
}
