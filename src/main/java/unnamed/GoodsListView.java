/*
 * Shows one seller category's goods in a paged list, together with a full-screen error view, an
 * empty layout and a load-more footer. loadGoods clears canLoadMore and starts GoodsLoadThread,
 * which calls loadGoodsPage away from the UI thread. That method fetches a page, copies cart
 * quantities onto each item and posts the outcome to uiHandler, where GoodsListHandler appends the
 * page and advances pageInfo. The retry callbacks and the load-more callback all go back through
 * loadGoods. syncCartCounts re-reads cart quantities through CartSyncThread once the adapter
 * exists. The helper classes read and write this view's package-private fields directly.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.jsonmodel.goods.GoodsGetData;
import com.belbefen.jsonmodel.goods.GoodsGetDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品列表使用的ViewGroup子类。
 */
public final class GoodsListView extends LinearLayout {

    /** 加载成功 */
    private final int LOAD_SUCCESS = 0;

    /** 加载失败 */
    private final int LOAD_FAILURE = 1;

    /** 无商品数据 */
    private final int LOAD_EMPTY = 2;

    //**************************************************************************************

    /** Activity主界面上下文 */
    Context context;

    //**************************************************************************************

    /** 网络错误信息显示控件 */
    NetErrorAlertView errorView;

    //**************************************************************************************

    /** 列表显示listview */
    ListView listView;
    
  //**********************************************************************************************
    
    /** 列表显示的商品列表 */
    List goodsList = new ArrayList();
    
    /** 分类信息 */
    CategoryInfo category;
    
    /** 商户信息 */
    SellerInfo seller;
    
    /** 是否刷新菜单(true刷新菜单,false不刷新) */
    private boolean refreshRequested;
    
    /** 购物车状态管理类对象 */
    ShoppingCartLogic cartManager;
    
    /** Listview适配器 */
    GoodsListAdapter adapter;
    
    /** 加载的数据是否筛选 */
    boolean filterFlag;
    
    /** 请求网络数据时，翻页用,从第一页开始 */
    PageSation pageInfo = new PageSation(14);
    
    /** 向UI线程发送数据的Handler对象 */
    Handler uiHandler = new GoodsListHandler(this);
    
    //------------------------------------------------------

    /** 拉到列表最后出现的加载菊花或错误信息 */
    LoadMoreFooter loadMoreView;

    //------------------------------------------------------
    
    /** 商品不存在时显示的信息布局 */
    LinearLayout emptyLayout;
    
    /** 是否能够执行加载更多操作 */
    boolean canLoadMore = true;

    //-------------------------------------------------------------

    /** 商品网络请求对象 */
    private ListGoodsLogic goodsRequest;
    
    //-----------------------------------------------------------
    
    /** 购物车变化监听器 */
    CartChangeListener cartListener;
    
  //--------------------------------------------------------------------------------------------------

    /** 构造函数 */
    public GoodsListView(Context context, CategoryInfo category,
            SellerInfo seller, ShoppingCartLogic cartManager, CartChangeListener listener) {
        super(context);
        this.context = context;
        this.seller = seller;
        this.category = category;
        // Filtering starts off, so GoodsLoadThread sends filter 0 until filterFlag is changed.
        this.filterFlag = false;
        this.cartManager = cartManager;
        this.cartListener = listener;

        initView(context);
    }

    /** 初始化组件内部控件 */
    private void initView(Context context) {
        this.goodsRequest = new ListGoodsLogic(context);

        // 加载布局资源
        final View root = LayoutInflater.from(context).inflate(
                R.layout.goods_list_layout, null);
        // 添加到布局中
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        // 加载更多view
        this.loadMoreView = new LoadMoreFooter(context);

        // 无数据view
        this.emptyLayout = (LinearLayout) root
                .findViewById(R.id.store_list_data_null_llay);
        // The empty layout and the list stay hidden until GoodsListHandler receives the empty or
        // success message.
        this.emptyLayout.setVisibility(View.GONE);

        // 实例化ListView
        listView = (ListView) root.findViewById(R.id.store_shopping_listview_lv);
        listView.setVisibility(View.GONE);

        // 初始化网络提示界面
        this.errorView = (NetErrorAlertView) root
                .findViewById(R.id.store_list_product_neav);
        // Both retry paths end in loadGoods: the error view's listener for a first page that
        // failed, and the footer's listener for a later page that failed.
        this.errorView.setListener(new ErrorRetryListener(this));

        loadMoreView.listener = new FooterRetryListener(this);
    }

