/*
 * Shows one prepaid card that a sender has sent, looked up from a reminder id in the launching
 * intent, and lets the user claim it after any identity checks it requires. onCreate loads the
 * Remind record and starts a CardQueryThread with its transaction id and the sign-in token, and
 * the result is handled by a QueryCallback built around this activity. fillCardInfo or
 * showCardInfo reads the first record of cardResp to set certifyNotNeeded and certifyOptions, then
 * shows or hides the ID field and photo area. A photo comes from the album or the camera, passes
 * through the system crop action and is saved to photoPath. The fetch button validates input and
 * then starts either PhotoUploadThread (ID plus photo) or CardSubmitThread, and static accessors
 * that take the activity expose its private fields to code outside the class.
 */
package com.belbefen.gouxiangle.business.prepaidcard.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.jsonmodel.prepaidcard.QryAirSendCardResp;
import com.belbefen.login.tsm.TsmCallBack;
import com.belbefen.remind.dao.RemindHelper;
import com.belbefen.remind.domain.Remind;

import java.io.File;

import unnamed.AppConfig;
import unnamed.BitmapUtil;
import unnamed.CardQueryThread;
import unnamed.CardSubmitThread;
import unnamed.CameraPickListener;
import unnamed.DismissListener;
import unnamed.LoadingDialog;
import unnamed.LocalPickListener;
import unnamed.PhotoUploadThread;
import unnamed.QueryCallback;
import unnamed.ResultHandler;
import unnamed.PathConfig;
import unnamed.SubmitCallback;

/**
 * Handles taps for the views registered in bindViews and receives photo and crop results in
 * onActivityResult.
 */
public class FetchPrepaidCardActivity extends BaseActivity implements OnClickListener {

    private static final String LOG_TAG = "CMTAG";

    private LoadImageView channelLogoView;  // 发卡渠道logo
    private TextView channelNameView;//发卡渠道
    private TextView amountView;//面额
    private TextView accountView;//账号
    private EditText idEditText;//身份证号
    private TextView tipChooseView;//选择文件的提示
    private ImageView certifyImageView;//身份证照片
    private Button fetchButton;//领取卡片按钮

    private String idNo;
    private String cardNo;

    private Remind remind;  //用于保存发卡渠道基本信息
    private LinearLayout certifyLayout;  //保存身份证的布局，此项需隐藏时才整体隐藏
    private LoadingDialog loadingDialog;//加载动画
    /**
     * codeOne and codeTwo are matched as request codes in onActivityResult: 1 for an album pick
     * and 2 for a camera shot, while the crop result comes back with the literal code 3.
     */
    private final int codeOne = 1;
    private final int codeTwo = 2;
    private final int codeEleven = 11;
    private final int codeTwelve = 12;
    private final int codeTwentyOne = 21;
    private final int codeTwentyTwo = 22;
    /**
     * 保存查询返回的结果
     */
    private QryAirSendCardResp cardResp = null;
    /**
     * 上传的身份证照片
     */
    private Bitmap photoBitmap = null;
    /**
     * 上传的照片的存储地址
     */
    private String photoPath = PathConfig.imageCachePath + "/certify.png";
    /**
     * Values compared with certifyOptions: "00" hides both the ID field and the photo area, "11"
     * shows both, and "10" shows only the ID field.
     */
    private final String noCertify = "00";
    private final String idAndPhoto = "11";
    private final String idOnly = "10";
    /**
     * Taken from the Remind record in onCreate and sent with the token to identify the card query.
     */
    private String transactionId;
    /**
     * 是否不需要身份认证
     */
    private boolean certifyNotNeeded = false;
    /**
     * 身份认证方式
     */
    private String certifyOptions = "";

    /**
     * Built around this activity; getHandler hands it to code outside the class.
     */
    private Handler handler = new ResultHandler(this);

    //传递的remindId
    private int remindId;

    //获取CardResp
    public static QryAirSendCardResp getCardResp(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.cardResp;
    }

    //获取handler
    public static Handler getHandler(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.handler;
    }

    //获取photoPath
    public static String getPhotoPath(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.photoPath;
    }

    //获取loadingDialog
    public static LoadingDialog getLoadingDialog(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.loadingDialog;
    }

