/*
 * Copies the area picked in a list dialog into the area code view and area name view of the
 * login-name screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;

public final class AreaPickListener
  implements DialogInterface.OnClickListener
{
  final InputLoginNameActivity activity;

  public AreaPickListener(InputLoginNameActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // which is the index of the tapped row. Row 0 of the table holds codes and row 1 holds names,
    // so both rows need an entry at that index.
    InputLoginNameActivity.getAreaCodeView(activity).setText(InputLoginNameActivity.getAreaCodes(activity)[0][which]);
    InputLoginNameActivity.getAreaNameView(activity).setText(InputLoginNameActivity.getAreaCodes(activity)[1][which]);
  }
}
