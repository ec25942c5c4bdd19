/*
 * Animates the right menu closed on a background thread. Each left margin is posted as arg1 of
 * message 0 to the menu's handler, which applies it.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.StoreRightMenu;

/**
 * 收起右边菜单：左边view的左边距分步从-menuWidth移回0(每步menuWidth/20，间隔10ms)，再清除正在加载标记
 */
public final class RemindCollapseThread extends Thread {
	final StoreRightMenu menu;

	public RemindCollapseThread(StoreRightMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		int menuWidth = StoreRightMenu.menuWidthOf(menu);
		int minDelta = menuWidth / 20;
		// For example, width 200 gives a step of 10, so -200, -190, ... -10 are posted, followed
		// by the final 0 below.
		for (int leftMargin = -menuWidth; leftMargin < 0; leftMargin += minDelta) {
			StoreRightMenu.handlerOf(menu).obtainMessage(0, leftMargin, 0).sendToTarget();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The last step puts the left view back exactly at 0.
		StoreRightMenu.handlerOf(menu).obtainMessage(0, 0, 0).sendToTarget();
		StoreRightMenu.finishRequest(menu);
	}
}
