/*
 * Maps a pushed event to the Intent that opens the screen for it. The event id picks the target
 * activity, and a few cases copy the event's order id into extras. The caller gets back the Intent
 * with no flags set and adds its own extras and flags before launching it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardListActivity;
import com.belbefen.gouxiangle.business.order.ui.PointOrderDetailActivity;
import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;
import com.belbefen.gouxiangle.business.reverse.ui.MyReverseActivity;
import com.belbefen.gouxiangle.jpush.domain.EventData;
import com.belbefen.gouxiangle.jpush.ui.SimpleTextActivity;

public final class EventIntentFactory
{
  public static Intent buildIntentForEvent(Context context, EventData eventData)
  {
    Intent intent;
    // Unknown ids fall to the default branch, so the method never returns null; ids 1004, 1051 and
    // 1061 resolve to the same plain text screen.
    switch (eventData.getEvent_id())
    {
    default:
      intent = new Intent(context, SimpleTextActivity.class);
      break;
    case 1001:
      intent = new Intent(context, PointOrderDetailActivity.class);
      // Concatenating with an empty string turns the order id into a String extra whatever its
      // numeric type, so the detail screen must read it with getStringExtra.
      intent.putExtra("orderId", "" + eventData.getOrder_id());
      break;
    case 1002:
      intent = new Intent(context, StorePayMentActivity.class);
      // The payment screen receives the order id under the key "transactionId"; the false flag
      // marks this launch as not being a request to pay an order.
      intent.putExtra("transactionId", "" + eventData.getOrder_id());
      intent.putExtra("isReqPayOrder", false);
      break;
    case 1003:
      intent = new Intent(context, PointOrderDetailActivity.class);
      intent.putExtra("orderId", "" + eventData.getOrder_id());
      break;
    case 2070:
      intent = new Intent(context, MemberCardListActivity.class);
      // This case adds no extras; the seller id and mobile are only written to the log.
      Log.d("ccc", "ccccc" + eventData.getSeller_id());
      Log.d("ccc", "ccccc" + eventData.getMobile());
      break;
    case 1005:
      intent = new Intent(context, MyEnjoyCertificateActivity.class);
      break;
    case 1004:
      intent = new Intent(context, SimpleTextActivity.class);
      break;
    case 1007:
      intent = new Intent(context, MyEnjoyCertificateActivity.class);
      break;
    case 1050:
      intent = new Intent(context, MyReverseActivity.class);
      break;
    case 1061:
      intent = new Intent(context, SimpleTextActivity.class);
      break;
    case 1062:
      intent = new Intent(context, GiftBagGetListActivity.class);
      break;
    case 1051:
      intent = new Intent(context, SimpleTextActivity.class);
    }
    return intent;
  }
}
