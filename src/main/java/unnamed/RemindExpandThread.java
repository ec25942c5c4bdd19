/*
 * Animates the right menu open on a background thread. Each left margin is posted as arg1 of
 * message 0 to the menu's handler, which applies it.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.StoreRightMenu;

/**
 * 展开右边菜单：左边view的左边距分步从0移到-menuWidth(每步menuWidth/20，间隔10ms)，再清除正在加载标记
 */
public final class RemindExpandThread extends Thread {
	final StoreRightMenu menu;

	public RemindExpandThread(StoreRightMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		int menuWidth = StoreRightMenu.menuWidthOf(menu);
		int minDelta = menuWidth / 20;
		// For example, width 210 gives a step of 10, so 0, -10, ... -200 are posted, followed by
		// exactly -210 below.
		for (int leftMargin = 0; leftMargin > -menuWidth; leftMargin -= minDelta) {
			StoreRightMenu.handlerOf(menu).obtainMessage(0, leftMargin, 0).sendToTarget();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The last step lands exactly at -menuWidth.
		StoreRightMenu.handlerOf(menu).obtainMessage(0, -menuWidth, 0).sendToTarget();
		StoreRightMenu.finishRequest(menu);
	}
}
