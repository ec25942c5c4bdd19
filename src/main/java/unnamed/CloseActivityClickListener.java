/*
 * Click handler that finishes the PaymentActivity passed to its constructor, so any view it is
 * attached to closes that screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.PaymentActivity;

/** 关闭界面的事件处理类 */
public final class CloseActivityClickListener implements View.OnClickListener
{
	final PaymentActivity activity;
	
	public CloseActivityClickListener(PaymentActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		activity.finish();
	}

}
