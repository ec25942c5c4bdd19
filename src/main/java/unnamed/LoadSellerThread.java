/*
 * Location timeout: waits 20 seconds and, if the city label still reads "定位中", marks the activity
 * finished and sends message 0. StoreAreaHandler shows that message as a location failure with a
 * refresh option.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

public final class LoadSellerThread extends Thread {
    final StoreAreaActivity activity;

    public LoadSellerThread(StoreAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(20000);// 延时20秒
        } catch (InterruptedException e1) {
            // An interrupt ends the wait early, and the label is then checked at once.
            e1.printStackTrace();
        }
        Log.d(StoreAreaActivity.getTag(activity), "Register check  timer   complete   ........:");
        if ("定位中".equals(StoreAreaActivity.getCityNameText(activity).getText().toString().trim())) {//20秒后,还没定位到
            StoreAreaActivity.markFinished(activity);
            StoreAreaActivity.getHandler(activity).sendEmptyMessage(0);
        }

    }
}