    //获取remindId
    public static int getRemindId(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.remindId;
    }

    //获取身份证编辑框
    public static EditText getIdEditText(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.idEditText;
    }

    //获取cardNo
    public static String getCardNo2(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.cardNo;
    }

    //获取idNo
    public static String getIdNo(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.idNo;
    }

    //获取remind对象
    public static Remind getRemind(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        return fetchPrecaidCardAct.remind;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static QryAirSendCardResp setCardResp(FetchPrepaidCardActivity fetchPrecaidCardAct, QryAirSendCardResp resp) {
        fetchPrecaidCardAct.cardResp = resp;
        return fetchPrecaidCardAct.cardResp;
    }

    //设置cardNo
    public static String setCardNo(FetchPrepaidCardActivity fetchPrecaidCardAct, String cardNo) {
        fetchPrecaidCardAct.cardNo = cardNo;
        return fetchPrecaidCardAct.cardNo;
    }

    //设置idNo
    public static String setIdNo(FetchPrepaidCardActivity fetchPrecaidCardAct, String idNo) {
        fetchPrecaidCardAct.idNo = idNo;
        return fetchPrecaidCardAct.idNo;
    }

    //请求卡片信息
    public static void submitCardRequest(FetchPrepaidCardActivity fetchPrecaidCardAct) {
        // Starts the same CardSubmitThread path as the fetch button's branch that needs no upload.
        fetchPrecaidCardAct.requestCardInfo();
    }

    //初始化View
    private void bindViews() {
        // Must run after setContentView, because findViewById looks the ids up in the inflated
        // layout and would return null before it.
        channelLogoView = (LoadImageView) findViewById(R.id.channelIv);
        channelNameView = (TextView) findViewById(R.id.channelNameTv);
        amountView = (TextView) findViewById(R.id.amountTv);
        accountView = (TextView) findViewById(R.id.accountTv);
        idEditText = (EditText) findViewById(R.id.idEt);
        certifyLayout = (LinearLayout) findViewById(R.id.certifyLlay);
        tipChooseView = (TextView) findViewById(R.id.tipChooseTv);
        certifyImageView = (ImageView) findViewById(R.id.certifyIv);
        fetchButton = (Button) findViewById(R.id.fetchBtn);

        // These two views send their taps to onClick.
        certifyImageView.setOnClickListener(this);
        fetchButton.setOnClickListener(this);

    }

    // 将进行剪裁后的图片显示到UI界面上
    private void setPicToView2(Intent data) {
        // Reads the cropped bitmap and shows it whether or not the save succeeded, unlike the
        // request-code-3 branch of onActivityResult.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Log.d(LOG_TAG, "in setPicToView() get extras = " + extras);
            // The bitmap is in the "data" extra because cropPhoto asks for return-data.
            photoBitmap = extras.getParcelable("data");
            boolean result = BitmapUtil.saveAsJpeg(photoBitmap, photoPath);
            Log.d(LOG_TAG, "保存文件： " + result);
            //加载要显示的照片
            BitmapDrawable drawable = new BitmapDrawable(photoBitmap);
            certifyImageView.setImageDrawable(drawable);
            // 提示信息隐藏
            tipChooseView.setVisibility(View.GONE);
        } else {
            Log.e(LOG_TAG, "in setPicToView() get extras is null........");
        }
    }

