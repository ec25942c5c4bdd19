/*
 * Handles a like tap on a row. If LoginManager.ensureLogin reports no login, it stores the
 * position as pending; if the position is already in the liked set, it shows a toast; otherwise it
 * calls likeGoods.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

final class LikeClickListener implements android.view.View.OnClickListener
{
    final GoodsListAdapter2 adapter;
    final int position;

    LikeClickListener(GoodsListAdapter2 adapter, int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View v)
    {
        boolean flag = LoginManager.ensureLogin((Activity)adapter.context);
        if(!flag)
        {
            adapter.pendingPosition = position;
        } else
        if(adapter.liked.contains(position))
        {
            ToastUtil.show(adapter.context, "\u5DF2\u8D5E\u8FC7\uFF01");
        } else
        {
            adapter.likeGoods(position);
        }
    }
}
