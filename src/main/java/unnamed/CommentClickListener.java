/*
 * Opens the comment list for one goods item and starts it for result with request code 2 from the
 * adapter's context, which must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;

final class CommentClickListener implements android.view.View.OnClickListener
{
    final GoodsListAdapter2 adapter;
    final int goodsId;

    CommentClickListener(GoodsListAdapter2 adapter, int goodsId)
    {
        super();
        this.adapter = adapter;
        this.goodsId = goodsId;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, ListGoodsCommentActivity.class);
        // The id is sent as text, so goods 42 arrives as the extra "goodsId" = "42".
        intent.putExtra("goodsId", (new StringBuilder(String.valueOf(goodsId))).toString());
        ((Activity)adapter.context).startActivityForResult(intent, 2);
    }
}
