/*
 * Runs the online reservation form for one seller. onCreate reads the seller from the launching
 * intent, binds the views and starts a load of that seller's reservation dates. The user then
 * picks in a fixed order from dialogs built from dateList: first a date, then a time slot, then an
 * arrival time, while selectedDateIndex and selectedTimeIndex record the positions chosen. Rooms
 * are picked in ChooseRoomActivity and held in the static chosenRooms list. The submit button
 * checks the form and starts a submission with the collected values, and the static accessors at
 * the end give the listener, handler and thread objects built with this activity access to its
 * private state.
 */
package com.belbefen.gouxiangle.business.reverse.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.reverse.domain.DateInfo;
import com.belbefen.gouxiangle.business.reverse.domain.RoomInfo;
import com.belbefen.gouxiangle.business.reverse.domain.TimeInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.reverse.SellerReverseInfoData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.LoadingDialog;
import unnamed.ToastUtil;
import unnamed.ReverseRequestLogic;
import unnamed.ReverseOnlineHandler;
import unnamed.ReverseOnlineCloseListener;
import unnamed.ReverseOnlineRetryListener;
import unnamed.ReverseDateLoadThread;
import unnamed.ReverseDateSelectListener;
import unnamed.ReverseTimeSelectListener;
import unnamed.ReverseArriveTimeSelectListener;
import unnamed.ReverseSubmitThread;
import unnamed.RoomItemView;

/**
 * 在线预订
 */
public class ReverseOnlineActivity extends BaseActivity implements View.OnClickListener {
	// 选择日期
	private TextView dateView;
	// 选择时间
	private TextView timeView;
	// 到店时间
	private TextView arriveView;
	// 姓名
	private EditText familyNameEdit;
	// 电话
	private EditText phoneEdit;
	// 其他消息
	private EditText otherMsgEdit;
	// 性别，男女
	private RadioGroup sexGroup;
	// 房间列表显示
	private LinearLayout roomLayout;
	// 房间列表，isOnChoose() 标记是否已选中（多选）
	public static List chosenRooms = new ArrayList();

	// 商家
	private SellerInfo seller;

	// 预订信息
	private SellerReverseInfoData reverseInfo;

	// 日期选择
	private final int choiceOne = 1;
	// 时间段选择
	private final int choiceTwo = 2;
	// 到店时间
	private final int choiceThree = 3;
	// 房间选择
	private final int choiceFour = 4;

	/**
	 * Created in initViews and shown while a submission runs; onDestroy dismisses it.
	 */
	private LoadingDialog loadingDialog;
	private ReverseRequestLogic helper;

	private ScrollView scrollView;

	/**
	 * Set in the constructor, so it already exists before onCreate runs, and it is handed out
	 * through getHandler.
	 */
	private Handler handler;

	private NetErrorAlertView netErrorView;

	/**
	 * Filled only through getDateList, since nothing in this class adds to it. The date dialog
	 * lists it in order, so a dialog position is also an index into it. While it is empty the date
	 * dialog has no items.
	 */
	private List<DateInfo> dateList = new ArrayList<DateInfo>();
	
	/**
	 * A value of -1 means nothing is chosen yet. The time-slot dialog needs a date index and the
	 * arrival dialog needs a time index, so the picks must come in that order.
	 */
	private int selectedDateIndex = -1;
	private int selectedTimeIndex = -1;

	public ReverseOnlineActivity() {
		this.handler = new ReverseOnlineHandler(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reverse_online_layout);
		// initViews has to run first because it reads seller from the intent, and the next step
		// calls getSellerNo on it. The launching intent must therefore carry a SellerInfo under
		// "sellerInfo".
		initViews();

		// 加载商家所有信息
		loadRoomList(seller.getSellerNo());
	}

