/*
 * Binds each goods item into a reusable row view for a flip-page UI and wires the row's buttons to
 * small listener classes that hold this adapter. Each row shows text from its GoodsInfo, an image
 * loaded by ImageLoadTask behind an ImageTaskDrawable placeholder, and the shop count summed over
 * the static shopping cart of PointShoppingActivity. Liking takes three steps: LikeClickListener
 * checks login and the liked set, likeGoods shows a dialog and starts LikeThread, and LikeThread
 * reports to likeHandler. The handler then refreshes the page, records the position and closes the
 * dialog. The package-private fields are read directly by those listener, thread and handler
 * classes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.aphidmobile.flip.FlipViewController;
import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 商品列表显示的Adapter
 */
public final class GoodsListAdapter2 extends BaseAdapter {

    Handler likeHandler;
    /**
     * The listeners cast this to Activity to start activities or finish, so it must be one.
     */
    Context context;
    private LoadImageView loadImageView;
    /**
     * 是不是在线模式
     */
    boolean onlineMode;
    /**
     * Raw list of GoodsInfo. getView and LikeThread cast each element, and LikeThread writes an
     * updated item back from its worker thread.
     */
    List goodsList;
    GoodsListCallback callback;
    /**
     * Asked to redraw a page by its index after an image loads or a like result arrives.
     */
    FlipViewController pageController;
    SellerInfo seller;

    private final int CODE_ONE = 1;
    private final int CODE_TWO = CODE_ONE + 1;

    private Bitmap placeholderBitmap;

    private long lastUpdateTime;
    /**
     * Set to -1 here and to a row position by LikeClickListener when LoginManager.ensureLogin
     * returns false.
     */
    public int pendingPosition;
    /**
     * Positions liked successfully: a further like of one of them only shows the "already liked"
     * toast.
     */
    Set liked;

