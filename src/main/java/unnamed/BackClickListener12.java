/*
 * Click handler that closes the StorePayMentActivity it was built with by calling finish() on it,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity;

public final class BackClickListener12 implements View.OnClickListener
{
	final StorePayMentActivity activity;
	public BackClickListener12(StorePayMentActivity activity){
		this.activity = activity;
	}
	public void onClick(View v)
	{
		activity.finish();
	}
}
