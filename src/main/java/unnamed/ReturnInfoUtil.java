/*
 * Maps return-code strings to readable messages loaded from an asset file. loadReturnInfo fills a
 * shared Properties table and stores the context, lookupReturnInfo reads the table, and
 * notifyReturnInfo shows a found message as a toast, so a load must come first.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ReturnInfoUtil {
	private static final String TAG = "ReturnInfoUtil";
    /**
     * Shared by all calls; each successful load adds to it, and a key loaded again takes the newer
     * value.
     */
    private static Properties returnCodeProps = new Properties();
	private static Context context = null;
	
    public static String lookupReturnInfo(final String returnCode) {
        if (null != returnCode) {
            return returnCodeProps.getProperty(returnCode, null);
        }
        return null;
    }
    
	private static boolean loadReturnInfo(final Context context, final String xmlFileName) {
		boolean loadStatus = true;
		// The context is stored before the null checks, so even a failed call replaces it,
		// possibly with null.
		ReturnInfoUtil.context = context;
		
		if (null == context) {
			loadStatus = false;
			Log.e(TAG, "context is null.");
		} else if (xmlFileName == null) {
			loadStatus = false;
			Log.e(TAG, "xmlFileName is null.");
		} else {
			InputStream stream = null;
			try {
				AssetManager assetManager = context.getAssets();
				stream = assetManager.open(xmlFileName);
				// Properties.load reads key=value lines, so the asset must use that format
				// whatever its file name suggests.
				returnCodeProps.load(stream);
				Log.e(TAG, "returnCodeProps = "+returnCodeProps);
			} catch (IOException e) {
				loadStatus = false;
				Log.e(TAG, "load return info fail!!!");
				e.printStackTrace();
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		return loadStatus;
	}

	/**
	 * Shows nothing when the code is null or has no entry; otherwise it toasts using the context
	 * from the last load.
	 */
	private static void notifyReturnInfo(final String returnCode) {
		String returnInfo = lookupReturnInfo(returnCode);
		if (null != returnInfo) {
			ToastUtil.show(context, returnInfo);		
		}
	} 	
}
