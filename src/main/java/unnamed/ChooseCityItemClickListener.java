/*
 * Handles a tap on a city row. It stores the tapped item's text as the city and joins province and
 * city into the area, so province "A" and city "B" give "A B". It then saves the area and starts a
 * CityUpdateThread with the login token.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.more.ui.ChooseCityActivity;

public final class ChooseCityItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ChooseCityActivity activity;
 
  public ChooseCityItemClickListener(ChooseCityActivity activity)
  {
	  this.activity = activity;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // String concatenation turns the adapter item into text; a null item becomes the text null.
    ChooseCityActivity.setCity(activity, "" + parent.getAdapter().getItem(position));
    ChooseCityActivity.setArea(activity, ChooseCityActivity.getProvince(activity) + " " + ChooseCityActivity.getCity(activity));
    ChooseCityActivity.saveSelectedArea(activity);
    String token = LoginManager.getToken(activity);
    new CityUpdateThread(this, token).start();
  }
}
