/*
 * Finishes the ChooseProvinceActivity it was built with when the bound view is clicked, leaving
 * the province chooser.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.ChooseProvinceActivity;

public final class ProvinceCloseListener
  implements View.OnClickListener
{
  final ChooseProvinceActivity activity;

  public ProvinceCloseListener(ChooseProvinceActivity activity) {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
    this.activity.finish();
  }
}
