/*
 * Runs off the UI thread. It collects the reminds whose event id is in the menu's fixed codes into
 * rows keyed "msg" and "time". It then hands those rows to the menu's handler as message 1, with
 * the row list as obj.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.store.ui.StoreRightMenu;
import com.belbefen.remind.dao.RemindDbLogic;
import com.belbefen.remind.domain.Remind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载提醒：从提醒表取事件id在fixedCodes中的提醒，做成"msg"/"time"行，发消息1交给handler刷新列表。
 * 发送者id/类型取自这些提醒，发送者名称为title。disableRemind后不加载。
 */
public final class RemindLoadThread extends Thread {
	final StoreRightMenu menu;

	public RemindLoadThread(StoreRightMenu menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		if (!StoreRightMenu.remindEnabledOf(menu)) {
			return;
		}
		List rows = new ArrayList();
		// Every remind that is returned is checked here one by one against the fixed codes.
		List reminds = new RemindDbLogic(menu.getContext()).getAllRemind(null);
		for (int i = 0; i < reminds.size(); i++) {
			Remind remind = (Remind) reminds.get(i);
			if (StoreRightMenu.fixedCodesOf(menu).contains(remind.getEventId())) {
				Map row = new HashMap();
				row.put("msg", remind.getContent());
				row.put("time", remind.getTime());
				rows.add(row);
				// Sender id and type are overwritten on each match. After the loop they hold the
				// values of the last matching remind, and with no match they keep their earlier
				// values.
				StoreRightMenu.assignSenderId(menu, remind.getSenderId());
				StoreRightMenu.assignSenderType(menu, remind.getSenderType());
			}
		}
		// The sender name is set from the title even when no remind matched.
		StoreRightMenu.assignSenderName(menu, StoreRightMenu.titleOf(menu));
		Log.d(StoreRightMenu.logTagOf(menu), "remind size=" + rows.size());
		// The row list itself goes out as obj, and RemindMessageHandler copies its contents into
		// remindList.
		StoreRightMenu.handlerOf(menu).obtainMessage(1, rows).sendToTarget();
	}
}
