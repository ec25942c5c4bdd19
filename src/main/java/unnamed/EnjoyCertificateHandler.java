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
        // 0 means a page arrived. The new items are appended, then cleared, so the same page is
        // never appended twice.
        case 0:
            MyEnjoyCertificateActivity.getNetErrorView(activity).setVisibility(View.GONE);
            MyEnjoyCertificateActivity.getItems(activity).addAll(MyEnjoyCertificateActivity.getNewItems(activity));
            MyEnjoyCertificateActivity.getNewItems(activity).clear();
            // An empty result after the append shows the empty view instead of the list.
            if (MyEnjoyCertificateActivity.getItems(activity).size() > 0) {
                MyEnjoyCertificateActivity.getListView(activity).setVisibility(View.VISIBLE);
                MyEnjoyCertificateActivity.refreshList(activity);
            } else {
                MyEnjoyCertificateActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            }
            break;
        // 1 means the load failed. No adapter yet means the first load, so the full-screen error
        // is shown. Otherwise only the footer reports it.
        case 1:
            MyEnjoyCertificateActivity.resetLoadingState(activity);
            if (MyEnjoyCertificateActivity.getAdapter(activity) == null) {
                MyEnjoyCertificateActivity.getNetErrorView(activity).showError();
            } else {
                MyEnjoyCertificateActivity.getFooterView(activity).showLoadFailed();
            }
            break;
        }
    }
}
