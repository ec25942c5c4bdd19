/*
 * Applies load results to the certificate list on the thread that owns this Handler. Message 0
 * merges newly loaded items into the shown list and message 1 reports a failed load; any other
 * code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;

public final class EnjoyCertificateHandler extends Handler {
    final MyEnjoyCertificateActivity activity;

    public EnjoyCertificateHandler(final MyEnjoyCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        default:
            break;
        case 0:
            MyEnjoyCertificateActivity.getNetErrorAlertView(activity).setVisibility(View.GONE);
            // Loaded items are moved, not copied: they are appended and the staging list is then
            // cleared, so the next batch does not add them twice.
            MyEnjoyCertificateActivity.getItems(activity).addAll(MyEnjoyCertificateActivity.getLoadedItems(activity));
            MyEnjoyCertificateActivity.getLoadedItems(activity).clear();
            // Only when the combined list is still empty does the empty-state layout appear in
            // place of the list.
            if (MyEnjoyCertificateActivity.getItems(activity).size() > 0) {
                MyEnjoyCertificateActivity.getListView(activity).setVisibility(View.VISIBLE);
                MyEnjoyCertificateActivity.callUpdateList(activity);
            } else {
                MyEnjoyCertificateActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
            }
            break;
        case 1:
            MyEnjoyCertificateActivity.enableLoad(activity);
            // With no adapter the list was never shown, so the full error view offers a refresh;
            // otherwise only the footer changes.
            if (MyEnjoyCertificateActivity.getAdapter(activity) == null) {
                MyEnjoyCertificateActivity.getNetErrorAlertView(activity).showRefresh();
            } else {
                MyEnjoyCertificateActivity.getLoadMoreFooter(activity).showText();
            }
            break;
        }
    }
}
