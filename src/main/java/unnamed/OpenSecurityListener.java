/*
 * Click handler on the safe-setting screen that opens the purse security screen on top of it
 * through an explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.PurseSecurityActivity;
import com.belbefen.gouxiangle.business.purse.ui.SafeSettingActivity;

/** 开通安全监听器 */
public final class OpenSecurityListener implements View.OnClickListener {
    final SafeSettingActivity activity;

    public OpenSecurityListener(SafeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 打开设置安全界面
        Intent intent = new Intent(activity, PurseSecurityActivity.class);
        // It is started with startActivity rather than for a result, so the safe-setting screen
        // gets nothing back when the security screen closes.
        activity.startActivity(intent);
    }
}
