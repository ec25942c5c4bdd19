/*
 * Integer codes for remind status, jump behaviour, conversation layout and receiver type. Codes
 * are only unique within their own group, so a value must be read against its group.
 */
package com.belbefen.remind.config;

/**
 * Read status and handling status both use 0 and 1, so a stored int alone cannot tell which scale
 * it is on. Deleted is 2 and linked-done is 3.
 */
public class BaseRemindCfg {
	/**
	 * 未读
	 */
	public final static int STATUS_UNREAD = 0;

	/**
	 * 已读
	 */
	public final static int STATUS_HASREAD = 1;

	/**
	 * 未处理
	 */
	public static final int STATUS_UNHANDLE = 0;

	/**
	 * 已处理
	 */
	public static final int STATUS_DONE = 1;
	/**
	 * 已处理 -- 由联动的结果导致
	 */
	public static final int STATUS_OTHER_DONE = 3;

	/**
	 * 已删除
	 */
	public static final int STATUS_DELETED = 2;

	/**
	 * 不跳转
	 */
	public static final int REMIND_TYPE_JUMP_NONE = 0;

	/**
	 * 跳转到View
	 */
	public static final int REMIND_TYPE_JUMP_VIEW = 1;

	/**
	 * 执行一个动作
	 */
	public static final int REMIND_TYPE_JUMP_ACTION = 2;

	/**
	 * 浏览网址
	 */
	public static final int REMIND_TYPE_JUMP_URL = 3;

	public static final int CONV_KIND_LEFT_TEXT = 0;
	public static final int CONV_KIND_LEFT_IMAGE = 1;

	/**
	 * Title style codes start at 1, not 0.
	 */
	public static final int CONV_TITLESTYLE_USER_AS_TITLE = 1;
	public static final int CONV_TITLESTYLE_EVENT_AS_TITLE = 2;

	/**
	 * This is the only receiver type code defined here.
	 */
	public static final int RECEIVER_TYPE_MAIN_REMIND = 1;

}
