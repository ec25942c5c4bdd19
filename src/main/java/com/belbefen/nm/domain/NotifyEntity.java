/*
 * Holds one notification as set at construction: a priority, a process string naming its handler
 * class, and an untyped parameter. There are no setters, so nothing changes after creation.
 */
package com.belbefen.nm.domain;

/**
 * 一条待处理的通知：优先级、处理类和参数
 */
public class NotifyEntity {

	/** 优先级，数字小的先处理 */
	private int priority;

	/** 处理通知的NotifyHandler类名 */
	private String process;

	private Object param;

	public NotifyEntity(int priority, String process, Object param) {
		this.priority = priority;
		this.process = process;
		this.param = param;
	}

	public int getPriority() {
		return priority;
	}

	public String getProcess() {
		return process;
	}

	public Object getParam() {
		return param;
	}
}
