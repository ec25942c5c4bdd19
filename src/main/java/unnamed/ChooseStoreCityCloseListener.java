/*
 * Click listener that closes the city-choosing screen by finishing its activity; it sets no result
 * itself.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.ChooseStoreCityActivity;

public final class ChooseStoreCityCloseListener implements View.OnClickListener {

    final ChooseStoreCityActivity activity;

    public ChooseStoreCityCloseListener(ChooseStoreCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
