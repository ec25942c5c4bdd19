/*
 * Closes the verification-code screen when its back control is clicked. No result is set, so the
 * caller gets the default canceled result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.main.ui.InputLoginVerifyCodeActivity;

public final class BackClickListener3 implements View.OnClickListener {
    final InputLoginVerifyCodeActivity activity;

    public BackClickListener3(InputLoginVerifyCodeActivity activity) {
      this.activity = activity;
    }

    public final void onClick(View paramView) {
      activity.finish();
    }
  }
