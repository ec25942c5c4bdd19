/*
 * Dispatches the results of profile operations on the handler's thread by message code. Codes 0,
 * 1, 4, 5, 6 and 7 cancel the loading dialog, and code 3 leaves it open. Code 1 confirms an
 * update, 6 signs the user out and closes the screen with result 1, 3 starts the head picture
 * upload, 4 shows the uploaded picture and 5 reports an upload failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.belbefen.dbpublic.img.util.ImageDownloadHelper;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

/**
 * 个人信息结果Handler
 */
public final class PersonInfoResultHandler extends Handler
{
	final PersonInfoActivity activity;

  public PersonInfoResultHandler(PersonInfoActivity personInfoActivity)
  {
	  this.activity = personInfoActivity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    // Codes 0 and 7 only cancel the dialog and show no message.
    case 0:
      PersonInfoActivity.getLoadingDialog(activity).cancel();
      break;
    case 1:
      PersonInfoActivity.getLoadingDialog(activity).cancel();
      ToastUtil.show(activity, "更新用户信息成功！");
      break;
    case 6:
      PersonInfoActivity.getLoadingDialog(activity).cancel();
      // Sign-out clears the user held by the application. The saved login keeps only the phone
      // number, with empty strings, 0 and false stored for the other fields.
      GouXiangLeApplication.setUserInfo((UserInfo) null);
      LoginManager.saveUserInfo(activity, "", "", LoginManager.getPhoneNumber(activity), 0, false, false);
      LoginManager.exitTsmLogin(); // 同时退出TSM登录
      // Result code 1 tells the caller that the user signed out before this screen closes.
      activity.setResult(1);
      activity.finish();
      break;
    case 7:
      PersonInfoActivity.getLoadingDialog(activity).cancel();
      break;
    case 3:
      // This is the only handled code that leaves the loading dialog showing.
      activity.uploadHeadPic();
      break;
    case 4:
      String str = PersonInfoActivity.getUserInfo(activity).getDownUrl();
      ImageDownloadHelper imgHelper = new ImageDownloadHelper();
      // getBitmap runs on the handler's thread with the user's download URL, before the dialog is
      // cancelled.
      Bitmap bitmap = imgHelper.getBitmap(str);
      PersonInfoActivity.getHeadPicView(activity).setImageBitmap(bitmap);
      PersonInfoActivity.getLoadingDialog(activity).cancel();
      ToastUtil.show(activity.getApplicationContext(), activity.getResources().getString(R.string.setting_info_uplode_success));
      break;
    case 5:
      //file fail
      PersonInfoActivity.getLoadingDialog(activity).cancel();
      ToastUtil.show(activity.getApplicationContext(), activity.getResources().getString(R.string.setting_info_uplode_failure));
    }
  }
}
