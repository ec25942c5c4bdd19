/*
 * Applies background work to StoreRightMenu on the UI thread. Code 0 moves the main view by
 * setting its left margin to arg1. Code 1 swaps the loaded rows into remindList and refreshes the
 * list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.business.store.ui.StoreRightMenu;

import java.util.List;

/**
 * 0：展开/收起的一步，左边view的左边距设为arg1；1：提醒已加载(obj为行列表)，换入remindList并刷新列表
 */
public final class RemindMessageHandler extends Handler {
	final StoreRightMenu menu;

	public RemindMessageHandler(StoreRightMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The cast requires the main view's parent to be a LinearLayout. The params must be
			// set back with setLayoutParams for the new margin to take effect.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) StoreRightMenu.mainViewOf(menu).getLayoutParams();
			params.leftMargin = msg.arg1;
			StoreRightMenu.mainViewOf(menu).setLayoutParams(params);
			break;
		case 1:
			// remindList is changed in place, on the UI thread, because the adapter holds it.
			menu.remindList.clear();
			menu.remindList.addAll((List) msg.obj);
			StoreRightMenu.refreshRemindList(menu);
			break;
		}
	}
}
