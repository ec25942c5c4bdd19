/*
 * Returns the tapped city to the calling screen. The city at the clicked position goes into the
 * result intent under "cityInfo" with result code 1, then the activity finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.store.ui.ChooseStoreCityActivity;

import java.io.Serializable;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {

    final ChooseStoreCityActivity activity;

    public CityItemClickListener(ChooseStoreCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The position indexes the activity's city list directly, so that list must match the rows
        // shown and its elements must be Serializable.
        intent.putExtra("cityInfo", (Serializable) ChooseStoreCityActivity.getCityList(activity).get(position));
        activity.setResult(1, intent);
        activity.finish();
    }
}
