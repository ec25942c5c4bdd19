/*
 * Row click handler for the store list that opens a screen for the tapped seller.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.movie.MovieWebActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;

import java.io.Serializable;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    final StoreAreaActivity activity;

    public ListItemClickListener(StoreAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
        Log.d(StoreAreaActivity.getTag(activity), "onItemClick..." + pos);
        // Positions at or past the end of the seller list are ignored, such as the footer view
        // that StoreAreaHandler appends after the rows.
        if (pos >= StoreAreaActivity.getSellerList(activity).size())
            return;
        SellerInfo sellerInfo = (SellerInfo) StoreAreaActivity.getSellerList(activity).get(pos);
        // Seller number 2798 opens MovieWebActivity with no extras. Every other seller opens
        // OnlineShoppingSellerActivity, with its SellerInfo passed as the Serializable extra
        // "sellerInfo".
        if (!"".equals(sellerInfo.getSellerNo()) && "2798".equals(sellerInfo.getSellerNo())) {
            Intent intent = new Intent(activity, MovieWebActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, OnlineShoppingSellerActivity.class);
            intent.putExtra("sellerInfo", (Serializable) StoreAreaActivity.getSellerList(activity).get(pos));
            activity.startActivity(intent);
        }
    }
}
