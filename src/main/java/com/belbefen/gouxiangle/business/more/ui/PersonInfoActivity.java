/*
 * Shows and edits the signed-in user's profile: uid, name, gender, area, password state and head
 * picture. onCreate finds the views, attaches one listener per row built with this activity, and
 * fills the texts from the application's UserInfo. The listeners, the handler and the worker
 * threads are given this activity, and the static accessors at the end of the class expose its
 * private state. A head picture goes from an album or camera result to a 1:1 crop, then to a JPEG
 * file under picDir, then to message 3 on the handler. Back returns result 2 once infoChanged is
 * set.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;

import java.io.File;

import unnamed.BitmapUtil;
import unnamed.FileUtil;
import unnamed.LoadingDialog;
import unnamed.LoginManager;
import unnamed.PersonInfoCheckThread;
import unnamed.PersonInfoResultHandler;
import unnamed.PersonInfoSexPickerListener;
import unnamed.PhotoSourceClickListener;
import unnamed.PersonInfoBackClickListener;
import unnamed.ShowPopupClickListener;
import unnamed.EditNameClickListener;
import unnamed.ShowDialogClickListener;
import unnamed.ChooseProvinceClickListener;
import unnamed.ActionClickListener;
import unnamed.SetPasswordClickListener;
import unnamed.UploadHeadPicThread;
import unnamed.HeadPicPopupWindow;
import unnamed.UserInfoUpdater;

/**
 * 用户信息界面
 * 
 */
public class PersonInfoActivity extends BaseActivity {
    private static final String TAG = "SettingInfoActivity";
    /**
     * onActivityResult handles these request codes: 1 is an album pick, 2 a camera shot, this one
     * the crop result and 4 an edited name or area. Code 10 marks the return from the password
     * screen.
     */
    private static final int REQUEST_CROP = 3;
    private static final int REQUEST_EDIT_INFO = 4;
    private static final int REQUEST_SELECT_GENDER = 5;
    private static final int MSG_REFRESH_HEAD = 6;
    private static final int MSG_UPLOAD_FAILED = 7;

    private TitleView             titleView;            // 标题
    private LoadImageView         headPicView;          // 头像
    private RelativeLayout        headPicLayout;        // 头像布局
    private RelativeLayout        nameLayout;           // 名称
    private RelativeLayout        genderLayout;         // 性别
    private RelativeLayout        areaLayout;           // 地域
    private Button                logoutButton;         // 退出登录

    private TextView pswText;       // 密码
    private RelativeLayout        pswLayout;            // 密码布局
    
    private TextView              uidText;              // uid
    private TextView              nameText;             // 名称
    private TextView              genderText;           // 性别
    private TextView              areaText;             // 地域

    /**
     * Set and read only through setHeadUploader and getHeadUploader; this class never creates it.
     */
    private HeadPicPopupWindow    headUploader;         // 头像上传对话框
    private UserInfo              userInfo;             // 用户信息对象
    private UserInfoUpdater       photoPicker;
    /**
     * Created lazily by logout and kept for later calls, so getUploadDialog returns null until
     * logout has run once.
     */
    private LoginManager          uploadDialog;
    private LoadingDialog         loadingDialog;

    private final int mode = 1;

    private String                picExtension;         // 头像文件扩展名
    /**
     * Built at field initialization with this activity, so it exists before onCreate and is what
     * getHandler hands out.
     */
    private Handler               handler = new PersonInfoResultHandler(this);
    /**
     * Set only through markInfoChanged; onKeyDown reads it to decide whether to set a result code.
     */
    private boolean               infoChanged = false;  // 用户信息是否改变
    /**
     * Filled by setPendingGender and written to storage by saveGender, so a value must be set
     * before saving.
     */
    private String                pendingGender;        // 待保存的性别
    
    // 上传的头像地址
    private String                picDir = FileUtil.getSdCardPath() + "/uploadfile";

    /**
     * 头像点击事件
     */
    private View.OnClickListener headPicClickListener = new PhotoSourceClickListener(this);

