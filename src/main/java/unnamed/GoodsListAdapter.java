/*
 * Binds the goods of GoodsListView to list rows and turns row taps into cart changes. getView
 * reuses row views through a ViewHolder tag and fills each row's thumbnail, name, price, buyer
 * count and cart quantity. It attaches new position-bound listeners: a choose button when the
 * quantity is 0, plus and minus buttons when it is higher, and a detail opener on the thumbnail.
 * Those listeners change the shared goodsList and the cart table, then post to handler so the rows
 * redraw. As the ListView's scroll listener, the adapter also asks for more goods when the last
 * row comes into view, and redraws once scrolling stops.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;

import java.util.List;

/**
 * 商品列表Adapter类。
 */
public final class GoodsListAdapter extends BaseAdapter implements OnScrollListener {

    /** 在结果页，显示出最后一个的时候，加载更多 */
    private LoadMoreCallback loadMoreListener;

    /** 显示的商品数据List */
    List goodsList;

    /** 布局填充类对象 */
    private LayoutInflater inflater;

    /** Activity上下文 */
    Context context;
    
    /** 购物车管理类对象 */
    ShoppingCartLogic cartManager;
    
    /** 购物车变化监听器 */
    CartChangeListener cartListener;
    
    /** 是否开始滚动了 */
    boolean wasScrolling = false;
    
    /** 屏幕当前可见的item数目 */
    int visibleItemCount = 0;
    
    /** 屏幕上可见的第一个item的位置 */
    int firstVisibleItem = 0;
    
    /** 刷新UI */
    Handler handler = new AdapterRefreshHandler4(this);

  //------------------------------------------------------------
    
    /** 商户编号 */
    String sellerNo;
    
  //------------------------------------------------------------

    /**
     * 构造函数
     * 
     * @param context Activity上下文
     * @param sellerNo 商户编号
     * @param goodsList 显示商品数据列表
     * @param loadMoreListener 在结果页，显示出最后一个的时候，加载更多
     * @param cartManager 购物车管理类对象
     * @param listener 购物车变化监听器
     */
    public GoodsListAdapter(Context context, String sellerNo, List goodsList, LoadMoreCallback loadMoreListener,
            ShoppingCartLogic cartManager, CartChangeListener listener) {
        this.context = context;
        this.cartListener = listener;
        // goodsList is the same list object that GoodsListHandler appends pages to, so getCount
        // grows as pages arrive without the adapter being replaced.
        this.goodsList = goodsList;
        this.loadMoreListener = loadMoreListener;
        this.cartManager = cartManager;
        
        //-------------------------------------------
        this.sellerNo = sellerNo;
        //-------------------------------------------

        this.inflater = LayoutInflater.from(context);
    }

    /** {@inheritDoc} */
    @Override
    public final int getCount() {
        // Counts goods only; the load-more footer is added to the ListView itself, which accounts
        // for it outside this adapter.
        return this.goodsList.size();
    }

    /** {@inheritDoc} */
    @Override
    public final Object getItem(int position) {
        // Returns the position itself, boxed, not the goods object; the click listeners read
        // goodsList directly instead.
        return position;
    }

    /** {@inheritDoc} */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /** {@inheritDoc} */
    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        
        final ViewHolder viewHolder;

        // A null convertView means no row can be reused, so one is inflated and its child views
        // are cached in a ViewHolder tag. A reused row reads back that tag and skips all the
        // lookups.
        if (null == convertView)
        {
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.goods_list_lv_item_layout, null);

