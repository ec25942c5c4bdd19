/*
 * Carries a platform ID and an install package list, which UpdateTerminalInfoNMHandler reads to
 * build its request. Only the no-argument constructor and the two final getters are public; the
 * full constructor, the setters and getToken are private.
 */
package com.belbefen.gouxiangle.operation.domain;

import java.util.List;

/**
 * 运营平台当前终端信息
 */
public class TerminalInfo {

	private String token;
	private String publishPlatId;
	/**
	 * Raw list whose elements UpdateTerminalInfoNMHandler casts to String, so it must hold only
	 * Strings and must not be null there.
	 */
	private List installPacks;

	public TerminalInfo() {
	}

	private TerminalInfo(String token, String publishPlatId, List installPacks) {
		super();
		this.token = token;
		this.publishPlatId = publishPlatId;
		this.installPacks = installPacks;
	}

	private void setPublishPlatId(String publishPlatId) {
		this.publishPlatId = publishPlatId;
	}

	private void setInstallPacks(List installPacks) {
		this.installPacks = installPacks;
	}

	private void setToken(String token) {
		this.token = token;
	}

	private String getToken() {
		return token;
	}

	public final String getPublishPlatId() {
		return publishPlatId;
	}

	public final List getInstallPacks() {
		return installPacks;
	}
	
	@Override
	public String toString() {
		return "TerminalInfo [toKen=" + token
				+ ", publishPlatID=" + publishPlatId + ", installPacks="
				+ installPacks + "]";
	}

}
