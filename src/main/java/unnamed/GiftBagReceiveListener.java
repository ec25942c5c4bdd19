/*
 * Callback for the receive action; position is the tapped row index.
 */
package unnamed;

/**
 * 礼包列表中点击"领取"时回调，参数为行号
 */
public interface GiftBagReceiveListener {
	void onReceiveGiftBag(int position);
}
