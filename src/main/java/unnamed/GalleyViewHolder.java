package unnamed;

import com.belbefen.android.uicomponent.LoadImageView;

/** 
 * 
 * This class is helper class for an item of listview
 *
 */
final class GalleyViewHolder {  
	//取得图片对象
	LoadImageView  image;
}
