/*
 * Loads one discount's detail in the background through the activity's detail logic, keyed by the
 * activity's discount id, and stores the result on the activity.
 */
package unnamed;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateDetailActivity;

public final class DetailLoadThread extends Thread {
    final MyEnjoyCertificateDetailActivity activity;

    public DetailLoadThread( MyEnjoyCertificateDetailActivity activity ) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run( ) {
        MyEnjoyCertificateDetailActivity.setDiscountsData( activity, MyEnjoyCertificateDetailActivity.getDetailLogic(activity).getDiscountDetail( "" + MyEnjoyCertificateDetailActivity.getDiscountId( activity ) ) );

        // The stored result is read back from the activity: null sends 2, which DetailHandler
        // shows as the refresh state, and any non-null value sends 1.
        if( MyEnjoyCertificateDetailActivity.getDiscountsData(activity) != null )
            MyEnjoyCertificateDetailActivity.getHandler(activity).sendEmptyMessage( 1 );
        else
            MyEnjoyCertificateDetailActivity.getHandler(activity).sendEmptyMessage( 2 );
    }
}