    /**
     * 构造函数
     */
    public PersonInfoActivity() {
        super();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
    	// 获取上一个界面传来的数据
        Intent       intent = getIntent();
        // Name and area come from the starting intent as a first display. fillUserInfo overwrites
        // them when a stored UserInfo exists, and a missing extra yields null, which shows as
        // empty text.
        String       sName  = intent.getStringExtra("name");
        String       sArea  = intent.getStringExtra("area");

        // Shared by logout and uploadHeadPic, which each set their own message before showing it.
        loadingDialog = new LoadingDialog(this);                // 页面通用dialog
        pswLayout = (RelativeLayout) findViewById(R.id.info_psw_layout);  // 密码布局
        pswText = (TextView)findViewById(R.id.info_psw_textview); // 密码内容
        
        // 设置标题栏
        titleView = (TitleView) this.findViewById(R.id.setting_info_layout_title);
        titleView.titleText.setText(getResources().getString(R.string.setting_info));
        titleView.settingButton.setVisibility(View.GONE);
        
        headPicView = (LoadImageView) this.findViewById(R.id.info_headpic_imageview);
        headPicLayout = (RelativeLayout) findViewById(R.id.info_headpic_layout);
        
        nameLayout = (RelativeLayout) findViewById(R.id.info_name_layout);
        genderLayout = (RelativeLayout) findViewById(R.id.info_gender_layout);
        areaLayout = (RelativeLayout) findViewById(R.id.info_area_layout);

        uidText = (TextView) this.findViewById(R.id.info_uid_textview);
        nameText = (TextView) this.findViewById(R.id.info_name_textview);
        nameText.setText(sName);
        genderText = (TextView) this.findViewById(R.id.info_gender_textview);

        areaText = (TextView) this.findViewById(R.id.info_area_textview);
        areaText.setText(sArea);

        logoutButton = (Button) findViewById(R.id.purse_loginout_btn);
    }

    /**
     * 绑定点击监听
     */
    private void bindClickListeners() {
        titleView.backButton.setOnClickListener(new PersonInfoBackClickListener(this));
        headPicLayout.setOnClickListener(new ShowPopupClickListener(this));
        nameLayout.setOnClickListener(new EditNameClickListener(this));
        genderLayout.setOnClickListener(new ShowDialogClickListener(this));
        areaLayout.setOnClickListener(new ChooseProvinceClickListener(this));
        logoutButton.setOnClickListener(new ActionClickListener(this));
        pswLayout.setOnClickListener(new SetPasswordClickListener(this));
    }

