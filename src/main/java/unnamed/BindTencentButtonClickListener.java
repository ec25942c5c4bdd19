/*
 * Bind button on the Tencent page that only toasts the setting_bind_tencent text; it starts no
 * authorization flow and makes no network call.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.BindTencentBlogActivity;

/** 绑定按钮：没有微博授权组件，只给出绑定提示 */
public final class BindTencentButtonClickListener implements View.OnClickListener {
	final BindTencentBlogActivity activity;

	public BindTencentButtonClickListener(BindTencentBlogActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ToastUtil.show(activity, activity.getResources().getString(R.string.setting_bind_tencent));
	}
}
