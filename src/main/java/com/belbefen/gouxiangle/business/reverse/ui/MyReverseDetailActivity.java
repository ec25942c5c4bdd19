/*
 * Shows one reservation passed in as the Serializable extra "reverseInfo". onCreate sets the
 * layout, runs initViews (reads the extra, builds the call and loading dialogs, picks the status
 * icon, wires buttons), then runs bindData to fill the text views. onClick handles three buttons:
 * the seller address opens the map screen when coordinates exist, the phone button opens the
 * confirm dialog, and cancel shows the loading dialog and starts ReverseCheckThread. The thread,
 * the handler and the dialog listeners get this activity and reach its private fields through the
 * static getters.
 */
package com.belbefen.gouxiangle.business.reverse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.map.ui.TargetPositionActivity;
import com.belbefen.gouxiangle.business.reverse.domain.ReverseInfo;
import com.belbefen.gouxiangle.business.reverse.domain.RoomInfo;

import unnamed.CallSellerListener;
import unnamed.CommonAlertDialog;
import unnamed.LoadingDialog;
import unnamed.MyReverseDetailBackListener;
import unnamed.MyReverseDetailCancelListener;
import unnamed.MyReverseDetailHandler;
import unnamed.ReverseCheckThread;
import unnamed.ReverseRequestLogic;
import unnamed.ToastUtil;
import unnamed.WeekNames;

/**
 * 我的预约详情
 *
 */
public class MyReverseDetailActivity extends BaseActivity implements View.OnClickListener {
	private final int requestCodeCall = 1;
	private final int requestCodeCancel = 2;
	/**
	 * 预约信息
	 */
	private ReverseInfo reverseInfo;
	/**
	 * Built once in initViews and shown from onClick when the phone button is tapped.
	 */
	private CommonAlertDialog callDialog;
	/**
	 * Shown with the "取消预订中..." text before ReverseCheckThread starts.
	 */
	private LoadingDialog progressDialog;
	private ReverseRequestLogic helper;
	
	private String tag = MyReverseDetailActivity.class.getSimpleName();
	/**
	 * Built with this activity when the object is constructed, and exposed through getHandler.
	 */
	private Handler handler = new MyReverseDetailHandler(this);
	
	private void initViews(){
		progressDialog = new LoadingDialog(this);
		helper = new ReverseRequestLogic(this);
		// Later code in this class calls methods on reverseInfo directly, so the starting intent
		// must carry this extra.
		reverseInfo = (ReverseInfo) getIntent().getSerializableExtra("reverseInfo");
		Log.d(tag, "reverseInfo=" + reverseInfo);
		
		callDialog = new CommonAlertDialog(this);
		callDialog.setMessageText("您确定要呼叫吗？");
		// Both dialog buttons get a listener holding this activity. What the call does is left to
		// CallSellerListener.
		callDialog.setSureButton("确定", new CallSellerListener(this));
		callDialog.setCancelButton("取消", new MyReverseDetailCancelListener(this));
		
		//如果预定操作成功的话，在状态栏显示预定成功，否则显示订单处理中
		ImageView stateImage = (ImageView) findViewById(R.id.reverse_detail_state_imgv);
		// Only status 2 counts as confirmed and keeps the bottom bar visible. For example, status
		// 1 shows the wait icon and hides the bar, so no cancel button is offered.
		if (reverseInfo.getStatus() == 2) {
			stateImage.setImageResource(R.drawable.reverse_success_icon);
		}else {
			//等待的话，不显示取消订单按钮
			findViewById(R.id.reverse_detail_bottom_llay).setVisibility(View.GONE);
			stateImage.setImageResource(R.drawable.reverse_wait_icon);
		}

		
		//设置标题
		TitleView titleView = (TitleView)findViewById(R.id.reverse_detail_title);
		titleView.titleText.setText("预订详情");
		titleView.settingButton.setVisibility(View.GONE);
		
		// These three buttons are handled by this activity's onClick. The back button has its own
		// listener.
		findViewById(R.id.reverse_detail_seller_address_btn).setOnClickListener(this);
		findViewById(R.id.reverse_detail_seller_phone_btn).setOnClickListener(this);
		findViewById(R.id.reverse_detail_cancel_btn).setOnClickListener(this);
		titleView.backButton.setOnClickListener(new MyReverseDetailBackListener(this));
	}

	public static LoadingDialog getProgressDialog(MyReverseDetailActivity activity)
    {
        return activity.progressDialog;
    }

