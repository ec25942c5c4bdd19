/*
 * Click handler on the person-info screen that opens ChooseProvinceActivity for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.ChooseProvinceActivity;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

public final class ChooseProvinceClickListener implements View.OnClickListener {
    final PersonInfoActivity activity;

	public ChooseProvinceClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
        Intent intent = new Intent(this.activity, ChooseProvinceActivity.class);
        // Request code 4 is also used by EditNameClickListener, so results from both screens
        // arrive under the same code.
        this.activity.startActivityForResult(intent, 4);
    }
}
