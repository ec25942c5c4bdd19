/*
 * Opens PointShoppingCartActivity from the adapter's context, passing the online-mode flag and the
 * seller as extras, and starts it for result with request code 1. The context is cast, so it must
 * be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

final class CartClickListener implements android.view.View.OnClickListener
{
    final GoodsListAdapter2 adapter;

    CartClickListener(GoodsListAdapter2 adapter)
    {
        super();
        this.adapter = adapter;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, PointShoppingCartActivity.class);
        intent.putExtra("isOnLineMode", adapter.onlineMode);
        intent.putExtra("sellerInfo", adapter.seller);
        ((Activity)adapter.context).startActivityForResult(intent, 1);
    }
}
