package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;

public final class StoreMessageHandler extends Handler {
    final StoreActivity activity;

    public StoreMessageHandler(StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(message.what) {
    case 4: 
        StoreActivity.getLoadingDialog(this.activity).cancel();
        ToastUtil.show(this.activity, "关注成功！");
        // Code 4 sets the _p image and code 5 sets the _n image on the same collect button.
        Drawable likeDrawable = this.activity.getResources().getDrawable(R.drawable.point_seller_like_image_p);
        StoreActivity.getCollectButton(this.activity).setImageDrawable(likeDrawable);
        break;
    case 5: 
        StoreActivity.getLoadingDialog(this.activity).cancel();
        ToastUtil.show(this.activity, "取消关注成功！");
        likeDrawable = this.activity.getResources().getDrawable(R.drawable.point_seller_like_image_n);
        StoreActivity.getCollectButton(this.activity).setImageDrawable(likeDrawable);
        break;
    case 6: 
        StoreActivity.getLoadingDialog(this.activity).cancel();
        break;
    case 8: 
        // SellerInfoLoadThread stores the seller before it sends code 8; it is shown first, then
        // the click listeners are bound.
        StoreActivity.displaySellerInfo(this.activity);
        StoreActivity.bindListeners(this.activity);
        break;
    case 9: 
        // The loading frame is hidden before the other frame is shown. The log line prints
        // whichever seller is currently stored, which may be an earlier one or null.
        this.activity.findViewById(R.id.point_store_load_flay).setVisibility(View.GONE);
        this.activity.findViewById(R.id.point_store_blush_tag_flay).setVisibility(View.VISIBLE);
        Log.d(StoreActivity.getTag(this.activity), "sellerInfo-->" + StoreActivity.getSellerInfo(this.activity));
        break;
    default: 
        break;
    }
}
}
