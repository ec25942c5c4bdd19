/*
 * Loads one page of gift bags on a background thread, using the activity's user id and pager. When
 * data arrives, each entry becomes a GiftBagInfo in the activity's new-list buffer and message 1
 * is posted. A null result posts message 2 instead.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.domain.GiftBagInfo;
import com.belbefen.gouxiangle.business.convertcoupon.ui.GiftBagGetListActivity;
import com.belbefen.jsonmodel.giftbag.GetGiftBagData;
import com.belbefen.jsonmodel.giftbag.GetGiftBagDataDetail;

public final class GiftBagLoadThread extends Thread {
    
    final GiftBagGetListActivity activity;

    public GiftBagLoadThread(GiftBagGetListActivity aactivity) {
        activity = aactivity;
    }

    @Override
    public final void run() {
        GetGiftBagData data = GiftBagGetListActivity.getDataPresenter(activity).getGiftBag(GiftBagGetListActivity.getUserId(activity), GiftBagGetListActivity.getPager(activity).pageSize, GiftBagGetListActivity.getPager(activity).currentPage);
        if (data != null) {
            // The buffer is cleared even when count is 0, so an empty page leaves it empty before
            // message 1 is sent.
            GiftBagGetListActivity.getNewGiftBagList(activity).clear();
            if (data.count > 0) {
                Log.d(GiftBagGetListActivity.getLogTag(activity), "====================================");
                GiftBagGetListActivity.getPager(activity).totalCount = data.count;
                for (GetGiftBagDataDetail details : data.giftdatas) {
                    // expire_time is treated as seconds and scaled to milliseconds for formatting,
                    // so 1000 becomes 1000000.
                    long l = details.couponinfo.expire_time * 1000L;
                    // Type 1 uses discount_amount as the amount; other types use score converted
                    // to a string.
                    GiftBagInfo info = new GiftBagInfo(details.giftid, details.type, details.comment, details.type == 1 ? details.couponinfo.discount_amount : details.couponinfo.score + "", details.couponinfo.allow_time_begin, details.couponinfo.allow_time_end, TimeFormatter.formatDate(l));
                    Log.d(GiftBagGetListActivity.getLogTag(activity), "giftBagInfo=" + info);
                    GiftBagGetListActivity.getNewGiftBagList(activity).add(info);
                }
            }
            GiftBagGetListActivity.getHandler(activity).sendEmptyMessage(1);
        } else {
            GiftBagGetListActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