    public static CommonAlertDialog getCallDialog(MyReverseDetailActivity activity)
    {
        return activity.callDialog;
    }

	/**
	 * This must run after initViews, which loads reverseInfo. getWeek() is used as an index into
	 * WeekNames.weekNames, so a value outside that array throws ArrayIndexOutOfBoundsException.
	 */
	private void bindData(){
		((TextView)findViewById(R.id.reverse_detail_seller_name_tv)).setText(reverseInfo.getSellername());
		((TextView)findViewById(R.id.reverse_detail_seller_address_tv)).setText(reverseInfo.getSelleraddress());
		((TextView)findViewById(R.id.reverse_detail_seller_phone_tv)).setText(reverseInfo.getSellercantact());
		((TextView)findViewById(R.id.reverse_detail_date_tv)).setText(reverseInfo.getDay() + " " + WeekNames.weekNames[reverseInfo.getWeek()] + " " + reverseInfo.getTimelist());
		((TextView)findViewById(R.id.reverse_detail_arrivetime_tv)).setText(reverseInfo.getArrivetime());
		
		// Joins room names with commas and no trailing comma, by comparing index with the last
		// position. Rooms A, B and C give "A,B,C", one room gives "A", and an empty list leaves
		// "".
		String roomsText = "";
		int index = 0;
		for(RoomInfo info : reverseInfo.getRoomList()){
			roomsText += info.getName();
			if (index != reverseInfo.getRoomList().size() - 1) {
				roomsText += ",";
			}
			index ++;
		}
		((TextView)findViewById(R.id.reverse_detail_rooms_tv)).setText(roomsText);
		
		((TextView)findViewById(R.id.reverse_detail_contactperson_tv)).setText(reverseInfo.getName());
		((TextView)findViewById(R.id.reverse_detail_mobile_tv)).setText(reverseInfo.getMobile());
	}

	public static ReverseInfo getReverseInfo(MyReverseDetailActivity activity)
    {
        return activity.reverseInfo;
    }

    /**
     * Same steps as the cancel branch of onClick: show the loading message, then start the check
     * thread.
     */
    private void cancelReservation(){
		progressDialog.setMessage("取消预订中...");
		progressDialog.show();
		new ReverseCheckThread(this).start();
	}
    

    public static ReverseRequestLogic getHelper(MyReverseDetailActivity activity)
    {
        return activity.helper;
    }

    public static Handler getHandler(MyReverseDetailActivity activity)
    {
        return activity.handler;
    }

    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reverse_detail_seller_address_btn://点击查看商家地址
			// Both coordinates must be non-null, not the literal text "null", and not empty. Text
			// that passes these checks but is not a number makes parseDouble throw
			// NumberFormatException.
			if (reverseInfo.getLatitude() != null 
			&& reverseInfo.getLongitude() != null 
			&& !"null".equals(reverseInfo.getLatitude()) 
			&& !"null".equals(reverseInfo.getLongitude())
			&& !"".equals(reverseInfo.getLatitude())
			&& !"".equals(reverseInfo.getLongitude())) {//如果有经纬度，则进入地图页面
				Intent intent = new Intent(this , TargetPositionActivity.class);
				// TargetPositionActivity receives the coordinates as doubles under "longitude" and
				// "latitude", plus the seller name and address.
				intent.putExtra("longitude", Double.parseDouble(reverseInfo.getLongitude()));
				intent.putExtra("latitude", Double.parseDouble(reverseInfo.getLatitude()));
				intent.putExtra("targetName", reverseInfo.getSellername());
				intent.putExtra("targetAddr", reverseInfo.getSelleraddress());
				startActivity(intent);
			}else{
				ToastUtil.showToast(this , "获取商家精确位置失败,商家未设置经纬度！");
			}
			break;
		case R.id.reverse_detail_seller_phone_btn://点击呼叫商家
			// Only opens the confirm dialog. The dialog's sure button, wired in initViews, decides
			// what follows.
			callDialog.show();
			break;
		case R.id.reverse_detail_cancel_btn://点击取消预订
			progressDialog.setMessage("取消预订中...");
			progressDialog.show();
			// A new thread starts on each tap. It reaches helper, reverseInfo, handler and the
			// progress dialog through the static getters.
			new ReverseCheckThread(this).start();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because both initViews and bindData look up views by id.
		setContentView(R.layout.reverse_detail_layout);
		initViews();
		bindData();
	}
}
