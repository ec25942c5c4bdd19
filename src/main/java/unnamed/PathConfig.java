/*
 * The static initializer creates the image cache directory, with any missing parents, when the
 * class loads.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * 本地文件存放路径
 */
public final class PathConfig {

	/** 图片缓存目录（存储卡上），下载前必须存在 */
	public static String imageCachePath = Environment.getExternalStorageDirectory().getPath() + "/gouxiangle/img";

	static {
		new File(imageCachePath).mkdirs();
	}
}
