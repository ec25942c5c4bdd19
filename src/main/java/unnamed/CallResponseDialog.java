/*
 * Shows the dialog that follows a successful call-service request. It is a plain AlertDialog whose
 * content is swapped for an inflated layout. The sure button and the sureLlay area each get a
 * listener that dismisses the dialog, sets result 1 and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.R;

public final class CallResponseDialog {
    public static void showResponseDialog(Activity activity) {
    	
    	View view = LayoutInflater.from(activity).inflate(R.layout.callservice_response_dialog, null);
    	AlertDialog dialog = new AlertDialog.Builder(activity).create();
    	dialog.show();
    	dialog.getWindow().setContentView(view);
    	Button sure_btn = (Button) dialog.findViewById(R.id.sureBtn);
    	sure_btn.setOnClickListener(new DialogSureListener(dialog,activity));
    	
    	LinearLayout sure_Llay = (LinearLayout) dialog.findViewById(R.id.sureLlay);
    	sure_Llay.setOnClickListener(new DialogSureLlayListener(dialog,activity));
    }
}