    public GoodsListAdapter2(Context context, List goodsList,
                              GoodsListCallback callback, FlipViewController pageController,
                              List pageViews, boolean onlineMode, SellerInfo seller) {
        this.pendingPosition = -1;
        this.liked = new HashSet();
        // Handler's no-argument constructor binds to the current thread's Looper, so results
        // posted by LikeThread run on the thread that built this adapter.
        this.likeHandler = new LikeResultHandler(this);
        this.seller = seller;
        this.onlineMode = onlineMode;
        this.context = context;
        this.goodsList = goodsList;
        this.callback = callback;
        this.pageController = pageController;
        this.pageViews = pageViews;
        // 1x1 bitmap drawn as every row's placeholder while its real image downloads.
        this.placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * Both are replaced on each likeGoods call. LikeThread calls likeApi and LikeResultHandler
     * cancels loadingDialog, so both must be assigned before the thread starts.
     */
    LoadingDialog loadingDialog;
    LikeLogic likeApi = null;

    /**
     * 赞商品
     *
     * @param index
     */
    public final void likeGoods(final int index) {
        loadingDialog = new LoadingDialog(context);
        likeApi = new LikeLogic(context);
        loadingDialog.setMessage("赞中...");
        loadingDialog.show();
        // The thread is started last, after the dialog is shown and likeApi exists.
        new LikeThread(this, index).start();
    }

    private List pageViews;

    /**
     * The page label in getView also uses this; with 10 goods the last row reads "10/10".
     */
    public final int getCount() {
        return this.goodsList.size();
    }

    /**
     * Returns the boxed position, not the GoodsInfo; code that needs the item reads goodsList.
     */
    public final Object getItem(final int index) {
        return Integer.valueOf(index);
    }

    public final long getItemId(final int index) {
        return index;
    }

    public final View getView(final int index, View convertView,
                              final ViewGroup viewGroup) {

        GoodsViewHolder holder;
        // Views are looked up once, at inflation, and cached in a GoodsViewHolder on the row's
        // tag. A recycled row skips the lookups and reads the holder back.
        if (convertView == null) {
            holder = new GoodsViewHolder();

            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.goods_point_list_item_layout, null);
            holder.backButton = (android.widget.Button) convertView
                    .findViewById(R.id.goods_point_item_back_btn);
            holder.buyButton = (android.widget.Button) convertView
                    .findViewById(R.id.goods_point_item_buy_btn);
            holder.commentNumText = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_comment_num);
            holder.detailText = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_detail);
            holder.nameText = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_name);
            holder.haveBuyCountText = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_have_buy_count);
            holder.likeNumText = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_like_num);
            holder.pageText = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_page);
            holder.picView = (com.belbefen.android.uicomponent.LoadImageView) convertView
                    .findViewById(R.id.goods_point_item_pic);
            holder.pointDetailLayout = (android.widget.LinearLayout) convertView
                    .findViewById(R.id.goods_point_item_point_detail_layout);
            holder.pointDetailButton = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_point_detail_btn);
            holder.pointDetailText = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_point_detail_textview);
            holder.priceText = (android.widget.TextView) convertView
                    .findViewById(R.id.goods_point_item_price);
            holder.likeLayout = (android.widget.LinearLayout) convertView
                    .findViewById(R.id.goods_point_item_layout1);
            holder.commentLayout = (android.widget.LinearLayout) convertView
                    .findViewById(R.id.goods_point_item_layout2);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        GoodsInfo goodsInfo = (GoodsInfo) this.goodsList.get(index);
        holder.nameText.setText(goodsInfo.getGoodsName());
        holder.detailText.setText(goodsInfo.getGoodsDesc());
        holder.commentNumText.setText(goodsInfo.getCommentNum() + "人评论");
        holder.haveBuyCountText
                .setText(goodsInfo.getBuyNum() + "人购买");
        holder.likeNumText.setText(goodsInfo.getLikeNum() + "人赞");
        holder.priceText.setText("￥" + goodsInfo.getMarketPrice());
        // index + 1 is evaluated before the string concatenation, so index 2 of 10 goods shows
        // "3/10", not "21/10".
        holder.pageText.setText(index + 1 + "/" + getCount());
        final int goodsId = goodsInfo.getGoodsId();
        // Listeners are rebuilt on every bind, so a recycled row never keeps the previous item's
        // id or position.
        holder.commentLayout.setOnClickListener(new CommentClickListener(this, goodsId));
        boolean needUpdateImage = false;
        ImageLoadTask task = ImageTaskDrawable.getImageTask(holder.picView);
        if (task != null) {
            // A task already linked to this view is kept only if it is for the same position and
            // URL. Otherwise it is cancelled, so a recycled view does not receive the old item's
            // image.
            if (task.getPosition() == index && task.getImageUrl().equals(goodsInfo.getGoodsImg())) {
                needUpdateImage = false;
            } else {
                task.cancel(true);
                needUpdateImage = true;
            }
        } else {
            needUpdateImage = true;
        }
        if (needUpdateImage) {
            task = new ImageLoadTask(holder.picView, pageController, index, goodsInfo.getGoodsImg());
            // The placeholder drawable carries the task link that this check and ImageLoadTask
            // both read to see whether the view still belongs to the task.
            holder.picView.setImageDrawable(new ImageTaskDrawable(context.getResources(), placeholderBitmap, task));
            // doInBackground runs off the UI thread and onPostExecute on it.
            task.execute(new Void[0]);
        }

        holder.backButton.setOnClickListener(new FinishClickListener6(this));
        holder.buyButton.setOnClickListener(new BuyClickListener(this, index));
        holder.pointDetailLayout.setOnClickListener(new CartClickListener(this));
        // Sums shop counts over every cart entry: entries with counts 2 and 3 show "5". A total of
        // zero hides the count button and its label and clears its text.
        int totalShopNum = 0;
        Iterator iterator = PointShoppingActivity.shoppingCart.iterator();
        do {
            if (!iterator.hasNext()) {
                if (totalShopNum > 0) {
                    holder.pointDetailButton.setVisibility(View.VISIBLE);
                    holder.pointDetailText.setVisibility(View.VISIBLE);
                    holder.pointDetailButton.setText((new StringBuilder()).append(totalShopNum).toString());
                } else {
                    holder.pointDetailButton.setVisibility(View.GONE);
                    holder.pointDetailText.setVisibility(View.GONE);
                    holder.pointDetailButton.setText("");
                }
                // This is the loop's exit, reached once the cart iterator is exhausted: the like
                // listener is attached and the row returned.
                holder.likeLayout.setOnClickListener(new LikeClickListener(this, index));
                return convertView;
            }
            totalShopNum += ((GoodsInfo) iterator.next()).getShopNum();
        } while (true);
    }

}
