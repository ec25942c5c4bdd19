/*
 * Background thread that requests a verification code with the token. On success it drives a
 * 60-second countdown through the screen's handler: 1 first, then 4 each second carrying the
 * elapsed count, then 3. A failed request posts only 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.belbefen.gouxiangle.business.purse.ui.RetrievePassWordActivity;

public final class VerifyCodeThread extends Thread {
    final RetrievePassWordActivity activity;
    final String token;

    public VerifyCodeThread(RetrievePassWordActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        // 进行数据请求
        if (RetrievePassWordActivity.getNetHelper(activity).requestSmsVerifyCode("1001", "", token)) {
            RetrievePassWordActivity.getHandler(activity).sendEmptyMessage(1);
            // Each pass sleeps about a second before posting, so the last count of 60 arrives
            // after roughly a minute; an interrupt only cuts that one pause short.
            for (int i = 0; i < 60; i++) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Each message gets its own Bundle, so every queued message keeps its own elapsed
                // value.
                Message msg = new Message();
                msg.what = 4;
                Bundle b = new Bundle();
                b.putInt("time", i + 1);
                msg.setData(b);
                RetrievePassWordActivity.getHandler(activity).sendMessage(msg);
            }
            RetrievePassWordActivity.getHandler(activity).sendEmptyMessage(3);
        } else
            RetrievePassWordActivity.getHandler(activity).sendEmptyMessage(2);
    }// run
}// 请求认证码
