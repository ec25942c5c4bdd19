/*
 * load initializes the shared ImageLoader singleton and release clears its cache; both act on the
 * process-wide instance, not per owner.
 */
package unnamed;

import com.belbefen.remind.util.image.ImageLoader;

/**
 * 提醒/会话列表的图片加载器：进入页面时初始化，退出时清空缓存
 */
public final class DataLoader {
	final Object owner;

	public DataLoader(Object owner) {
		this.owner = owner;
	}

	public final void load() {
		ImageLoader.getInstance().initImageLoader();
	}

	public final void release() {
		ImageLoader.getInstance().clearCache();
	}
}
