/*
 * Timer thread for TimePromptPayService that counts 2400 one-second sleeps and then asks the
 * service's pay prompter to verify the current user.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.store.ui.TimePromptPayService;

public final class PromptThread extends Thread {
    final TimePromptPayService service;

    public PromptThread(TimePromptPayService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        int time = 0;
        // 2400 iterations of a 1000 ms sleep give 40 minutes. An interrupt cuts that second short
        // but still counts it, so interrupting the thread does not end the loop.
        while (time < 2400) {// 40分钟
            try {
                Thread.sleep(1000); // 设置休眠一秒
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            time++;
            Log.d(TimePromptPayService.getTag(service), "time = " + time);
        }
        // The user id is read when the time is up, not when the thread started; 其间已退出登录时不带uid，由服务器答“请先登录”
        TimePromptPayService.getPayPrompter(service).verifyUser(GouXiangLeApplication.getUserInfo() == null ? null : GouXiangLeApplication.getUserInfo().getuId());
        Log.d(TimePromptPayService.getTag(service), "time out....");
    }
}
