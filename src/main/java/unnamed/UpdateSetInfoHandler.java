/*
 * Handler that moves the UpdateSetInfoView panel: message 0 sets the panel's left margin to arg1
 * and reapplies its layout params, so repeated messages move it step by step, and other messages
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;

public final class UpdateSetInfoHandler extends Handler {
    final UpdateSetInfoView view;

    public UpdateSetInfoHandler(UpdateSetInfoView updateSetInfoView) {
        this.view = updateSetInfoView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The panel must sit in a LinearLayout, because its params are cast to
                // LinearLayout.LayoutParams.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) UpdateSetInfoView.getPanel(this.view).getLayoutParams();
                params.leftMargin = msg.arg1;
                UpdateSetInfoView.getPanel(this.view).setLayoutParams(params);
                return;
            default:
                return;
        }
    }
}
