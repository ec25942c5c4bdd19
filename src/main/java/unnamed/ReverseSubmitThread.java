/*
 * Worker that submits one reservation through the activity's helper. It reports 3 to the
 * activity's handler when submitReserve returns true, and 4 otherwise.
 */
package unnamed;

import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;

/**
 * 提交预约信息
 */
public final class ReverseSubmitThread extends Thread {
	final ReverseOnlineActivity activity;
	final String reserveNo;
	final int personCount;
	final String contactName;
	final String contactPhone;
	final String remark;
	final String arriveTime;
	final String roomName;
	final String date;
	final String token;
	
    /**
     * 通过参数创建一个ReverseSubmitThread的实例
     */
	public ReverseSubmitThread(ReverseOnlineActivity activity, String sellerNo, 
			int personCount, String contactName, String contactPhone, 
			String remark, String arriveTime, String roomName, String date,String token) {
		this.activity = activity;
		// The sellerNo argument is stored as reserveNo and passed first to submitReserve.
		this.reserveNo = sellerNo;
		this.personCount = personCount;
		this.contactName = contactName;
		this.contactPhone = contactPhone;
		this.remark = remark;
		this.arriveTime = arriveTime;
		this.roomName = roomName;
		this.date = date;
		this.token = token;
	}

	@Override
	public final void run() {
		// Every value is captured in a final field at construction, so later edits on the screen
		// do not change a submission that is already running.
		if (ReverseOnlineActivity.getHelper(activity).submitReserve(reserveNo, personCount, contactName, contactPhone, remark, arriveTime, roomName, date,token)) {
			ReverseOnlineActivity.getHandler(activity).sendEmptyMessage(3);
		} else {
			ReverseOnlineActivity.getHandler(activity).sendEmptyMessage(4);
		}
	}
}
