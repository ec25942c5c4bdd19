/*
 * Handles the call button in the reservation detail screen's dialog: it closes the dialog, then
 * dials the seller contact number taken from the reservation being shown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.MyReverseDetailActivity;

/**
 * 拨打电话 的监听事件
 * 
 *
 */
public final class CallSellerListener implements View.OnClickListener {
    final MyReverseDetailActivity activity;
    
    public CallSellerListener(MyReverseDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        MyReverseDetailActivity.getCallDialog(activity).cancel();
        String sellerTel = MyReverseDetailActivity.getReverseInfo(activity).getSellercantact();
        // ACTION_CALL dials directly with no confirm screen, which Android allows only with the
        // CALL_PHONE permission; a contact of "12345" becomes the URI "tel:12345".
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sellerTel));
        activity.startActivity(intent);
    }
}
