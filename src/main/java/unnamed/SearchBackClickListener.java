package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.SearchSellerActivity;

public final class SearchBackClickListener implements View.OnClickListener {
    final SearchSellerActivity activity;

    public SearchBackClickListener(SearchSellerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only closes the search screen. No result is set.
        this.activity.finish();
    }
}
