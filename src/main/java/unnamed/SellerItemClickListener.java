/*
 * Opens OnlineShoppingSellerActivity for a followed seller when that seller's cell in the grid is
 * tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.collect.ui.CollectSellerActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

public final class SellerItemClickListener implements AdapterView.OnItemClickListener {
    final CollectSellerActivity activity;

    public SellerItemClickListener(CollectSellerActivity collectSellerActivity) {
        this.activity = collectSellerActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the seller number and name are copied into a fresh SellerInfo, so the logo and any
        // other fields of the list entry are not passed on.
        SellerInfo sellerInfo = new SellerInfo();
        // position indexes the activity's seller list directly, which holds because the grid
        // adapter is built over that same list in the same order.
        sellerInfo.setSellerNo(((SellerInfo) CollectSellerActivity.getSellers(this.activity).get(position)).getSellerNo());
        sellerInfo.setSellerName(((SellerInfo) CollectSellerActivity.getSellers(this.activity).get(position)).getSellerName());
        Intent intent = new Intent(this.activity, OnlineShoppingSellerActivity.class);
        intent.putExtra("sellerInfo", sellerInfo);
        this.activity.startActivity(intent);
    }
}
