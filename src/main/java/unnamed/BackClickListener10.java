/*
 * Click handler that closes the GetIdentifyingCodeActivity it was constructed with by calling
 * finish, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.GetIdentifyingCodeActivity;

public final class BackClickListener10 implements View.OnClickListener
{
  final GetIdentifyingCodeActivity activity;

  public BackClickListener10(GetIdentifyingCodeActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    this.activity.finish();
  }
}