    /** 设置刷新标志(true刷新菜单,false不刷新) */
    private void setRefreshRequested(boolean refresh) {
        this.refreshRequested = refresh;
    }

    //*************************************************************************************

    /** 开启线程来获取服务器数据 */
    final void loadGoods() {
        // Cleared before the thread starts, so scroll events at the end of the list, which
        // LoadMoreListener checks against canLoadMore, do not start a second load of the same
        // page. GoodsListHandler sets it again only when hasMoreThan reports more goods.
        this.canLoadMore = false;
        
        new GoodsLoadThread(this).start();
    }
    
  //*********************************************************************************************
    
    /** 刷新商品列表 */
    public final void refresh() {
        // 标志位置为true，重新加载商品
        this.setRefreshRequested(true);
        // refreshRequested is only stored here and read through isRefreshRequested. loadGoods
        // requests the page held in pageInfo and leaves goodsList as it is.
        this.loadGoods();
    }

    /** 获取商品列表数据 */
    public final void loadGoodsPage(String pageNo, String pageSize,
            String sellerNo, String catId, String filterStr) {

        // Runs on the worker thread. It posts 0 with the page's items, 2 when goods_count is
        // zero and 1 when the response is null.
        GoodsGetData goodsList = goodsRequest.fetchGoods(pageNo, pageSize,
                sellerNo, catId, filterStr, "0");

        if (null != goodsList)
        {
            if (goodsList.goods_count > 0) {
                
                //-----------------------------------------------------------------------

                List cartData = ShoppingCartLogic.queryCartItemsBySeller(sellerNo);

                // The reported goods_count is stored as pageInfo.totalCount before the success
                // message is posted, so it is already set when GoodsListHandler runs its
                // hasMoreThan check.
                this.pageInfo.totalCount = goodsList.goods_count;
                
                List tmp = new ArrayList();
                
                for (GoodsGetDetail detail : goodsList.goods_list) {
                    GoodsInfo goods = new GoodsInfo(detail.goods_id,
                            detail.goods_name,
                            detail.goods_desc,
                            detail.comment_num,
                            detail.buy_num,
                            detail.shop_price,
                            detail.market_price,
                            detail.member_price,
                            detail.goods_thumb,
                            detail.like_num,
                            detail.cat_id,
                            detail.goods_img);

                    // The seller's cart rows are read once per page. Each item takes the count of
                    // the first row with the same goods id, or keeps GoodsInfo's initial shopNum
                    // when no row matches.
                    for (Iterator iterator = cartData.iterator(); iterator.hasNext();) {
                        ShoppingCartInfo cartItem = (ShoppingCartInfo) iterator.next();

                        if (cartItem.goodsId == goods.getGoodsId()) {
                            goods.setShopNum(cartItem.number);
                            break;
                        }
                    }

                    tmp.add(goods);
                }

                // The page is built in a separate list, which the handler appends on the UI thread
                // after earlier pages, to the list shared with the adapter.
                
                //-----------------------------------------------------------------------

                this.uiHandler.obtainMessage(LOAD_SUCCESS, tmp).sendToTarget();
            } else {
                // Reached when the response reports no goods at all. The handler then hides the
                // error view and shows the empty layout.
                this.uiHandler.sendEmptyMessage(LOAD_EMPTY);
            }

        } else {

            this.uiHandler.sendEmptyMessage(LOAD_FAILURE);
        }
    }
    
  //********************************************************************************************
    
    /** 重新查询数据库，同步数量 */
    public final void syncCartCounts() {
        // Only once the first page has created the adapter, because the handler's message 3 calls
        // notifyDataSetChanged on it.
        if (null != this.adapter) {

            new CartSyncThread(this).start();
        }
    }
    
    /** 获取刷新标志(true刷新菜单,false不刷新) */
    public final boolean isRefreshRequested() {
        return this.refreshRequested;
    }
}
