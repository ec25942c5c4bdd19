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
  public static Intent buildIntentForEvent(Context paramContext, EventData paramEventData)
  {
    Object localObject;
    switch (paramEventData.getEvent_id())
    {
    default:
      localObject = new Intent(paramContext, SimpleTextActivity.class);
      break;
    case 1001:
      localObject = new Intent(paramContext, PointOrderDetailActivity.class);
      ((Intent)localObject).putExtra("orderId", "" + paramEventData.getOrder_id());
      break;
    case 1002:
      localObject = new Intent(paramContext, StorePayMentActivity.class);
      ((Intent)localObject).putExtra("transactionId", "" + paramEventData.getOrder_id());
      ((Intent)localObject).putExtra("isReqPayOrder", false);
      break;
    case 1003:
      localObject = new Intent(paramContext, PointOrderDetailActivity.class);
      ((Intent)localObject).putExtra("orderId", "" + paramEventData.getOrder_id());
      break;
    case 2070:
      localObject = new Intent(paramContext, MemberCardListActivity.class);
      Log.d("ccc", "ccccc" + paramEventData.getSeller_id());
      Log.d("ccc", "ccccc" + paramEventData.getMobile());
      break;
    case 1005:
      localObject = new Intent(paramContext, MyEnjoyCertificateActivity.class);
      break;
    case 1004:
      localObject = new Intent(paramContext, SimpleTextActivity.class);
      break;
    case 1007:
      localObject = new Intent(paramContext, MyEnjoyCertificateActivity.class);
      break;
    case 1050:
      localObject = new Intent(paramContext, MyReverseActivity.class);
      break;
    case 1061:
      localObject = new Intent(paramContext, SimpleTextActivity.class);
      break;
    case 1062:
      localObject = new Intent(paramContext, GiftBagGetListActivity.class);
      break;
    case 1051:
      localObject = new Intent(paramContext, SimpleTextActivity.class);
    }
    return (Intent)localObject;
  }
}