    /**
     * 填充用户信息
     */
    private void fillUserInfo() {
        // A local that shadows the userInfo field, so this method leaves the field untouched. With
        // no stored user, every view keeps its earlier text, including the intent's name and area.
        UserInfo userInfo = GouXiangLeApplication.getUserInfo();
        if (userInfo != null) {
            // 加载头像
            String downUrl = userInfo.getDownUrl();
            headPicView.setImageUrl(downUrl, R.drawable.purse_myheadpic_default_icon);

            uidText.setText(userInfo.getuId());
            nameText.setText(userInfo.getName());
            genderText.setText(userInfo.getGender());
            areaText.setText(userInfo.getArea());

            // The label reads 修改 (change) when a password exists and 设置 (set) otherwise.
            // onActivityResult switches it to 修改 when request 10 returns result 1.
            if(userInfo.isSetPsw()){
                pswText.setText("修改");
            }else{
                pswText.setText("设置");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_person_info_layout);

        // Views must be found before listeners are attached and texts filled, since both of those
        // steps use the fields bindViews assigns.
        bindViews();
        bindClickListeners();
        fillUserInfo();
        
        // Created last, so getPhotoPicker returns null until onCreate has run.
        photoPicker = new UserInfoUpdater(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog alertDialog = null;

        // Only id 1, the gender picker, is built; any other id returns null.
        switch (id) {
        case 1: // 选择性别
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(getResources().getString(R.string.setting_info_select_gender));
            // The items come from the R.array.sex resource, and the listener is given this
            // activity to act on the chosen entry.
            builder.setItems(R.array.sex, new PersonInfoSexPickerListener(this));

            alertDialog = builder.create();
            break;
        }

        return alertDialog;
    }

    /**
     * 保存性别
     */
    private void saveGender() {
        UserInfo userInfo = GouXiangLeApplication.getUserInfo();
        // Requires a stored UserInfo, because the result is used without a null check. The latest
        // stored object is read, given the pending gender and saved back.
        userInfo.setGender(pendingGender);
        GouXiangLeApplication.saveUserInfo(userInfo);
    }

    /**
     * 保存头像下载地址
     */
    private void updateDownUrl(String url) {
        // Uses the userInfo field, which only uploadHeadPic assigns, so this must follow
        // uploadHeadPic or the field is still null.
        userInfo.setDownUrl(url);
        GouXiangLeApplication.saveUserInfo(userInfo);
    }

    /**
     * 退出登录
     */
    private void logout() {
        if (uploadDialog == null) {
            uploadDialog = new LoginManager(this);
        }
        // The dialog is shown before the check thread starts and is not dismissed in this method.
        loadingDialog.setMessage("退出登录中...");
        loadingDialog.show();
        new PersonInfoCheckThread(this).start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before teardown so that a dialog still showing from a logout or upload is not
        // left attached to a destroyed window.
        if(loadingDialog!= null)  loadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * 重写监听返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Result 2 tells the caller the profile changed. With no change, no result is set
                // and the caller gets the default cancelled result.
                if(infoChanged) setResult(2);

                // finish is called here, and the key event is still passed on to super.onKeyDown
                // afterwards.
                finish();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // -----------------返回设置密码界面---------------------
        if (requestCode == 10 && resultCode == 1) {

            pswText.setText("修改");
        }

        // Type 1 replaces the name and type 2 the area; any other type changes nothing. The
        // trimmed msg extra is shown as given.
        if (requestCode == REQUEST_EDIT_INFO && resultCode == 1) {
            String str = data.getStringExtra("msg").toString().trim();
            int type = data.getIntExtra("type", 0);
            if (type == 1)
                nameText.setText(str);
            if (type == 2)
                areaText.setText(str);

        }

        switch (requestCode) {
        case 1: // 相册

            if (null != data) {
                // For an album pick, the content URI is resolved to a file path through the
                // MediaStore DATA column.
                Log.d(TAG, "data=" + data.getData());
                
                if (null != data) {
                    Uri uri = data.getData();

                    String[] proj = { MediaStore.Images.Media.DATA };

                    // android多媒体数据库的封装接口
                    Cursor cursor = getContentResolver()
                            .query(uri, proj, null, null, null);
                    try {

                    // 将光标移至开头
                    cursor.moveToFirst();

                    // 获得用户选择的图片的索引值
                    int column_index = cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA);
                    // 最后根据索引值获取图片路径
                    String path = cursor.getString(column_index);
                    Log.d(TAG, "filePath=" + path);
                    // The extension is taken from the last dot: a path ending in /DCIM/img.jpg
                    // gives .jpg, so the crop is later saved as the SD card path plus
                    // /uploadfile.jpg. A path without a dot leaves the extension null.
                    if (path == null || path.equals("")
                            || path.lastIndexOf(".") == -1)
                        picExtension = null;
                    else
                        picExtension = path.substring(path.lastIndexOf("."));

                    // Cropping starts only for a non-empty path; otherwise the pick ends here.
                    if (path != null && !path.equals(""))
                        startImageCrop(Uri.fromFile(new File(path)));

                    } finally {
                    // The cursor is closed once the path has been read, also when reading fails.
                    cursor.close();
                    }
                }

            } else {
                // When the album returns no data, the method returns before reaching
                // super.onActivityResult.
                return;
            }
            break;
        case 2: // 相机拍摄
            // The camera photo is read from "<sdcard>/hydb.png", where PhotoSourceClickListener
            // has the camera write it.
            if (resultCode != RESULT_OK) break;
            // Camera shots use .png, so the crop from this branch is saved as the SD card path
            // plus /uploadfile.png.
            picExtension = ".png";
            startImageCrop(Uri.fromFile(new File(FileUtil.getSdCardPath()
                    + "/hydb" + picExtension)));
            break;

        case REQUEST_CROP: // 返回的截取结果
            if (null != data) {
                Log.d(TAG, "get croped data = " + data);
                // A null result means nothing is saved, and only an error is logged.
                setPicToView(data);
            }else{
                Log.e(TAG, "cannot get croped data   "); 
            }
            break;

        default:
            break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * 保存截取后的头像
     */
    private void setPicToView(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            Log.d(TAG, "in setPicToView() get extras = " + bundle);
            // The crop request sets return-data, so the bitmap arrives in the data extra rather
            // than as a file.
            Bitmap bitmap = (Bitmap) bundle.getParcelable("data");

            // The file name is picDir plus picExtension, so the album or camera branch must have
            // set the extension before the crop result arrives.
            boolean saveFile = BitmapUtil.saveAsJpeg(bitmap, picDir
                    + picExtension);
            Log.d(TAG, "保存文件： " + saveFile);
            // Message 3 is posted to PersonInfoResultHandler after the write attempt, whether or
            // not saveAsJpeg returned true.
            handler.sendEmptyMessage(3);

        } else {
            Log.e(TAG,
                    "in setPicToView() get extras is null........");
        }
    }

    /*
     * 开启截取图片
     */
    private void startImageCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        // Square aspect and an 80 by 80 output: for example, a 640 by 480 photo is cut to a square
        // region and scaled to 80 by 80 pixels.
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 80);
        intent.putExtra("outputY", 80);

        // 设置是否返回数据
        intent.putExtra("return-data", true);

        // The result comes back through REQUEST_CROP to onActivityResult, which passes it to
        // setPicToView.
        startActivityForResult(intent, PersonInfoActivity.REQUEST_CROP);
    }

