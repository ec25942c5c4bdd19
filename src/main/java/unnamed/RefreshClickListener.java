/*
 * Click handler for the error view's refresh button. The loading state is shown first, then the
 * view's retry listener is called if one is set.
 */
package unnamed;

import android.view.View;

import com.belbefen.android.uicomponent.NetErrorAlertView;

/**
 * 网络错误提示框刷新点击：先显示载入中，再回调客户监听
 */
public final class RefreshClickListener implements View.OnClickListener {
	final NetErrorAlertView view;

	public RefreshClickListener(NetErrorAlertView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.showLoading();
		if (NetErrorAlertView.getListener(view) != null)
			NetErrorAlertView.getListener(view).onRetry();
	}
}
