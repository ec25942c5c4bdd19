/*
 * Single-choice selection for the level list. Each row gets a listener that holds its own index. A
 * click walks every child of the level container, giving the clicked row the selected icon and
 * every other row the default icon. The clicked level's level_id is stored on the activity, where
 * RechargeClickListener reads it through getSelectedLevel.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.membercard.ui.MemberCardLevelActivity;
import com.belbefen.jsonmodel.membercard.QryMemberLevelData;

public final class LevelItemClickListener implements View.OnClickListener
{
  final MemberCardLevelActivity activity;
  final int index;

  public LevelItemClickListener(MemberCardLevelActivity activity, int index)
  {
    this.activity = activity;
    this.index = index;
  }

  public final void onClick(View v)
  {
    // Child position i is also used as the index into getLevelList, so the container's rows must
    // be added in the same order as the list.
    for (int i = 0; i < MemberCardLevelActivity.getLevelContainer(this.activity).getChildCount(); i++)
    {
      ImageView imageView = (ImageView)MemberCardLevelActivity.getLevelContainer(this.activity).getChildAt(i).findViewById(R.id.membercard_level_item_image);

      if (i == this.index)
      {
        // Concatenating with "" turns level_id into its string form before it is stored as the
        // selection.
        MemberCardLevelActivity.setSelectedLevel(this.activity, "" + ((QryMemberLevelData) MemberCardLevelActivity.getLevelList(this.activity).get(i)).level_id);

        imageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.setting_select_icon));

        Log.i("MemberCardLevelActivity", " choosed " + i);
      }
      else {
        imageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.setting_default_icon));

        Log.i("MemberCardLevelActivity", " UN - choosed " + i);
      }
    }
  }
}
