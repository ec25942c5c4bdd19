/*
 * Main-thread handler for the retrieve-password screen that reacts to the verification-code
 * thread. It handles 1 after a code was sent, 2 on failure, 4 once per second during the wait, and
 * 3 when the wait ends. Every message first cancels the loading dialog. The resend text's wording,
 * colour and click listener then show whether a resend is allowed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.RetrievePassWordActivity;

/** 消息处理器 */
public final class RetrievePassWordHandler extends Handler {
    final RetrievePassWordActivity activity;

    public RetrievePassWordHandler(RetrievePassWordActivity activity) {
        this.activity = activity;
    }

    /** 处理验证码请求结果与倒计时消息 */
    @Override
    public final void handleMessage(Message msg) {
        // 首先关闭对话框
        RetrievePassWordActivity.getLoadingDialog(activity).cancel();

        switch (msg.what) {
        case 1:
            // 成功，显示发送邮件信息
            RetrievePassWordActivity.getAlertText(activity).setText(
                    "已向您绑定的邮箱"
                            + GouXiangLeApplication.getUserInfo().getBindEmail()
                            + "发送验证码");

            // 公共操作
            RetrievePassWordActivity.getResendText(activity).setText("60秒后可重新点击获取认证码");
            RetrievePassWordActivity.getResendText(activity).setTextColor(
                    activity.getResources().getColor(R.color.find_password_send_n));
            // Removing the click listener blocks resending until message 3 sets it again.
            RetrievePassWordActivity.getResendText(activity).setOnClickListener(null);
            break;
        case 2:
            RetrievePassWordActivity.getAlertText(activity).setText("");
            break;// 失败
        case 3:
            RetrievePassWordActivity.getResendText(activity).setText(
                    activity.getResources().getString(
                            R.string.purse_double_send_checkcode));
            RetrievePassWordActivity.getResendText(activity).setTextColor(
                    activity.getResources().getColor(R.color.find_password_send_p));
            // The activity itself becomes the click listener, so a tap on the resend text goes to
            // the screen's own onClick.
            RetrievePassWordActivity.getResendText(activity).setOnClickListener(activity);
            break;
        case 4:
            // The time value counts elapsed seconds, so time 1 shows 59 seconds left and time 60
            // shows 0.
            RetrievePassWordActivity.getResendText(activity).setText(
                    (60 - msg.getData().getInt("time")) + "秒后可重新点击获取认证码！");
            break;
        }// switch
    }// handleMessage
}// 消息处理
