/*
 * Closes the login-name screen with result code 1. setResult comes before finish so that the
 * starting activity receives that code.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;

public final class CloseClickListener2 implements View.OnClickListener {
  final InputLoginNameActivity activity;

  public CloseClickListener2(InputLoginNameActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View paramView) {
    activity.setResult(1);
    activity.finish();
  }
}
