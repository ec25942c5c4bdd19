/*
 * Close button handler for the movie web screen that finishes the MovieWebActivity it was given.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.movie.MovieWebActivity;

public final class MovieCloseClickListener implements View.OnClickListener {
	final MovieWebActivity activity;

	public MovieCloseClickListener(MovieWebActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
