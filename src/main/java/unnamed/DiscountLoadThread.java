/*
 * Loads one page of the user's discount certificates in the background. It requests the current
 * page and page size from the activity's page state and stores the response on the activity. When
 * the response holds a list, it rebuilds the activity's display rows with one map per certificate
 * and appends a detail object carrying each certificate's id to the activity's extra list. It then
 * signals the activity's handler with 0 when a response came back and 1 when none did.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.domain.EnjoyCertificateDetail;
import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;
import com.belbefen.jsonmodel.discount.MyDiscountDataDetail;

import java.util.HashMap;
import java.util.Map;

public final class DiscountLoadThread extends Thread {
    final MyEnjoyCertificateActivity activity;

    public DiscountLoadThread( MyEnjoyCertificateActivity activity ) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run( ) {
        MyEnjoyCertificateActivity.setDiscountData( activity, MyEnjoyCertificateActivity.getMyDiscountListLogic( activity ).getDiscountList( "" + MyEnjoyCertificateActivity.getPageSation( activity ).currentPage,
                                              "" + MyEnjoyCertificateActivity.getPageSation( activity ).pageSize ) );

        if ( MyEnjoyCertificateActivity.getDiscountData(activity) != null ) {
            if ( MyEnjoyCertificateActivity.getDiscountData(activity).discount_list != null ) {
                // Rows are cleared only when a list arrived, so a response without a list keeps
                // the previous rows and still sends 0. The extra list is not cleared here; new
                // entries are appended after any existing ones.
                MyEnjoyCertificateActivity.getLoadedItems(activity).clear();

                // totalCount takes the server's discount_count, not the size of this page's list.
                MyEnjoyCertificateActivity.getPageSation(activity).totalCount =
                    MyEnjoyCertificateActivity.getDiscountData(activity).discount_count;

                for ( MyDiscountDataDetail detail: MyEnjoyCertificateActivity.getDiscountData(activity).discount_list ) {
                    Map item = new HashMap();
                    item.put( "sellerName", detail.seller_name );
                    item.put( "price", detail.discount_amount );
                    // The consume amount is inserted into the fixed text, e.g. 50 gives
                    // "满￥50可以使用一张".
                    item.put( "descript", "满￥" + detail.consume_amount + "可以使用一张" );
                    // The times are multiplied by 1000 before formatting; the long literal keeps
                    // the product in long arithmetic, e.g. 1700000000 becomes 1700000000000 with
                    // no int overflow.
                    item.put( "startDate", TimeFormatter.formatDate( 1000L * detail.add_time ) );
                    item.put( "endDate", TimeFormatter.formatDate( 1000L * detail.expire_time ) );
                    item.put( "useTime", detail.allow_time_begin + "-" + detail.allow_time_end );
                    // Each detail object is stored on the activity and then read back to append
                    // it, so after the loop the activity holds the last certificate's detail.
                    MyEnjoyCertificateActivity.setCertificateDetail( activity,
                                                  new EnjoyCertificateDetail( detail.id ) );
                    MyEnjoyCertificateActivity.getExtraItems(activity).add(
                        MyEnjoyCertificateActivity.getCertificateDetail(activity));
                    MyEnjoyCertificateActivity.getLoadedItems(activity).add( item );
                }
            }

            // 0 is sent whenever any response arrived, including one whose list was null.
            MyEnjoyCertificateActivity.getHandler(activity).sendEmptyMessage( 0 );
        } else {
            MyEnjoyCertificateActivity.getHandler(activity).sendEmptyMessage( 1 );
        }
    }
}
