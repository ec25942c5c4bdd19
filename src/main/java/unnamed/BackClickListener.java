package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;

public final class BackClickListener implements View.OnClickListener {
	
	final OnlineShoppingListSellerActivity activity;
	
	public BackClickListener(OnlineShoppingListSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The back button closes this screen.
		activity.finish();
	}

}