	/**
	 * 初始化数据与view
	 */
	private void initViews() {
		// 接收商家信息
		seller = (SellerInfo) getIntent().getSerializableExtra("sellerInfo");
		// 接口调度实例
		helper = new ReverseRequestLogic(this);
		// 初始化进度条
		loadingDialog = new LoadingDialog(this);
		// 初始化view
		findViewById(R.id.reverse_layout_content_llay).setVisibility(View.GONE);
		netErrorView = (NetErrorAlertView) findViewById(R.id.reverse_neav);
		scrollView = (ScrollView) findViewById(R.id.reverse_layout_slv);
		sexGroup = (RadioGroup) findViewById(R.id.reverse_sex_rp);
		// Pre-selects the male option, which the submit step maps to 1.
		sexGroup.check(R.id.reverse_sex_m);
		dateView = (TextView) findViewById(R.id.reverse_online_choose_date_tv);
		timeView = (TextView) findViewById(R.id.reverse_online_choose_time_tv);
		arriveView = (TextView) findViewById(R.id.reverse_online_choose_arrive_tv);
		roomLayout = (LinearLayout) findViewById(R.id.reverse_online_room_llay);
		familyNameEdit = (EditText) findViewById(R.id.reverse_online_family_name_edt);
		phoneEdit = (EditText) findViewById(R.id.reverse_online_phone_number_edt);
		// 默认填入用户登录手机号
		phoneEdit.setText(GouXiangLeApplication.getUserInfo().getMoblie());
		otherMsgEdit = (EditText) findViewById(R.id.reverse_online_other_msg_edt);
		TitleView titleView = (TitleView) findViewById(R.id.reverse_layout_title);
		titleView.settingButton.setVisibility(View.GONE);
		titleView.titleText.setText("在线预订");
		titleView.backButton.setOnClickListener(new ReverseOnlineCloseListener(this));

		// The submit button and the four picker rows all go to the single onClick, which switches
		// on the view id.
		findViewById(R.id.reverse_sure_btn).setOnClickListener(this);
		findViewById(R.id.reverse_online_choose_date_llay).setOnClickListener(this);
		findViewById(R.id.reverse_online_choose_time_llay).setOnClickListener(this);
		findViewById(R.id.reverse_online_choose_arrive_llay).setOnClickListener(this);
		findViewById(R.id.reverse_online_choose_room_llay).setOnClickListener(this);

		// The retry action on the network error view goes through a listener built with this
		// activity.
		netErrorView.setListener(new ReverseOnlineRetryListener(this));
	}

	/**
	 * 加载商家预订信息
	 * 
	 * @param sellerNo
	 *            商家编号
	 */
	private void loadRoomList(String sellerNo) {
		// Returns at once. The started object receives this activity and the seller number.
		new ReverseDateLoadThread(this, sellerNo).start();
	}

	/**
	 * 提交预订
	 * 
	 * @param linkMobile
	 *            联系人电话
	 * @param sex
	 *            性别
	 * @param linkman
	 *            联系人
	 * @param sellerNo
	 *            商家编号
	 * @param reserveDate
	 *            日期
	 * @param reserveTime
	 *            时间段
	 * @param arriveTime
	 *            到店时间
	 * @param roomlist
	 *            房间列表
	 * @param memo
	 *            备注
	 */
	private void submitReserve(String linkMobile, int sex, String linkman, String sellerNo, String reserveDate, String reserveTime, String arriveTime, String roomlist,
			String memo) {
		loadingDialog.setLoadingText("提交预订中...");
		loadingDialog.show();
		// 提交预订
		new ReverseSubmitThread(this, linkMobile, sex, linkman, sellerNo, reserveDate, reserveTime, arriveTime, roomlist, memo).start();
	}

