/*
 * Sends a like for the owner's goods off the UI thread. Any result but -1 becomes the new like
 * count, sets liked and posts message 3; -1 posts message 4.
 */
package unnamed;

final class LikeGoodsThread extends Thread {

	final PointGoodsItemView owner;

	LikeGoodsThread(PointGoodsItemView owner) {
		super();
		this.owner = owner;
	}

	public final void run() {
		int ret = owner.likeService.addLike("1", owner.goodsInfo.getGoodsId() + "");
		
				
		if (ret != -1) {
			owner.goodsInfo.setLikeNum(ret);
			owner.liked = true;
			owner.handler.sendEmptyMessage(3);
		} else {
			owner.handler.sendEmptyMessage(4);
		}
	}

}
