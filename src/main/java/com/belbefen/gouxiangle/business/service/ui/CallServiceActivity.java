/*
 * Screen where a customer sends a service call for a tagged table, or, when started with
 * isRequestPay, the pay-request variant of the same page. onCreate reads the tag, seller id,
 * mobile and mode flags from the launching intent, and in call mode starts a background load of
 * the menu, which rebuildMenus draws from the menus list. Taps on the fixed buttons and the send
 * button end in sendCall. sendCall either sends the call at once through a CallMenuFetcher bound
 * to this activity's handler, or hands off to CallServiceConfirmActivity when the last scan has
 * expired. The public static accessors expose private fields to other classes, and the static
 * callInProgress flag blocks a second call while one is pending.
 */
package com.belbefen.gouxiangle.business.service.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.service.domain.CallMenu;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallMenuFetcher;
import unnamed.CallMenuItemClickListener;
import unnamed.CallMenuLoadThread;
import unnamed.CallServiceClearListener;
import unnamed.CallServiceCloseListener;
import unnamed.CallServiceHandler;
import unnamed.CallServiceRetryListener;
import unnamed.CommonAlertDialog;
import unnamed.DialogCancelListener2;
import unnamed.LoadingDialog;
import unnamed.TagInfoSplicer;
import unnamed.TimeUtil;

/**
 * 呼叫服务输入页
 */
