/*
 * Shows a paged list of goods for one category and seller, with its own loading, error, empty and
 * load-more footer states. loadData starts a GoodsFetchThread that calls requestGoods off the UI
 * thread. requestGoods builds GoodsInfo rows, merges quantities and chosen sets from the static
 * shopping cart, parses set attributes from JSON and posts one message to GoodsListHandler2. That
 * handler makes every UI change and advances the pager, while the retry, footer and row-tap
 * listeners call back into loadData. refreshCartState brings the loaded rows back in line after
 * the cart changes elsewhere.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;
import com.belbefen.jsonmodel.goods.GoodsGetData;
import com.belbefen.jsonmodel.goods.GoodsGetDataAttr;
import com.belbefen.jsonmodel.goods.GoodsGetDataAttrItem;
import com.belbefen.jsonmodel.goods.GoodsGetDataAttrItemArr;
import com.belbefen.jsonmodel.goods.GoodsGetDetail;
import com.belbefen.xml.util.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoodsListView2 extends LinearLayout {
    /**
     * Null until the first page arrives; GoodsListHandler2 and refreshCartState use that null
     * check to tell whether rows are on screen.
     */
    PointGoodsListAdapter adapter;
    LoadMoreFooter footer;
    Context context;
    CategoryInfo categoryInfo = null;
    private ListGoodsLogic dataLoader;
    LinearLayout emptyLayout;
    ShoppingCartListener callback;
    /**
     * Rows for the adapter, passed to it when it is created; GoodsListHandler2 appends each page
     * here on the UI thread.
     */
    List goodsList;
    ListView listView;
    NetErrorAlertView errorView;
    /**
     * Paging state: GoodsFetchThread reads currentPage and pageSize, requestGoods sets totalCount,
     * and the handler advances currentPage.
     */
    PageSation pager;
    /**
     * Sent to the request as type "1" when true and "0" when false.
     */
    boolean sellerMode;
    SellerInfo sellerInfo = null;
    private String tag;
    private boolean loading;
    /**
     * Gates scroll-driven load-more: loadData clears it when a fetch starts, and the handler sets
     * it again only when another page remains, so scrolling during a fetch can't start a second
     * request for the same page.
     */
    boolean needsReload;
    private final int stateIdle;
    private final int stateLoading;
    private final int stateEmpty;
    /**
     * Bound to the looper of the thread that builds the view, normally the UI thread, so messages
     * posted by the fetch thread run there.
     */
    private Handler handler;

    /**
     * Row taps cast the context to Activity, so it must be one. The constructor only builds and
     * wires the views; nothing is fetched until reload or loadData runs.
     */
    public GoodsListView2(Context context2, CategoryInfo cate, SellerInfo seller, boolean collectMode, ShoppingCartListener listener) {
        super(context2);
        this.tag = GoodsListView2.class.getSimpleName();
        this.stateIdle = 0;
        this.stateLoading = 1;
        this.stateEmpty = 2;
        this.needsReload = true;
        this.loading = false;
        this.pager = new PageSation(14);
        this.sellerMode = false;
        this.goodsList = new ArrayList();
        this.handler = new GoodsListHandler2(this);
        this.context = context2;
        this.sellerInfo = seller;
        this.categoryInfo = cate;
        this.sellerMode = collectMode;
        this.callback = listener;
        this.dataLoader = new ListGoodsLogic(context2);
        View view = LayoutInflater.from(context2).inflate(R.layout.goods_list_layout, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.footer = new LoadMoreFooter(context2);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.store_list_data_null_llay);
        // The list and the empty layout stay hidden until a first result arrives.
        this.emptyLayout.setVisibility(View.GONE);
        this.listView = (ListView) view.findViewById(R.id.store_shopping_listview_lv);
        this.listView.setVisibility(View.GONE);
        this.errorView = (NetErrorAlertView) view.findViewById(R.id.store_list_product_neav);
        this.errorView.setListener(new ErrorRetryListener2(this));
        this.footer.listener = new FooterRetryListener2(this);
        this.listView.setOnItemClickListener(new GoodsItemClickListener(this));
    }

    private void initViews(Context context2) {
        this.dataLoader = new ListGoodsLogic(context2);
        View view = LayoutInflater.from(context2).inflate(R.layout.goods_list_layout, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.footer = new LoadMoreFooter(context2);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.store_list_data_null_llay);
        this.emptyLayout.setVisibility(View.GONE);
        this.listView = (ListView) view.findViewById(R.id.store_shopping_listview_lv);
        this.listView.setVisibility(View.GONE);
        this.errorView = (NetErrorAlertView) view.findViewById(R.id.store_list_product_neav);
        this.errorView.setListener(new ErrorRetryListener2(this));
        this.footer.listener = new FooterRetryListener2(this);
        this.listView.setOnItemClickListener(new GoodsItemClickListener(this));
    }

    private void setLoading(boolean p) {
        this.loading = p;
    }

    /**
     * needsReload is cleared before the thread starts so the scroll callback can't start a second
     * fetch; each call starts a new thread.
     */
    final void loadData() {
        this.needsReload = false;
        new GoodsFetchThread(this).start();
    }

    /**
     * Marks loading and fetches pager.currentPage; the handler appends the results to goodsList
     * rather than replacing it.
     */
    public final void reload() {
        this.loading = true;
        loadData();
    }

    /**
     * Runs on the fetch thread and blocks on the network call. A null result posts message 1, a
     * count of zero or less posts 2, and otherwise the rows go out as message 0.
     */
    public final void requestGoods(String p, String n, String seller, String c, String type, String sort) {
        GoodsGetData result = this.dataLoader.fetchGoods(p, n, seller, c, type, sort);
        if (result != null) {
            if (result.goods_count > 0) {
                this.pager.totalCount = result.goods_count;
                List goodsList2 = new ArrayList();
                GoodsGetDetail[] details = result.goods_list;
                int length = details.length;
                for (int i = 0; i < length; i++) {
                    GoodsGetDetail detail = details[i];
                    GoodsInfo goods = new GoodsInfo(detail.goods_id, detail.goods_name, detail.goods_desc, detail.comment_num, detail.buy_num, detail.shop_price, detail.market_price, detail.member_price, detail.goods_thumb, detail.like_num, detail.cat_id, detail.goods_img);
                    boolean isDone = false;
                    int shopNum = 0;
                    // A goods already in the static cart, matched by id, keeps its quantity and
                    // chosen sets, and the first match wins. Example: the cart holds goods 7 with
                    // shopNum 3, so row 7 is built with shopNum 3 and that entry's sets added.
                    for (GoodsInfo item : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
                        if (detail.goods_id == item.getGoodsId()) {
                            isDone = true;
                            shopNum = item.getShopNum();
                            goods.buyPointSetInfos.addAll(item.buyPointSetInfos);
                            break;
                        }
                    }
                    String attrJson = detail.goods_attr_json;
                    Log.d(this.tag, "attrJson=" + attrJson);
                    // Empty, "null", "None" and "[]" all leave the goods as a plain goods with no
                    // set categories, and so does a parse that yields null.
                    if (attrJson != null && !"".equals(attrJson) && !"null".equals(attrJson) && !"None".equals(attrJson) && !"[]".equals(attrJson)) {
                        // the attribute array is wrapped so it parses as a GoodsGetDataAttr object
                        GoodsGetDataAttr goodsAttr = (GoodsGetDataAttr) JsonUtil.simpleJsonToObject("{\"goods_attr_json\":" + attrJson + "}", GoodsGetDataAttr.class);
                        Log.d(this.tag, "goodsAttr=" + goodsAttr);
                        if (goodsAttr != null) {
                            goods.setSet(true);
                            // Each attribute item becomes a category and each of its values a
                            // property with id, price and value, kept in JSON order; the first
                            // property of each category is the default a new set starts with.
                            List setCategoryInfos = new ArrayList();
                            for (GoodsGetDataAttrItem attrItem : goodsAttr.goods_attr_json) {
                                List props = new ArrayList();
                                for (GoodsGetDataAttrItemArr attrValue : attrItem.goods_attr_arr) {
                                    props.add(new GoodsSetPropInfo(attrValue.goods_attr_id, attrValue.attr_price, attrValue.attr_value));
                                }
                                setCategoryInfos.add(new GoodsSetCategoryInfo(attrItem.attr_id, attrItem.attr_name, props, attrItem.attr_type));
                            }
                            goods.setSetCategoryInfos(setCategoryInfos);
                        }
                    }
                    Log.d(this.tag, goods.toString());
                    if (isDone) {
                        goods.setShopNum(shopNum);
                    } else {
                        goods.setShopNum(0);
                    }
                    goodsList2.add(goods);
                }
                // The handler appends the rows on the UI thread, so pages add up in the same list
                // the adapter shows.
                this.handler.obtainMessage(0, goodsList2).sendToTarget();
                return;
            }
            this.handler.sendEmptyMessage(2);
            return;
        }
        this.handler.sendEmptyMessage(1);
    }

    /**
     * Brings every loaded row back in line with the static cart: a row found there takes its
     * quantity and set list, and any other row drops to 0 with its set list cleared. Before the
     * first page there is no adapter and nothing happens.
     */
    public final void refreshCartState() {
        if (this.adapter != null) {
            for (int i = 0; i < this.goodsList.size(); i++) {
                GoodsInfo goods = (GoodsInfo) this.goodsList.get(i);
                boolean isInCart = false;
                Iterator iterator = PointShoppingActivity.shoppingCart.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    GoodsInfo item = (GoodsInfo) iterator.next();
                    if (item.getGoodsId() == goods.getGoodsId()) {
                        isInCart = true;
                        goods.setShopNum(item.getShopNum());
                        // This assigns the cart entry's list object itself, so later set edits
                        // through either reference show in both.
                        goods.buyPointSetInfos = item.buyPointSetInfos;
                        break;
                    }
                }
                if (!isInCart) {
                    goods.setShopNum(0);
                    goods.buyPointSetInfos.clear();
                }
                this.goodsList.set(i, goods);
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    public final boolean isLoading() {
        return this.loading;
    }
}
