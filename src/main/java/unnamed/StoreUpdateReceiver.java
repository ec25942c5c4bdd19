package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.StoreActivity;

public final class StoreUpdateReceiver extends BroadcastReceiver {
    final StoreActivity activity;

    public StoreUpdateReceiver(StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d(StoreActivity.getTag(this.activity), "onReceive....intent=" + intent);
        if(intent != null) {
            // A missing extra reads as -1, which changes nothing, as does any value other than 0
            // or 1; nothing here ever hides the images again.
            int updateIndex = intent.getIntExtra("updateIndex", -1);
            if(updateIndex == 0) {
                StoreActivity.getWantPayAlertImage(this.activity).setVisibility(View.VISIBLE);
            }
            else if(updateIndex == 1) {
                StoreActivity.getBigGiftBagAlertImage(this.activity).setVisibility(View.VISIBLE);
            }
        }
    }
}
