/*
 * Runs startup initialization off the main thread and reports the outcome to the init screen's
 * handler. It sets the image cache path, then sets up the XML request interface, notifications and
 * the database, and then checks the saved login. It sends message 1 when the stored login flag is
 * set and a phone number exists. Otherwise it sends message 0, after clearing the in-memory user
 * and writing a logged-out record. Any exception also ends in message 0.
 */
package unnamed;

import android.util.Log;

import com.belbefen.db.util.DBManager;
import com.belbefen.dbpublic.img.util.ImageDownloadHelper;
import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.more.domain.UserInfo;
import com.belbefen.gouxiangle.main.ui.InitActivity;
import com.belbefen.nm.util.NotifyManager;
import com.belbefen.xml.util.XmlInterfManager;

import java.io.IOException;

public final class InitDataThread extends Thread {
    final InitActivity activity;

    public InitDataThread(InitActivity paramInitActivity) {
      this.activity = paramInitActivity;
    }

    public final void run() {
        //初始化图片存放路径
        try {
			// If any initializer throws, the rest of the block is skipped and message 0 is sent
			// from the catch.
			ImageDownloadHelper.initIMGSavePath(PathConfig.imageCachePath);
			XmlInterfManager.initXmlInterfManager(activity, AppConfig.serverBaseUrl, "xml_interf_data.xml");
			NotifyManager.initNotify(activity, "notify_data.xml");
	        DBManager.initDBManager(activity, AppConfig.databaseFileName, "db_interf_data.xml");
    	
	        String phone = LoginManager.getPhoneNumber(activity);
	        Log.e(InitActivity.getTag(activity), "phone=" + phone);
	        
	        Log.e(InitActivity.getTag(activity), "LoginManager.isLogin(InitActivity.this)=" + LoginManager.isLogin(activity));
			// 已经自动登录过的用户
	        if (LoginManager.isLogin(activity) && !"".equals(phone)) {
	            Log.e(InitActivity.getTag(activity), "have login ...");
	            InitActivity.getHandler(activity).sendEmptyMessage(1);
	        } else {
	            Log.e(InitActivity.getTag(activity), "have not login ...");
	            GouXiangLeApplication.setUserInfo((UserInfo) null);
	            // Alias, token and user id are blanked and both flags are set to false. The stored
	            // phone number is written back unchanged, so it stays saved across logouts.
	            LoginManager.saveUserInfo(activity, "", "", LoginManager.getPhoneNumber(activity), 0, false, false);
	            InitActivity.getHandler(activity).sendEmptyMessage(0);
	        }
        } catch (IOException e) {
			e.printStackTrace();
			InitActivity.getHandler(activity).sendEmptyMessage(0);
		} catch (Exception e) {
			Log.d("BDInterfBase", "初始化数据库实例出错....");
			e.printStackTrace();
			InitActivity.getHandler(activity).sendEmptyMessage(0);
		}
    }
  }
