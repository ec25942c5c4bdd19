package unnamed;

import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.jsonmodel.pointorder.OrderCreateData;

public final class PointOrderThread extends Thread {
    final PointShoppingCartActivity cartActivity;
    final TagInfo tagInfo;
    final String sellerNo;
    final String payMode;
    final String userToken;
    final String leaveWord;

    public PointOrderThread(PointShoppingCartActivity cartActivity, TagInfo tagInfo, String sellerNo, String payMode, String userToken, String leaveWord) {
        super();
        this.cartActivity = cartActivity;
        this.tagInfo = tagInfo;
        this.sellerNo = sellerNo;
        this.payMode = payMode;
        this.userToken = userToken;
        this.leaveWord = leaveWord;
    }

    @Override
    public final void run() {
        StringBuffer attrBuffer;
        int setIndex;
        String tagString;
        // Online orders carry no tag; otherwise the tag info is spliced into a string for the API.
        if(PointShoppingCartActivity.isOnLineMode(this.cartActivity)) {
            tagString = "";
        }
        else {
            tagString = TagInfoSplicer.splice(this.tagInfo);
        }

        Log.d("PointShoppingCartActivity", "tagInfo = " + tagString);
        StringBuffer goodsBuffer = new StringBuffer();
        attrBuffer = new StringBuffer();
        attrBuffer.append("{");
        boolean hasSetGoods = false;
        int goodsIndex = 0;
        while(goodsIndex < PointShoppingActivity.shoppingCart.size()) {
            GoodsInfo goods = (GoodsInfo)PointShoppingActivity.shoppingCart.get(goodsIndex);
            goodsBuffer.append(goods.getGoodsId());
            goodsBuffer.append("|");
            goodsBuffer.append(goods.getShopNum());
            // Items are written as id|quantity joined by commas, e.g. "7|2,9|1".
            if(goodsIndex != PointShoppingActivity.shoppingCart.size() - 1) {
                goodsBuffer.append(",");
            }

            if(goods.isSet()) {
                // A comma goes before every set entry except the first one written.
                if(hasSetGoods) {
                    attrBuffer.append(",");
                }

                // Each set item adds "id":[...] containing one bracketed list of property ids per
                // set, e.g. "9":[[3,4],[5]]; a set with no properties gives [].
                attrBuffer.append("\"" + goods.getGoodsId() + "\":[");
                setIndex = 0;
                while(setIndex < goods.buyPointSetInfos.size()) {
                    BuyPointSetInfo setInfo = (BuyPointSetInfo)goods.buyPointSetInfos.get(setIndex);
                    if(setIndex != 0) {
                        attrBuffer.append(",");
                    }

                    attrBuffer.append("[");
                    int propCount = 0;
                    GoodsSetPropInfo[] props = setInfo.getGoodsProps();
                    int propTotal = props.length;
                    int propIndex = 0;
                    while(propIndex < propTotal) {
                        GoodsSetPropInfo prop = props[propIndex];
                        if(propCount != 0) {
                            attrBuffer.append(",");
                        }

                        attrBuffer.append(prop.getPropId());
                        ++propIndex;
                        ++propCount;
                    }

                    attrBuffer.append("]");
                    ++setIndex;
                }

                attrBuffer.append("]");
                // Set only after an entry is written, so the next set item gets a leading comma.
                hasSetGoods = true;
            }

            ++goodsIndex;
        }

        // If the buffer still holds only the opening brace, no set items were written, so an empty
        // string is sent instead of a lone brace.
        String attrJson = "{".equals(attrBuffer.toString()) ? "" : attrBuffer.append("}").toString().trim();
        Log.d("PointShoppingCartActivity", "attrJson=" + attrBuffer.toString());
        OrderCreateData result = PointShoppingCartActivity.getPointOrderApi(this.cartActivity).createOrder(tagString, this.sellerNo, goodsBuffer.toString(), this.payMode, this.userToken, attrJson, this.leaveWord);
        if(result != null) {
            Log.d("PointShoppingCartActivity", "result.services_code=" + result.services_code);
            // A null service code also fails this check and is reported as code 3.
            if(!"0".equals(result.services_code)) {
                PointShoppingCartActivity.getHandler(this.cartActivity).sendEmptyMessage(3);
            }
            else {
                if(PointShoppingCartActivity.isOnLineMode(this.cartActivity)) {
                    // Both branches may assign orderGoods; in online mode with a single user it is
                    // assigned twice with the same value.
                    PointShoppingSuccessActivity.orderGoods = result.order_goods;
                }

                if(result.order_user.length == 1) {
                    PointShoppingCartActivity.markSingleUser(this.cartActivity);
                    PointShoppingSuccessActivity.orderGoods = result.order_goods;
                }

                // The order id is carried in arg1 as an int.
                Message message = PointShoppingCartActivity.getHandler(this.cartActivity).obtainMessage();
                message.arg1 = result.order_info.order_id;
                message.what = 1;
                PointShoppingCartActivity.getHandler(this.cartActivity).sendMessage(message);
            }
        }
        else {
            PointShoppingCartActivity.getHandler(this.cartActivity).sendEmptyMessage(2);
        }
    }
}