    /*
     * 上传头像
     */
    public final void uploadHeadPic() {
        String token = LoginManager.getToken(this);

        Log.d(TAG, "获取token为" + token);
        // Reloads the field from the application here; setDownUrl later relies on this assignment.
        userInfo = GouXiangLeApplication.getUserInfo();
        String url = null;

        if(null != userInfo){
            url = userInfo.getHeadPicUrl();
        }

        loadingDialog.setMessage("替换头像中...");
        loadingDialog.show();
        // The upload needs both a token and a stored head picture URL; if either is missing, the
        // dialog just shown is dismissed at once. Otherwise the thread gets only the token, and
        // the dialog stays shown when this method returns.
        if (token == null || url == null) {
            Log.d(TAG, "token or url is null.............");
            loadingDialog.dismiss();
        }else{
            // 上传
            new UploadHeadPicThread(this, token).start();
        }
    }

    /**
     * These static accessors expose this activity's private fields and methods to code outside the
     * class, such as the listener, handler and thread objects built with it above.
     */
    public static TextView getGenderText(PersonInfoActivity activity) {
        return activity.genderText;
    }

    public static Handler getHandler(PersonInfoActivity activity) {
        return activity.handler;
    }

    public static View.OnClickListener getHeadPicClickListener(PersonInfoActivity activity) {
        return activity.headPicClickListener;
    }

    public static LoadImageView getHeadPicView(PersonInfoActivity activity) {
        return activity.headPicView;
    }

    public static HeadPicPopupWindow getHeadUploader(PersonInfoActivity activity) {
        return activity.headUploader;
    }

    public static LoadingDialog getLoadingDialog(PersonInfoActivity activity) {
        return activity.loadingDialog;
    }

    public static String getPendingGender(PersonInfoActivity activity) {
        return activity.pendingGender;
    }

    public static UserInfoUpdater getPhotoPicker(PersonInfoActivity activity) {
        return activity.photoPicker;
    }

    public static String getPicDir(PersonInfoActivity activity) {
        return activity.picDir;
    }

    public static String getPicExtension(PersonInfoActivity activity) {
        return activity.picExtension;
    }

    public static LoginManager getUploadDialog(PersonInfoActivity activity) {
        return activity.uploadDialog;
    }

    public static UserInfo getUserInfo(PersonInfoActivity activity) {
        return activity.userInfo;
    }

    public static boolean isInfoChanged(PersonInfoActivity activity) {
        return activity.infoChanged;
    }

    /**
     * Only ever sets the flag to true; nothing in this class resets it.
     */
    public static void markInfoChanged(PersonInfoActivity activity) {
        activity.infoChanged = true;
    }

    /**
     * setPendingGender must have been called first, or a null gender is saved.
     */
    public static void saveGenderOf(PersonInfoActivity activity) {
        activity.saveGender();
    }

    public static void setDownUrl(PersonInfoActivity activity, String url) {
        activity.updateDownUrl(url);
    }

    public static void setHeadUploader(PersonInfoActivity activity, HeadPicPopupWindow headUploader) {
        activity.headUploader = headUploader;
    }

    public static void setPendingGender(PersonInfoActivity activity, String gender) {
        activity.pendingGender = gender;
    }

    /**
     * Starts the logout flow: the loading dialog and the background check thread.
     */
    public static void startLogoutOf(PersonInfoActivity activity) {
        activity.logout();
    }
}
