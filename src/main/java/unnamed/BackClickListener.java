package unnamed;

import android.app.Activity;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {
	
	final Activity activity;
	
	public BackClickListener(Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The back button closes this screen. Worker threads already started are not stopped by this.
		activity.finish();
	}

}
