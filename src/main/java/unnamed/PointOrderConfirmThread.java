package unnamed;

import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingConfirmActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;
import com.belbefen.gouxiangle.nfc.domain.TagInfo;
import com.belbefen.jsonmodel.pointorder.OrderCreateData;

public final class PointOrderConfirmThread extends Thread {
    final PointShoppingConfirmActivity confirmActivity;
    final TagInfo tagInfo;
    final String sellerNo;
    final String payMode;
    final String userToken;
    final String leaveWord;

    public PointOrderConfirmThread(PointShoppingConfirmActivity confirmActivity, TagInfo tagInfo, String sellerNo, String payMode, String userToken, String leaveWord) {
        super();
        this.confirmActivity = confirmActivity;
        this.tagInfo = tagInfo;
        this.sellerNo = sellerNo;
        this.payMode = payMode;
        this.userToken = userToken;
        this.leaveWord = leaveWord;
    }

    @Override
    public final void run() {
        boolean nextHasSetGoods;
        int setIndex;
        // The tag is always spliced here, whereas PointOrderThread sends an empty tag in online
        // mode.
        String tagString = TagInfoSplicer.splice(this.tagInfo);
        Log.d(PointShoppingConfirmActivity.getLogTag(this.confirmActivity), "tagInfo = " + tagString);
        StringBuffer goodsBuffer = new StringBuffer();
        StringBuffer attrBuffer = new StringBuffer();
        attrBuffer.append("{");
        boolean hasSetGoods = false;
        int goodsIndex = 0;
        // The cart size is re-read on every pass. Example goods string for item 7 with quantity 2
        // and item 9 with quantity 1: "7|2,9|1", with no comma after the last item.
        while(goodsIndex < PointShoppingActivity.shoppingCart.size()) {
            GoodsInfo goods = (GoodsInfo)PointShoppingActivity.shoppingCart.get(goodsIndex);
            goodsBuffer.append(goods.getGoodsId());
            goodsBuffer.append("|");
            goodsBuffer.append(goods.getShopNum());
            if(goodsIndex != PointShoppingActivity.shoppingCart.size() - 1) {
                goodsBuffer.append(",");
            }

            // hasSetGoods records whether a set entry has already been written, so every set entry
            // except the first is preceded by a comma; nextHasSetGoods carries that flag into the
            // next pass.
            if(goods.isSet()) {
                if(hasSetGoods) {
                    attrBuffer.append(",");
                }

                // Example: goods 9 with two sets whose property ids are 3,4 and 5 produces
                // "9":[[3,4],[5]]. A set with no properties produces [].
                attrBuffer.append("\"" + goods.getGoodsId() + "\":[");
                nextHasSetGoods = true;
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

                        // propCount and propIndex advance together, so propCount != 0 means this
                        // is not the first property of the set.
                        attrBuffer.append(prop.getPropId());
                        ++propIndex;
                        ++propCount;
                    }

                    attrBuffer.append("]");
                    ++setIndex;
                }

                attrBuffer.append("]");
            }
            else {
                nextHasSetGoods = hasSetGoods;
            }

            ++goodsIndex;
            hasSetGoods = nextHasSetGoods;
        }

        // A buffer holding only the opening brace means there were no set items, so an empty
        // string is sent. Otherwise the brace is closed, giving for example {"9":[[3,4],[5]]}.
        String attrJson = "{".equals(attrBuffer.toString()) ? "" : attrBuffer.append("}").toString().trim();
        Log.d(PointShoppingConfirmActivity.getLogTag(this.confirmActivity), "attrJson=" + attrBuffer.toString());
        OrderCreateData result = PointShoppingConfirmActivity.getPointOrderApi(this.confirmActivity).createOrder(tagString, this.sellerNo, goodsBuffer.toString(), this.payMode, this.userToken, attrJson, this.leaveWord);
        if(result != null) {
            Log.d(PointShoppingConfirmActivity.getLogTag(this.confirmActivity), "result.services_code=" + result.services_code);
            // Any service code other than "0", null included, is reported as code 3.
            if(!"0".equals(result.services_code)) {
                PointShoppingConfirmActivity.getHandler(this.confirmActivity).sendEmptyMessage(3);
            }
            else {
                // Only when there is exactly one order user is the screen marked and the ordered
                // goods stored for PointShoppingSuccessActivity. order_user must be non-null at
                // this point.
                if(result.order_user.length == 1) {
                    PointShoppingConfirmActivity.markSingleUser(this.confirmActivity);
                    PointShoppingSuccessActivity.orderGoods = result.order_goods;
                }

                // obtainMessage takes a Message from the pool with this handler already set as its
                // target.
                Message message = PointShoppingConfirmActivity.getHandler(this.confirmActivity).obtainMessage();
                message.what = 1;
                message.arg1 = result.order_info.order_id;
                PointShoppingConfirmActivity.getHandler(this.confirmActivity).sendMessage(message);
            }
        }
        else {
            PointShoppingConfirmActivity.getHandler(this.confirmActivity).sendEmptyMessage(2);
        }
    }
}
