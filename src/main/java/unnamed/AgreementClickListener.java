package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.android.uicomponent.StartUrlWebActivity;
import com.belbefen.gouxiangle.main.ui.InputLoginNameActivity;

public final class AgreementClickListener implements View.OnClickListener {
  final InputLoginNameActivity activity;

  public AgreementClickListener(InputLoginNameActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View paramView) {
    Intent intent = new Intent(activity, StartUrlWebActivity.class);
    intent.putExtra("url", AppConfig.copyrightUrl);
    // Starts the page for a result with request code 1, so the login-name screen gets this return
    // under that code.
    activity.startActivityForResult(intent, 1);
  }
}
