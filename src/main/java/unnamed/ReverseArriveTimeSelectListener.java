/*
 * Shows the arrival time chosen in the dialog. The value is found from the selected date, then the
 * selected time slot, then position which in that slot's arrival time array. For example, date 0,
 * slot 1 and which 2 give getArriveTimeList()[2] of the second slot.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;

public final class ReverseArriveTimeSelectListener implements DialogInterface.OnClickListener {
	final ReverseOnlineActivity activity;
	
	public ReverseArriveTimeSelectListener(ReverseOnlineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ReverseOnlineActivity.getArriveView(activity).setText(ReverseOnlineActivity.getDateList(activity).get(ReverseOnlineActivity.getSelectedDateIndex(activity)).getTimelist().get(ReverseOnlineActivity.getSelectedArriveIndex(activity)).getArriveTimeList()[which]);
	}

}