            viewHolder.thumb = (LoadImageView) convertView.findViewById(R.id.goods_list_lv_item_goods_thumd);
            viewHolder.name = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_name);
            viewHolder.shopPrice = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_shopprice);
            viewHolder.storePrice = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_storeprice);
            viewHolder.buyCount = (TextView) convertView.findViewById(R.id.goods_list_lv_item_goods_shop_num);
            
          //--------------------------------------------------------------------------------------------------
            
            viewHolder.chooseButton = (Button) convertView.findViewById(R.id.goods_list_lv_item_choose_state);
            
            viewHolder.addCutLayout = (LinearLayout) convertView.findViewById(R.id.goods_list_lv_item_add_cut_llay);
            viewHolder.addButton = (Button) convertView.findViewById(R.id.goods_list_lv_item_add_btn);
            
            viewHolder.cutButton = (Button) convertView.findViewById(R.id.goods_list_lv_item_cut_btn);
            viewHolder.numberText = (TextView) convertView.findViewById(R.id.goods_list_lv_item_number_tv);
            
          //--------------------------------------------------------------------------------------------------

            convertView.setTag(viewHolder);
            
        } else
        {

            viewHolder = (ViewHolder)convertView.getTag();
        }

        //获取此商品数据
        final GoodsInfo goods = (GoodsInfo) this.goodsList.get(position);

        viewHolder.thumb.setImageUrl(goods.getGoodsThumb(),
                R.drawable.common_default_icon);
        viewHolder.name.setText(goods.getGoodsName());
        viewHolder.shopPrice.setText(goods.getShopPrice());
        // The store price view is hidden on every row.
        viewHolder.storePrice.setVisibility(View.GONE);
        // For example, a buyNum of 25 is shown as 25 followed by the fixed purchased suffix.
        viewHolder.buyCount.setText(goods.getBuyNum() + "人已购买");
        
      //--------------------------------------------------------------------------------------------------

        viewHolder.numberText.setText("" + goods.getShopNum());

        // Rows are recycled, so each branch sets both visibilities itself; otherwise a reused row
        // could keep another item's layout. A quantity of 0 shows the choose button, and any
        // higher quantity shows the plus/minus group with the count.
        if (goods.getShopNum() > 0)
        {
            viewHolder.chooseButton.setVisibility(View.GONE);
            
            viewHolder.addCutLayout.setVisibility(View.VISIBLE);
            
            // Each bind creates new listener objects that capture this position, so a tap acts on
            // whatever item is at that index of goodsList when it happens.
            viewHolder.addButton.setOnClickListener(new IncreaseClickListener(this, position));
            
            viewHolder.cutButton.setOnClickListener(new DecreaseClickListener(this, position));
            
        } else {
            viewHolder.chooseButton.setVisibility(View.VISIBLE);
            
            viewHolder.addCutLayout.setVisibility(View.GONE);
            
            viewHolder.chooseButton.setOnClickListener(new FirstAddClickListener(this, position));
        }

        viewHolder.thumb.setOnClickListener(new GoodsDetailClickListener(this, position));
        
      //--------------------------------------------------------------------------------------------------

        return convertView;
    }

    /**
     * 滚动的监听器事件
     * 
     * @param view listview控件对象
     * @param firstVisibleItem 当前可见的第一个图片项在listview中的位置
     * @param visibleItemCount 当前可见的图片数量
     * @param totalItemCount ListView中的图片总数
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

        this.visibleItemCount = visibleItemCount;
        
        this.firstVisibleItem = firstVisibleItem;

        // Fires when the last visible row is the last row; for example, first 10 plus 5 visible
        // equals a total of 15. This can repeat on every scroll callback at the bottom, so
        // LoadMoreListener checks canLoadMore before loading.
        if ((firstVisibleItem + visibleItemCount) == totalItemCount
                && null != this.loadMoreListener) {
            this.loadMoreListener.onLoadMore();
        }

        // Logs the visible range on every scroll callback under the ImageAdapter tag.
        Log.d("ImageAdapter", "firstVisibleItem=" + firstVisibleItem);

        Log.d("ImageAdapter", "visibleItemCount=" + visibleItemCount);
    }

    /** Listview滚动状态发生改变，滚动停止后刷新列表 */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

        // Both touch scrolling and flinging set wasScrolling. Only the switch to idle that follows
        // a scroll sends message 0, so a scroll gesture causes one redraw rather than one per
        // state change.
        switch (scrollState) {

            case OnScrollListener.SCROLL_STATE_FLING :

                wasScrolling = true;
                break;

            case OnScrollListener.SCROLL_STATE_IDLE :

                if (wasScrolling) {
                    wasScrolling = false;
                    
                    handler.sendEmptyMessage(0);
                }
                
                break;

            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL :

                wasScrolling = true;
                break;
        }
    }
}
