/*
 * Maps a numeric action type to an activity class name and starts that activity. Row 0 of the
 * table holds action codes as strings, and row 1 holds class names at the same index. The lookup
 * finds the name, loads the class through a class loader over the app's package path, and
 * instantiates it only to take its Class. It then starts the activity plainly or for result,
 * depending on the request code. A null intent, an unknown code or a loading error logs and
 * returns without starting anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dalvik.system.PathClassLoader;

public class ActivityJumper {
	
    private String tag = ActivityJumper.class.getSimpleName();
    
    /**
     * Both rows must stay the same length and order, because a match at index i in row 0 picks row
     * 1's entry at i; action type 3 selects the coupon list activity.
     */
    private static final String[][] ACTIVITY_TABLE = {
    	{"1",													"2",										"3",														"4",											"5",							"6",										"7",									"8"},
        {"com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity", "com.belbefen.gouxiangle.business.pay.ui.StorePayMentActivity", "com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity",	 "com.belbefen.gouxiangle.business.wifi.ui.ConnectWifiActivity",  "com.belbefen.gouxiangle.business.collect.ui.CollectListActivity", "com.belbefen.gouxiangle.business.service.ui.CallServiceActivity", "com.belbefen.gouxiangle.business.comment.ui.ListSellerCommentActivity", "com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity"},
     };
    
    private void jumpToActivity(int actionType, Intent intent, Context context, int requestCode){
    	if(intent == null){
    		Log.d(tag, "调整的intent不能为空");
    		return;
    	}
    	
    	String targetPage = null;
    	for(int i = 0; i < ACTIVITY_TABLE[0].length; i++){
    		String text = ACTIVITY_TABLE[0][i];
    		// The int is made into text by concatenation, so 3 matches "3"; a duplicated code
    		// would always resolve to its first entry.
    		if(text.equals(""+actionType)){
    			targetPage = ACTIVITY_TABLE[1][i];
    			break;
    		}
    	}
    	
    	if(targetPage == null){
    		Log.d(tag, "没找到相应要跳转下标 actiontype=" + actionType);
    		return;
    	}
    	
    	// Loads the target class from the installed APK to resolve the activity
    	ClassLoader classLoader = new PathClassLoader("/data/app/"+context.getPackageName()+"-1.apk", getClass().getClassLoader());

    	Activity activity = null;
		try {
			activity = (Activity)classLoader.loadClass(targetPage).newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return;
		} catch (InstantiationException e) {
			e.printStackTrace();
			return;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return;
		}
		if(activity == null){
    		Log.d(tag, "没找到相应要跳转下标 actiontype=" + actionType);
    		return;
		}
    	intent.setClass(context, activity.getClass());    	
    	// -1 means a plain start; any other code casts context to Activity for
    	// startActivityForResult, so context must then be an Activity.
    	if(requestCode == -1){
    		context.startActivity(intent);
    		
    	} else{
    		((Activity)context).startActivityForResult(intent, requestCode);
    		return;
    	}
    }

}
