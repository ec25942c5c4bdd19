/*
 * Opens the detail screen for a tapped certificate row and passes that certificate's id as the Id
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.convertcoupon.domain.EnjoyCertificateDetail;
import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateDetailActivity;

public final class EnjoyCertificateItemClickListener implements AdapterView.OnItemClickListener {
    final MyEnjoyCertificateActivity activity;

    public EnjoyCertificateItemClickListener(final MyEnjoyCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view,
            int position, long id) {
        // Positions at or past the item count, such as a footer row, are ignored; with 3 items,
        // position 3 returns here.
        if (position >= MyEnjoyCertificateActivity.getItems(activity).size()) {
            return;
        }
        Intent intent = new Intent(activity, MyEnjoyCertificateDetailActivity.class);
        // The id comes from getExtraItems at the same position that was checked against the size
        // of getItems.
        intent.putExtra("Id", ((EnjoyCertificateDetail) MyEnjoyCertificateActivity.getExtraItems(activity).get(position)).getId());
        activity.startActivity(intent);
    }
}
