/*
 * Dialog-button listener that first cancels the detail activity's confirm dialog and then calls
 * the seller's telephone number, read from the loaded seller info. The action
 * "android.intent.action.CALL" places the call directly instead of opening the dialer, which
 * requires the CALL_PHONE permission.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;

public final class PointOrderCallSellerListener
    implements android.view.View.OnClickListener
{

    public PointOrderCallSellerListener(PointOrderDetailActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        PointOrderDetailActivity.getConfirmDialog(activity).cancel();
        String telephone = PointOrderDetailActivity.getSellerInfo(activity).seller_telphone;
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse((new StringBuilder()).append("tel:").append(telephone).toString()));
        activity.startActivity(intent);
    }

    final PointOrderDetailActivity activity;
}
