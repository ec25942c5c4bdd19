/*
 * Click listener that GoodsListAdapter2.getView attaches to each row's buy button. It is built
 * fresh on every bind with the adapter and that row's list position.
 */
package unnamed;

import android.view.View;

final class BuyClickListener implements android.view.View.OnClickListener
{
    final GoodsListAdapter2 adapter;
    final int position;

    BuyClickListener(GoodsListAdapter2 adapter, int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View v)
    {
       GoodsListCallback callback = adapter.callback;
       int position = this.position;
    }
}
