/*
 * Handler for the movie web screen that cancels the loading dialog on any message, whatever its
 * what value; MovieWebViewClient sends 1 when a page finishes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.movie.MovieWebActivity;

public final class MovieWebHandler extends Handler {
    final MovieWebActivity activity;

	public MovieWebHandler(MovieWebActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		MovieWebActivity.getLoadingDialog(activity).cancel();
	}
}