public class CallServiceActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * True when the intent asked for the pay screen; onCreate then hides the menu area and loads
     * no menus.
     */
    private boolean requestPay;
    /**
     * Public; its current text is what sendCall sends as the service name, so the preset buttons
     * write their text here before calling.
     */
    public EditText serviceInput;
    private LinearLayout menuLayout;
    private TitleView titleView;
    private String sellerId;
    private String mobile;
    /**
     * Created once in requestCall with a null handler and exposed through getCallTask; actual
     * calls use a fresh CallMenuFetcher that carries the handler.
     */
    private CallMenuFetcher callTask;
    private TagInfo tagInfo;
    private LoadingDialog loadingDialog;
    /**
     * Raw list whose elements rebuildMenus casts to CallMenu; it starts empty, so until it is
     * filled the menu area shows only the "其他" entry.
     */
    private List menus = new ArrayList();
    /**
     * When true, sendCall skips the scan-expiry check and sends straight away.
     */
    private boolean inMyOrder;
    /**
     * Static, so it is shared by every instance; sendCall sets it before sending and does nothing
     * while it is true.
     */
    public static boolean callInProgress = false; //呼叫服务正在进行
    /**
     * Passed to every CallMenuFetcher that sends a call, so results come back to this activity.
     */
    private Handler handler = new CallServiceHandler(this);
    
    private NetErrorAlertView netErrorView;

    /**
     * 初始化页面控件
     */
    private void initViews() {
        netErrorView = (NetErrorAlertView) findViewById(R.id.call_service_neav);
        findViewById(R.id.menu5).setOnClickListener(this);
        findViewById(R.id.menu6).setOnClickListener(this);
        findViewById(R.id.menu7).setOnClickListener(this);
        findViewById(R.id.menu8).setOnClickListener(this);
        menuLayout = (LinearLayout) findViewById(R.id.call_other_layout);

        serviceInput = (EditText) findViewById(R.id.otherEt);
        TextView sendTv = (TextView) findViewById(R.id.sendTv);
        sendTv.setOnClickListener(this);

        titleView = (TitleView) findViewById(R.id.callservice_title);
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new CallServiceCloseListener(this));
        netErrorView.setListener(new CallServiceRetryListener(this));
    }

    /**
     * 加载呼叫服务菜单
     * @param tagId 标签id
     */
    public static void startCall(CallServiceActivity activity, String tagId) {
        activity.requestCall(tagId);
    }

    /**
     * 加载呼叫服务菜单
     * @param tagId 标签id
     */
    private void requestCall(String tagId) {
        // The fetcher is made only on the first call, but every call starts a new
        // CallMenuLoadThread, so calling again starts another load.
        if (callTask == null) {
            callTask = new CallMenuFetcher(this, null);
        }
        new CallMenuLoadThread(this, tagId).start();
    }

    /**
     * 发送呼叫
     * @param haveInput 是否包含自定义输入
     * @param serviceType 服务类型
     */
    private void sendCall(boolean haveInput, int serviceType) {
        boolean isInputValid = true;
        // Only a call with haveInput checks the typed text; when checkInput finds it blank it has
        // already shown an alert, and the call stops here.
        if (haveInput) {
            isInputValid = checkInput();
            if (!isInputValid) {
                return;
            }
        }
        // While a call is pending the tap is dropped with no feedback.
        if (!callInProgress) {
            // 直接发送呼叫
            if (inMyOrder) {
                // The tag id sent is the one spliced from the TagInfo that came in the intent.
                String tagIdValue = TagInfoSplicer.splice(tagInfo);
                callInProgress = true;
                loadingDialog.show();
                new CallMenuFetcher(this, handler).sendCallService(tagIdValue, serviceInput.getText()
                        .toString(), sellerId, "ServiceDesc", mobile, serviceType);
            }
            // 需要判断刷新计时器是否过期
            else {
                // 已过期，进入确认页
                if (TimeUtil.isExpired(StoreActivity.lastScanTime)) {
                    // The confirm page gets every field it needs to send the call itself after a
                    // scan; request code 1 is matched in onActivityResult. This path does not set
                    // callInProgress.
                    Intent intent = new Intent(this, CallServiceConfirmActivity.class);
                    intent.putExtra("sellerId", sellerId);
                    intent.putExtra("serviceName", serviceInput.getText().toString());
                    intent.putExtra("ServiceDesc", "ServiceDesc");
                    intent.putExtra("Mobile", mobile);
                    intent.putExtra("ServiceType", serviceType);
                    startActivityForResult(intent, 1);
                }
                // 未过期
                else {
                    // The scan is still fresh, so this is the same direct send as the in-order
                    // branch. The flag is set before the dialog and the request, so a second tap
                    // during sending is dropped.
                    String tagIdValue = TagInfoSplicer.splice(tagInfo);
                    callInProgress = true;
                    loadingDialog.show();
                    new CallMenuFetcher(this, handler).sendCallService(tagIdValue, serviceInput
                            .getText().toString(), sellerId, "ServiceDesc", mobile, serviceType);
                }
            }
        }
    }
    
    /**
     * 构建呼叫服务页面的菜单
     */
    private void buildMenus() {
        LayoutInflater inflater = LayoutInflater.from(this);
        menuLayout.removeAllViews();

        for (int i = 0; i < menus.size(); i++) {
            final CallMenu menu = (CallMenu) menus.get(i);
            View view = inflater.inflate(R.layout.callservice_input_menu_item_layout, null);
            TextView text = (TextView) view.findViewById(R.id.call_menu_name_tv);
            LinearLayout menuItemView = (LinearLayout) view.findViewById(R.id.call_menu_bg);
            text.setText(menu.getService_info());
            menuItemView.setOnClickListener(new CallMenuItemClickListener(this, menu));

            menuLayout.addView(view);
        }

        // 添加“其他”菜单
        View view = inflater.inflate(R.layout.callservice_input_menu_item_layout, null);
        TextView text = (TextView) view.findViewById(R.id.call_menu_name_tv);
        LinearLayout menuItemView = (LinearLayout) view.findViewById(R.id.call_menu_bg);
        View diliverView = view.findViewById(R.id.call_menu_diliver);
        diliverView.setVisibility(View.GONE);
        text.setText("其他");
        menuItemView.setOnClickListener(new CallServiceClearListener(this));
        menuLayout.addView(view);

    }
    
    /**
     * Returns false and shows a non-cancelable alert when the input is empty or only whitespace;
     * for example "  " trims to "" and fails.
     */
    private boolean checkInput() {
        boolean isInputValid = true;
        String content = serviceInput.getText().toString();
        if (content == null || content.trim().equals("")) {
            isInputValid = false;
            CommonAlertDialog dialog = new CommonAlertDialog(this);
            dialog.setMessageText("亲，您还没有输入您需要的服务信息！");
            dialog.setCancelable(false);
            dialog.setSureButton("确定", new DialogCancelListener2(this, dialog));
            dialog.show();
        }
        return isInputValid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects it once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.callservice_input_layout);
        // 初始化标签信息
        tagInfo = (TagInfo) getIntent().getSerializableExtra("tagInfo");
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("正在呼叫...");
        
        // These keys differ in case from the ones this activity writes for the confirm page
        // ("SellerId" in, "sellerId" out), so both must stay as they are.
        sellerId = getIntent().getStringExtra("SellerId");
        mobile = getIntent().getStringExtra("Mobile");
        requestPay = getIntent().getBooleanExtra("isRequestPay", false);
        inMyOrder = getIntent().getBooleanExtra("isInMyOrder", false);


        netErrorView = (NetErrorAlertView) findViewById(R.id.call_service_neav);
        findViewById(R.id.menu5).setOnClickListener(this);
        findViewById(R.id.menu6).setOnClickListener(this);
        findViewById(R.id.menu7).setOnClickListener(this);
        findViewById(R.id.menu8).setOnClickListener(this);
        menuLayout = (LinearLayout) findViewById(R.id.call_other_layout);

        serviceInput = (EditText) findViewById(R.id.otherEt);
        TextView sendTv = (TextView) findViewById(R.id.sendTv);
        sendTv.setOnClickListener(this);
        
        titleView = (TitleView) findViewById(R.id.callservice_title);      
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new CallServiceCloseListener(this));
        netErrorView.setListener(new CallServiceRetryListener(this));
        // Pay mode hides the network-error view and the menu list and loads nothing. Call mode
        // hides the pay layout and the scroll view, then starts the menu load with the spliced tag
        // id.
        if (requestPay) {
            netErrorView.setVisibility(View.GONE);
            titleView.titleText.setText("我要买单");
            menuLayout.setVisibility(View.GONE);

        } else {
            findViewById(R.id.call_service_pay_llay).setVisibility(View.GONE);
            findViewById(R.id.call_service_sv).setVisibility(View.GONE);
            titleView.titleText.setText("呼叫服务");
            requestCall(TagInfoSplicer.splice(tagInfo));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the send button asks for validation, because the preset buttons fill the input
        // themselves before calling sendCall.
        switch(v.getId()) {
            case R.id.backIv:
                finish();
                break;

            // menu5 is the only button that sends service type 2; menu7, menu8 and the send button
            // use 1.
            case R.id.menu5: {
                serviceInput.setText(getResources().getString(R.string.call_server_menu5));
                sendCall(false, 2);
                break;
            }
            case R.id.menu6: {
                // menu6 sends nothing; it shows or hides the extra button row and swaps the guide
                // image to match.
                ImageView guideImgv = (ImageView) findViewById(R.id.menu6_guide_imgv);
                // 已展开时收起，否则展开
                if (findViewById(R.id.callservice_down_line_btn_llay).getVisibility() == View.VISIBLE) {
                    guideImgv.setImageResource(R.drawable.remind_more);
                    findViewById(R.id.callservice_down_line_btn_llay).setVisibility(View.GONE);
                } else {
                    guideImgv.setImageResource(R.drawable.remind_more2);
                    findViewById(R.id.callservice_down_line_btn_llay).setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.menu7: {
                serviceInput.setText(getResources().getString(R.string.call_server_menu7));
                sendCall(false, 1);
                break;
            }
            case R.id.menu8: {
                serviceInput.setText(getResources().getString(R.string.call_server_menu8));
                sendCall(false, 1);
                break;
            }
            case R.id.sendTv: {
                // 点击“发送”按钮
                sendCall(true, 1);
                break;
            }
            default:
                break;
        }
    }

    /**
     * These static methods take the activity as a parameter and return its private fields, giving
     * other classes access to them.
     */
    public static NetErrorAlertView getNetErrorView(CallServiceActivity activity) {
        return activity.netErrorView;
    }
    
    /**
     * Replaces the menu area's children with one item per CallMenu, then adds a trailing "其他" item
     * with its divider hidden, whose click goes to CallServiceClearListener. For example, three
     * menus give four children. Clearing first keeps repeated rebuilds from stacking duplicates.
     */
    public static void rebuildMenus(CallServiceActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        activity.menuLayout.removeAllViews();

        for (int i = 0; i < activity.menus.size(); i++) {
            final CallMenu menu = (CallMenu) activity.menus.get(i);
            View view = inflater.inflate(R.layout.callservice_input_menu_item_layout, null);
            TextView text = (TextView) view.findViewById(R.id.call_menu_name_tv);
            LinearLayout menuItemView = (LinearLayout) view.findViewById(R.id.call_menu_bg);
            text.setText(menu.getService_info());
            // Each listener keeps its own CallMenu, so the tapped entry is known without any index
            // lookup.
            menuItemView.setOnClickListener(new CallMenuItemClickListener(activity, menu));

            activity.menuLayout.addView(view);
        }

        // 添加“其他”菜单
        View view = inflater.inflate(R.layout.callservice_input_menu_item_layout, null);
        TextView text = (TextView) view.findViewById(R.id.call_menu_name_tv);
        LinearLayout menuItemView = (LinearLayout) view.findViewById(R.id.call_menu_bg);
        View diliverView = view.findViewById(R.id.call_menu_diliver);
        diliverView.setVisibility(View.GONE);
        text.setText("其他");
        menuItemView.setOnClickListener(new CallServiceClearListener(activity));
        activity.menuLayout.addView(view);

    }
    
    public static TagInfo getTagInfo(CallServiceActivity activity) {
        return activity.tagInfo;
    }
    
    /**
     * Sends whatever the input holds, with service type 1 and no validation.
     */
    public static void sendDefault(CallServiceActivity activity) {
        activity.sendCall(false, 1);
    }
    
    public static List getMenus (CallServiceActivity activity) {
        return activity.menus;
    }
    
    public static CallMenuFetcher getCallTask (CallServiceActivity activity) {
        return activity.callTask;
    }
    
    public static Handler getHandler (CallServiceActivity activity) {
        return activity.handler;
    }
    
    public static LoadingDialog getLoadingDialog(CallServiceActivity activity) {
        return activity.loadingDialog;
    }
    
    /**
     * Closes this screen when the confirm page, started with request code 1, returns result code
     * 1; any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
