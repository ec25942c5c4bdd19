package unnamed;

import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;

public final class SellerInfoLoadThread extends Thread {
    final StoreActivity activity;

    public SellerInfoLoadThread(StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        SellerInfo sellerInfo;
        // Without a current tag the lookup uses only the public key. With a tag it uses the stored
        // seller number plus the spliced tag, so getSellerInfo must already return a seller in
        // that case.
        if(StoreActivity.getCurrentTagInfo(this.activity) == null) {
            sellerInfo = StoreActivity.getSellerInfoLogic(this.activity).fetchSellerInfo("", StoreActivity.getPubKey(this.activity), "");
        }
        else {
            sellerInfo = StoreActivity.getSellerInfoLogic(this.activity).fetchSellerInfo(StoreActivity.getSellerInfo(this.activity).getSellerNo(), "", TagInfoSplicer.splice(StoreActivity.getCurrentTagInfo(this.activity)));
        }

        if(sellerInfo != null) {
            StoreActivity.setSellerInfo(this.activity, sellerInfo);
            StoreActivity.getHandler(this.activity).sendEmptyMessage(8);
        }
        else {
            StoreActivity.getHandler(this.activity).sendEmptyMessage(9);
        }
    }
}
