/*
 * Shows a network status area with two panels, one for loading and one for retry, and keeps a
 * loading flag in step with which panel is shown. initView inflates the layout, hides the retry
 * panel and attaches a RefreshClickListener to it. showLoading and showRefresh swap the panels.
 * The retry callback stored by setListener is read through the static getListener.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.R;

import unnamed.RefreshClickListener;
import unnamed.RetryCallback;

public class NetErrorAlertView extends LinearLayout {

	private LinearLayout contentLayout;
	private LinearLayout loadLayout;
	private LinearLayout refreshLayout;
	private RetryCallback listener;

	/**
	 * Starts true to match the initial state, in which the retry panel is hidden.
	 */
	private boolean loading = true;

	public NetErrorAlertView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context);
	}

	private NetErrorAlertView(Context context) {
		super(context);
		this.initView(context);
	}

	private void initView(Context context) {
		contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.common_net_error_layout, null);
		loadLayout = (LinearLayout) contentLayout
				.findViewById(R.id.common_net_error_load_llay);
		refreshLayout = (LinearLayout) contentLayout
				.findViewById(R.id.common_net_error_reflesh_llay);
		refreshLayout.setVisibility(GONE);
		this.addView(contentLayout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// The listener receives this view rather than the callback, so a callback set later
		// through setListener can still be reached through getListener.
		refreshLayout.setOnClickListener(new RefreshClickListener(this));
	}

	private void setLoading(boolean loading) {
		this.loading = loading;
	}

	public final void showLoading() {
		loadLayout.setVisibility(View.VISIBLE);
		refreshLayout.setVisibility(View.GONE);
		loading = true;
	}

	public final void setListener(RetryCallback listener) {
		this.listener = listener;
	}

	public final void showRefresh() {
		loadLayout.setVisibility(View.GONE);
		refreshLayout.setVisibility(View.VISIBLE);
		loading = false;
	}

	public final boolean isLoading() {
		return loading;
	}

	public static RetryCallback getListener(NetErrorAlertView netErrorView) {
		return netErrorView.listener;
	}
}
