package com.belbefen.remind.logic;

/**
 * 监听数据库变化接口
 * 
 * action: 收到回调，重新从数据库读取数据
 */
public interface IDataChangeListener {

	/**
	 * Called from CursorObserver.onChange, on the thread of the Handler that was given to it.
	 */
	public void onDataChange();
}
