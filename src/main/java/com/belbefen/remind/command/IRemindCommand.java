package com.belbefen.remind.command;

import com.belbefen.remind.domain.Remind;

/**
 * Implemented by the caller: turns received events into reminds and handles clicks on them.
 */
public interface IRemindCommand {
	/**
	 * 当客户端收到一个事件时，调用这个类，由调用者来实现<br/>
	 * Notify caller when a event is received.
	 *
	 * @return the remind to create.
	 */
	Remind onEventReceive(int eventType, String senderId, String eventDescribe, int remindClass);

	/**
	 * 当命令被点击时调用此方法. Notify caller when a remind is clicked.
	 */
	void onClick(int remindType, int eventType, String command);

}