	/**
	 * 刷新房间显示
	 */
	private void refreshRoomViews() {
		// The layout is cleared first so that repeated calls rebuild the list instead of adding
		// the same rooms again.
		roomLayout.removeAllViews();
		for (Iterator iterator = chosenRooms.iterator(); iterator.hasNext();) {
			RoomInfo room = (RoomInfo) iterator.next();
			// 将已选中的添加进列表进行显示
			if (room.isOnChoose()) {
				roomLayout.addView(new RoomItemView(this, room), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		}
	}

	/**
	 * 返回结果，刷新房间显示或关闭界面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Room choices come back with request code 1 and result code 1, and only then is the room
		// list redrawn. A result for request 2 closes this screen whatever its result code. The
		// super call runs in every case.
		if (requestCode == 1 && resultCode == 1) {
			refreshRoomViews();
		} else if (requestCode == 2) {
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 选择日期
		case R.id.reverse_online_choose_date_llay:
			// Each item is the day and the week joined by two spaces. The dialog passes the
			// clicked position to the listener.
			String[] dates = new String[dateList.size()];
			for (int i = 0; i < dateList.size(); i++) {
				dates[i] = dateList.get(i).getDay() + "  " + dateList.get(i).getWeek();
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("请选择日期");
			builder.setItems(dates, new ReverseDateSelectListener(this));
			builder.create().show();
			break;
		// 选择时间段
		case R.id.reverse_online_choose_time_llay:
			if(selectedDateIndex == -1){
				ToastUtil.showToast(this, "请先选择您要预订的日期");
				return;
			}
			// Holds one entry per TimeInfo of the chosen date, shown as begin-end; for example,
			// 11:00 and 14:00 give "11:00-14:00". The iterator walks the list in order, so num
			// keeps each entry at its list position.
			String[] times = new String[dateList.get(selectedDateIndex).getTimelist().size()];
			int num = 0;
			for (Iterator iterator = dateList.get(selectedDateIndex).getTimelist().iterator(); iterator.hasNext();) {
				TimeInfo time = (TimeInfo) iterator.next();
				times[num] = time.getBeginTime() + "-" + time.getEndTime();
				num++;
			}

			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("请选择时间");
			builder1.setItems(times, new ReverseTimeSelectListener(this));
			builder1.create().show();
			break;
		// 到店时间
		case R.id.reverse_online_choose_arrive_llay:
			if(selectedTimeIndex == -1){
				ToastUtil.showToast(this, "请先选择您要预订的时间段");
				return;
			}
			// The arrival times come straight from the chosen slot's string array, which is looked
			// up by both stored indexes.
			String[] arriveTime = dateList.get(selectedDateIndex).getTimelist().get(selectedTimeIndex).getArriveTimeList();

			AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
			builder2.setTitle("请到店时间");
			builder2.setItems(arriveTime, new ReverseArriveTimeSelectListener(this));
			builder2.create().show();
			break;
		// 房间列表
		case R.id.reverse_online_choose_room_llay:
			// The room screen opens only when chosenRooms has entries, and its result comes back
			// under request 1.
			if (chosenRooms == null || chosenRooms.size() == 0) {
				ToastUtil.showToast(ReverseOnlineActivity.this, "请先选择您要预订的时间段");
				return;
			}
			Intent intent = new Intent(this, ChooseRoomActivity.class);
			startActivityForResult(intent, 1);
			break;
		// 提交预订
		case R.id.reverse_sure_btn:
			// 选中男性为1，否则为2
			int sex = sexGroup.getCheckedRadioButtonId() == R.id.reverse_sex_m ? 1 : 2;
			// 未选择日期时按空日期处理，由下方校验提示
			String date = selectedDateIndex == -1 ? "" : dateList.get(selectedDateIndex).getDay();
			// The time slot and the arrival time are read from the text shown on screen, not from
			// the stored indexes.
			String timed = timeView.getText().toString().trim();
			String arriveTimed = arriveView.getText().toString().trim();
			String contactPerson = familyNameEdit.getText().toString().trim();
			String phone = phoneEdit.getText().toString().trim();
			String msg = otherMsgEdit.getText().toString().trim();
			String roomlist = "";
			// Example: with rooms A and C chosen and B not chosen, this builds "A,C,", which is
			// trimmed below to "A,C".
			for (Iterator iterator = chosenRooms.iterator(); iterator.hasNext();) {
				RoomInfo room = (RoomInfo) iterator.next();
				if (room.isOnChoose()) {
					roomlist += room.getName() + ",";
				}
			}
			// 去掉最后一个逗号
			if (roomlist.endsWith(",")) {
				roomlist = roomlist.substring(0, roomlist.length() - 1);
			}
			Log.d("ROOM", "roomlist=" + roomlist);
			// The checks run in form order and stop at the first failure, so each tap shows at
			// most one toast.
			if ("".equals(date)) {
				ToastUtil.showToast(this, "请选择您要预订日期！");
				return;
			}
			if ("".equals(timed)) {
				ToastUtil.showToast(this, "请选择您要预订时间段！");
				return;
			}
			if ("".equals(arriveTimed)) {
				ToastUtil.showToast(this, "请选择您大概到店时间！");
				return;
			}
			if ("".equals(roomlist)) {
				ToastUtil.showToast(this, "请选择您要预订的房间/台位！");
				return;
			}
			if ("".equals(contactPerson)) {
				ToastUtil.showToast(this, "请填写您的贵姓！");
				// 移动到最底部
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				return;
			}
			// The only format rule is a length of exactly 11 characters after trimming.
			if ("".equals(phone) || phone.length() != 11) {
				ToastUtil.showToast(this, "请填写正确的预订手机号码！");
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				return;
			}

			// 提交预订数据
			String sellerNo = seller.getSellerNo();
			// 提交预订
			loadingDialog.setLoadingText("提交预订中...");
			loadingDialog.show();
			// The loading dialog is shown before the submission starts, and the submission
			// receives every value that passed the checks above.
			new ReverseSubmitThread(this, phone, sex, contactPerson, sellerNo, date, timed, arriveTimed, roomlist, msg).start();
			break;
		default:
			break;
		}
	}

	/**
	 * Dismisses the loading dialog before the activity is destroyed, since a dialog still showing
	 * when its window goes away leaks that window.
	 */
	@Override
	protected void onDestroy() {
		// 取消进度条
		loadingDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * Static accessors that take the activity as a parameter and read or write its private fields.
	 * Each set method returns the value it has just stored.
	 */
	public static SellerInfo getSeller(ReverseOnlineActivity activity) {
		return activity.seller;
	}

	public static ReverseRequestLogic getHelper(ReverseOnlineActivity activity) {
		return activity.helper;
	}

	public static int setSelectedDateIndex(ReverseOnlineActivity activity, int date) {
		activity.selectedDateIndex = date;
		return activity.selectedDateIndex;
	}

	/**
	 * Stores the time-slot position in selectedTimeIndex, which the arrival dialog and its guard
	 * read.
	 */
	public static int setSelectedArriveIndex(ReverseOnlineActivity activity, int time) {
		activity.selectedTimeIndex = time;
		return activity.selectedTimeIndex;
	}

	public static LoadingDialog getLoadingDialog(ReverseOnlineActivity activity) {
		return activity.loadingDialog;
	}

	public static Handler getHandler(ReverseOnlineActivity activity) {
		return activity.handler;
	}

	public static SellerReverseInfoData getReverseInfo(ReverseOnlineActivity activity) {
		return activity.reverseInfo;
	}

	public static SellerReverseInfoData setReverseInfo(ReverseOnlineActivity activity, SellerReverseInfoData reverse) {
		activity.reverseInfo = reverse;
		return activity.reverseInfo;
	}

	public static NetErrorAlertView getNetErrorView(ReverseOnlineActivity activity) {
		return activity.netErrorView;
	}

	public static List<DateInfo> getDateList(ReverseOnlineActivity activity) {
		return activity.dateList;
	}
	
	/**
	 * Starts the date load again for the given seller number.
	 */
	public static void loadRoomList(ReverseOnlineActivity activity, String sellerNo ){
		activity.loadRoomList(sellerNo);
	}
	
	public static int getSelectedDateIndex(ReverseOnlineActivity activity){
		return activity.selectedDateIndex;
	}
	
	public static int getSelectedArriveIndex(ReverseOnlineActivity activity){
		return activity.selectedTimeIndex;
	}
	
	public static TextView getDateView(ReverseOnlineActivity activity){
		return activity.dateView;
	}
	
	public static TextView getTimeView(ReverseOnlineActivity activity){
		return activity.timeView;
	}
	
	public static TextView getArriveView(ReverseOnlineActivity activity){
		return activity.arriveView;
	}
	
	/**
	 * Redraws the room rows from the chosen entries in chosenRooms.
	 */
	public static void refreshRoomViews(ReverseOnlineActivity activity){
		activity.refreshRoomViews();
	}
	
}