    // 剪切图片
    private void cropPhoto(Uri uri) {
        // Starts the system crop activity for the given image; the result comes back to
        // onActivityResult with request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");// 可裁剪
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        //裁剪输出图片的宽高
        intent.putExtra("outputX", 441);
        intent.putExtra("outputY", 358);
        // return-data true makes the crop activity return the bitmap in the result intent rather
        // than a file, which is where the code-3 branch looks for it.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    //调用查卡片信息的线程
    private void queryCardInfo(String transactionId, String token) {
        QueryCallback callback = new QueryCallback(this);
        // Starts the same query as onCreate, but with a transaction id and token supplied by the
        // caller.
        new CardQueryThread(this, callback, transactionId, token).start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and the no-title request comes before setContentView, since
        // Android only accepts window features before content is set.
        super.onCreate(savedInstanceState);
        // 消除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //将当前界面联系到要显示的ui界面
        setContentView(R.layout.remind_fetch_prepaid_card_certify);

        //加载动画对象
        loadingDialog = new LoadingDialog(this);

        //初始化View
        bindViews();

        //取出提醒Id
        Intent intent = getIntent();
        // A missing extra yields 0, which is treated as invalid below, so the activity closes
        // without querying.
        remindId = intent.getIntExtra("REMIND_ID", 0);

        //判断此id是否是无效id
        if (remindId != 0) {
            //根据remindId取出对应的remind对象
            remind = RemindHelper.getRemindById(remindId);

            Log.d(LOG_TAG, "get remind = " + remind);

            // The transaction id and the current sign-in token identify the card; the thread keeps
            // the network work off the UI thread and hands its result to the callback.
            transactionId = remind.getTransactionId();
            String signLoginToken = TsmCallBack.getSignLoginToken();

            /**调用查卡片信息的方法*/
            QueryCallback callback = new QueryCallback(this);
            CardQueryThread thread = new CardQueryThread(this, callback, transactionId, signLoginToken);
            thread.start();

        } else {
            Log.e(LOG_TAG, "get bad remindId, so exit!");

            // Without a valid id there is nothing to show, so the screen closes at once.
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                //返回
                this.finish();
                break;
            // Opens the photo-source chooser: LocalPickListener handles the album choice and
            // CameraPickListener the camera, and both results return through onActivityResult.
            case R.id.certifyIv:
                //显示选择图片的方式
                new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.remind_choose_certify_tip))
                        .setNegativeButton(getResources().getString(R.string.setting_info_select_local), new LocalPickListener(this))
                        .setPositiveButton(getResources().getString(R.string.setting_info_select_pat), new CameraPickListener(this)).show();
                break;
            // Example: a card of type "10" goes straight to requestCardInfo; type "20" with option
            // "11" first validates the input and then uploads the photo.
            case R.id.fetchBtn:

                //如果不要认证信息则请求后台校验账号并获取cardnum
                if (certifyNotNeeded) {
                    //请求卡片信息
                    requestCardInfo();
                } else {
                    /* 查看输入框，
                     * 如果有选择身份证和图片选项，则检查身份证号是否为空、是否有上传照片和照片
                     * 若填写信息不合法，则显示Dialog
                     */
                    String checkRes = checkInput();

                    // checkInput returns null when the input is acceptable and an error message
                    // otherwise.
                    if (checkRes == null) {
                        // Only option "11" uploads a photo first; "00", "10" and any other value
                        // go straight to the card request.
                        if (certifyOptions.equals(idAndPhoto)) {
                            loadingDialog.setLoadingText("正在上传身份信息...");
                            loadingDialog.show();
                            //上传图片,并验证身份证号
                            idNo = idEditText.getText().toString();

                            // The typed ID text becomes the last path segment, e.g. certifyPicUrl
                            // + "/" + the entered number; idNo is also stored so getIdNo can
                            // return it later.
                            String headPicUrl = AppConfig.certifyPicUrl + "/" + idEditText.getText();
                            System.out.println("headPicUrl" + headPicUrl);
                            System.out.println("filePath" + photoPath);
                            //取出token
                            String token = TsmCallBack.getSignLoginToken();
                            Log.d(LOG_TAG, "获取token" + (token != null ? "成功" : "失败"));

                            // Only the token can be null here, since string concatenation never
                            // yields null. Without a token no thread starts and the loading dialog
                            // is closed.
                            if (token != null && headPicUrl != null) {
                                PhotoUploadThread uploadThread = new PhotoUploadThread(this, headPicUrl, token);
                                uploadThread.start();
                            } else {
                                Log.d(LOG_TAG, "token or url is null.............");
                                loadingDialog.dismiss();
                            }

                        } else {
                            //请求卡片信息
                            requestCardInfo();
                        }
                    } else {
                        //检测不通过弹出提示框
                        new AlertDialog.Builder(this).setTitle(checkRes).setPositiveButton("确定", new DismissListener(this)).show();
                    }
                }

                break;
        }
    }

    /**
     * @param requestCode request请求数
     * @param resultCode  result处理结果
     * @param data        intent参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is consulted only for the camera shot. A cancelled album pick leaves data null, and the exception
        // that causes in codeOne is caught and printed.
        switch (requestCode) {
            case codeOne: {
                // 如果是直接从相册获取
                try {
                    // getData gives the Uri of the picked image, which is passed on to be cropped.
                    cropPhoto(data.getData());
                    //剪切后以请求码3返回
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case codeTwo: {
                /**
                 * 如果是调用相机拍照时
                 */
                if (resultCode != RESULT_OK) {
                    // A cancelled or failed shot leaves nothing to crop.
                    break;
                }
                String fileName = "certify.png";
                //创建源图片
                File tempFile = new File(Environment.getExternalStorageDirectory() + "/" + fileName);
                Log.d(LOG_TAG, "调用相机拍照时  保存图片");
                //剪切操作
                cropPhoto(Uri.fromFile(tempFile));
                break;
            }

            // Crop result: the bitmap from the "data" extra is saved to photoPath before being
            // shown.
            case 3: {
                if (data != null) {
                    Log.d(LOG_TAG, "get croped data = " + data);
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Log.d(LOG_TAG, "in setPicToView() get extras = " + extras);
                        photoBitmap = extras.getParcelable("data");
                        boolean result = BitmapUtil.saveAsJpeg(photoBitmap, photoPath);
                        Log.d(LOG_TAG, "保存文件： " + result);
                        // The preview appears only if the save worked; on failure photoBitmap is
                        // reset to null, so checkInput reports the photo as missing and the upload
                        // cannot start.
                        if (result) {
                            //加载要显示的照片
                            BitmapDrawable drawable = new BitmapDrawable(photoBitmap);
                            certifyImageView.setImageDrawable(drawable);
                            // 提示信息隐藏
                            tipChooseView.setVisibility(View.GONE);
                        } else {
                            photoBitmap = null;
                        }
                    } else {
                        Log.e(LOG_TAG, "in setPicToView() get extras is null........");
                    }
                } else {
                    Log.e(LOG_TAG, "cannot get croped data   ");
                }
                break;
            }

            default:
                break;
        }
        // Called for every request code after the cases above have been handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 自定义返回后刷新的方法
     * 界面填充
     */
    public static void fillCardInfo(FetchPrepaidCardActivity fetPreAct) {
        //判断是否需要身份认证，是则进行赋值
        if (fetPreAct.cardResp.AirSendCardRecList[0].getCardType().equals("10")) {
            // Card type "10" needs no certification, and "20" reads its certification options from
            // the first record; any other type leaves both fields as they were.
            fetPreAct.certifyNotNeeded = true;
        } else if (fetPreAct.cardResp.AirSendCardRecList[0].getCardType().equals("20")) {
            fetPreAct.certifyNotNeeded = false;
            //获取认证方式
            fetPreAct.certifyOptions = fetPreAct.cardResp.AirSendCardRecList[0].getOptions();
        }
        //网络图片显示
        fetPreAct.channelLogoView.setImageUrl(fetPreAct.remind.getSenderLogoUrl(), R.drawable.common_default_icon);

        fetPreAct.channelNameView.setText(fetPreAct.remind.getSenderInfo());//设置 发送方文本
        fetPreAct.amountView.setText(fetPreAct.cardResp.AirSendCardRecList[0].getCardAmount());//设置面额

        // Splits the card number into groups of four joined by two spaces, e.g. "1234567890"
        // becomes "1234  5678  90" and "12345678" becomes "1234  5678" with no trailing spaces.
        String tempCardnum = fetPreAct.cardResp.AirSendCardRecList[0].getCardNo();
        String card_num = "";
        int residueLength = tempCardnum.length();
        int start = 0;
        if (tempCardnum != null && residueLength > 0) {
            while (residueLength > 4) {
                card_num += tempCardnum.substring(start, start + 4);
                card_num += "  ";
                start = start + 4;
                residueLength = residueLength - 4;
            }
            if (residueLength > 0) {
                card_num += tempCardnum.substring(start);
            }
        }

        // The branches below map the flags to visibility: no certification or "00" hides both,
        // "11" shows both, "10" shows only the ID field, and any other option value leaves the
        // layout's default visibility.
        fetPreAct.accountView.setText(card_num);

        //显示认证方式
        if (fetPreAct.certifyNotNeeded) {
            //不需要进行认证
            fetPreAct.idEditText.setVisibility(View.GONE);
            fetPreAct.certifyLayout.setVisibility(View.GONE);
        } else if (fetPreAct.noCertify.equals(fetPreAct.certifyOptions)) {
            //不需要填写身份证，不需要填写照片
            fetPreAct.idEditText.setVisibility(View.GONE);
            //界面隐藏拍照框
            fetPreAct.certifyLayout.setVisibility(View.GONE);

        } else if (fetPreAct.idAndPhoto.equals(fetPreAct.certifyOptions)) {
            //需要填写身份证，需要填写照片
            fetPreAct.idEditText.setVisibility(View.VISIBLE);
            //显示拍照框
            fetPreAct.certifyLayout.setVisibility(View.VISIBLE);
        } else if (fetPreAct.idOnly.equals(fetPreAct.certifyOptions)) {
            //需要填写身份证，不需要填写照片
            fetPreAct.idEditText.setVisibility(View.VISIBLE);
            //隐藏拍照框
            fetPreAct.certifyLayout.setVisibility(View.GONE);
        }
        Log.d(LOG_TAG, "get OP_ID_NO_PHOTO = " + fetPreAct.idOnly);
    }

    //界面填充
    private void showCardInfo() {
        //判断是否需要身份认证，是则进行赋值
        if (cardResp.AirSendCardRecList[0].getCardType().equals("10")) {
            // Same steps as fillCardInfo, applied to this instance's own fields rather than a
            // passed activity.
            certifyNotNeeded = true;
        } else if (cardResp.AirSendCardRecList[0].getCardType().equals("20")) {
            certifyNotNeeded = false;
            certifyOptions = cardResp.AirSendCardRecList[0].getOptions();
        }
        channelLogoView.setImageUrl(remind.getSenderLogoUrl(), R.drawable.common_default_icon);

        channelNameView.setText(remind.getSenderInfo());
        amountView.setText(cardResp.AirSendCardRecList[0].getCardAmount());

        // Same grouping of four digits separated by two spaces as in fillCardInfo.
        String tempCardnum = cardResp.AirSendCardRecList[0].getCardNo();
        String card_num = "";
        int residueLength = tempCardnum.length();
        int start = 0;
        if (tempCardnum != null && residueLength > 0) {
            while (residueLength > 4) {
                card_num += tempCardnum.substring(start, start + 4);
                card_num += "  ";
                start = start + 4;
                residueLength = residueLength - 4;
            }
            if (residueLength > 0) {
                card_num += tempCardnum.substring(start);
            }
        }

        accountView.setText(card_num);

        // Same visibility mapping as in fillCardInfo.
        if (certifyNotNeeded) {
            idEditText.setVisibility(View.GONE);
            certifyLayout.setVisibility(View.GONE);
        } else if (noCertify.equals(certifyOptions)) {
            idEditText.setVisibility(View.GONE);
            certifyLayout.setVisibility(View.GONE);
        } else if (idAndPhoto.equals(certifyOptions)) {
            idEditText.setVisibility(View.VISIBLE);
            certifyLayout.setVisibility(View.VISIBLE);
        } else if (idOnly.equals(certifyOptions)) {
            idEditText.setVisibility(View.VISIBLE);
            certifyLayout.setVisibility(View.GONE);
        }
        Log.d(LOG_TAG, "get OP_ID_NO_PHOTO = " + idOnly);
    }

    /**
     * 请求卡片信息
     */
    private void requestCardInfo() {
        //取出token
        String signLoginToken = TsmCallBack.getSignLoginToken();

        //处理返回结果的回调
        SubmitCallback callback = new SubmitCallback(this);
        // Only the token is passed in; the card number, ID and response stay on the activity and
        // can be reached through the static getters.
        CardSubmitThread thread = new CardSubmitThread(this, callback, signLoginToken);
        thread.start();

    }


    private void showAlert(String info) {
        // Shows a title-only dialog whose confirm button uses DismissListener.
        new AlertDialog.Builder(this).setTitle(info).setPositiveButton("确定", new DismissListener(this))
                .show();
    }

    /**
     * Returns null when valid, otherwise a message: for "11", a blank ID gives the ID message and
     * a filled ID without a photo gives the photo message; for "10", only a blank ID fails, and
     * any other option, including "00" and "", always passes.
     */
    private String checkInput() {
        String checkRes = null;
        //需要身份证和照片
        if (idAndPhoto.equals(certifyOptions)) {
            // trim makes an ID of only spaces count as empty.
            if (idEditText.getText().toString() == null || "".equals(idEditText.getText().toString().trim())) {
                checkRes = getString(R.string.remind_prepaiedcard_id_null);
            } else if (photoBitmap == null) {
                checkRes = getString(R.string.remind_prepaiedcard_photo_null);
            }
        } else if (idOnly.equals(certifyOptions)) {
            //只有身份证
            if (idEditText.getText().toString() == null || "".equals(idEditText.getText().toString().trim())) {
                checkRes = getString(R.string.remind_prepaiedcard_id_null);
            }
        }
        return checkRes;
    }

    //弹出选择身份证照片来源的Dialog
    private void showCertifyChooser() {
        // Same chooser as the certifyIv case in onClick.
        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.remind_choose_certify_tip))
                .setNegativeButton(getResources().getString(R.string.setting_info_select_local), new LocalPickListener(this))
                .setPositiveButton(getResources().getString(R.string.setting_info_select_pat), new CameraPickListener(this)).show();

    }

    /**
     * 上传身份证相关的信息。
     */
    private void uploadIdPhoto() {
        // Same upload steps as the fetch flow, but it shows no loading dialog.
        idNo = idEditText.getText().toString();

        String headPicUrl = AppConfig.certifyPicUrl + "/" + idEditText.getText();
        System.out.println("headPicUrl" + headPicUrl);
        System.out.println("filePath" + photoPath);
        //取出token
        String token = TsmCallBack.getSignLoginToken();
        Log.d(LOG_TAG, "获取token" + (token != null ? "成功" : "失败"));

        if (token != null && headPicUrl != null) {
            PhotoUploadThread uploadThread = new PhotoUploadThread(this, headPicUrl, token);
            uploadThread.start();
        } else {
            Log.d(LOG_TAG, "token or url is null.............");
        }

    }

    /**
     * Follows the fetch-button branch of onClick step by step, except that a missing token only
     * logs and leaves the loading dialog open.
     */
    private void submit() {
        //如果不要认证信息则请求后台校验账号并获取cardnum
        if (certifyNotNeeded) {
            //请求卡片信息
            requestCardInfo();
        } else {
            /* 查看输入框，
             * 如果有选择身份证和图片选项，则检查身份证号是否为空、是否有上传照片和照片
             * 若填写信息不合法，则显示Dialog
             */
            String checkRes = checkInput();

            if (checkRes == null) {
                if (certifyOptions.equals(idAndPhoto)) {
                    loadingDialog.setLoadingText("正在上传身份信息...");
                    loadingDialog.show();
                    //上传图片,并验证身份证号

                    idNo = idEditText.getText().toString();
                    // Same URL as in onClick: the typed ID appended after certifyPicUrl and a
                    // slash.
                    String headPicUrl = AppConfig.certifyPicUrl + "/" + idEditText.getText();
                    System.out.println("headPicUrl" + headPicUrl);
                    System.out.println("filePath" + photoPath);
                    //取出token
                    String token = TsmCallBack.getSignLoginToken();
                    Log.d(LOG_TAG, "获取token" + (token != null ? "成功" : "失败"));

                    if (token != null && headPicUrl != null) {
                        PhotoUploadThread uploadThread = new PhotoUploadThread(this, headPicUrl, token);
                        uploadThread.start();
                    } else {
                        Log.d(LOG_TAG, "token or url is null.............");
                    }

                } else {
                    //请求卡片信息
                    requestCardInfo();
                }
            } else {
                //检测不通过弹出提示框
                new AlertDialog.Builder(this).setTitle(checkRes).setPositiveButton("确定", new DismissListener(this)).show();
            }
        }
    }


}
