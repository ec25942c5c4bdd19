/*
 * Sends a like for the goods at one position from a worker thread, then reports the result through
 * the adapter's likeHandler.
 */
package unnamed;

import android.os.Message;

import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;

final class LikeThread extends Thread
{
    final GoodsListAdapter2 adapter;
    final int position;

    LikeThread(GoodsListAdapter2 adapter, int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public final void run()
    {
        GoodsInfo goodsInfo = (GoodsInfo)adapter.goodsList.get(position);
        int likeNum = adapter.likeApi.addLike("1", (new StringBuilder(String.valueOf(goodsInfo.getGoodsId()))).toString());
        // A result of -1 marks failure and sends what 2. Any other value becomes the item's like
        // count and is written back into the list before what 1 carries the position in arg1.
        if(likeNum != -1)
        {
            goodsInfo.setLikeNum(likeNum);
            adapter.goodsList.set(position, goodsInfo);
            Message message = new Message();
            message.what = 1;
            message.arg1 = position;
            adapter.likeHandler.sendMessage(message);
        } else
        {
            adapter.likeHandler.sendEmptyMessage(2);
        }
    }
}
