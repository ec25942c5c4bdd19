package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.wifi.ui.ConnectWifiActivity;

public final class BackClickListener implements View.OnClickListener {
    final ConnectWifiActivity activity;

    public BackClickListener(ConnectWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Finishes the activity. Worker threads already started are not stopped by this.
        activity.finish();
    }
}
