/*
 * Integer codes for how an event is listened for: automatic pull, self pull, or assisted pull.
 */
package com.belbefen.remind.config;

public class BaseEventCfg {
	/**
	 * 自动拉取信息
	 */
	public static final int LISTEN_TYPE_AUTO_PULL_ENVO = 0;

	/**
	 * 自己拉取提醒
	 */
	public static final int LISTEN_TYPE_SELF_PULL_ENVO = 1;

	/**
	 * 协助抓取信息
	 */
	public static final int LISTEN_TYPE_HELP_PULL_ENVO = 2;
}
