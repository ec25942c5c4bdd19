/*
 * Shows one goods item on a pager page: image, description, prices, buyer count, comment and like
 * counts, cart controls and a comment list. The constructor builds every view and reads the cart
 * state. loadGoods later loads the image and starts CommentLoadThread2, and likeGoods starts
 * LikeGoodsThread. Both threads write fields here and post codes to handler, which then updates
 * the views. Clicks go to onClick, which passes cart changes and login needs to the listener or
 * opens the comment screens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.android.uicomponent.MyScrollView;
import com.belbefen.android.uicomponent.MyViewPager;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.ui.CommentGoodsActivity;
import com.belbefen.gouxiangle.business.comment.ui.ListGoodsCommentActivity;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情Item视图，展示单个商品的详细信息
 */
public class PointGoodsItemView extends FrameLayout implements OnClickListener {
	/**
	 * Log tag, also used by the comment thread.
	 */
	String TAG = PointGoodsItemView.class.getSimpleName();

	// 商品信息
	GoodsInfo goodsInfo;
	/**
	 * Bound to the pager in the constructor and exposed through getScrollView.
	 */
	private MyScrollView scrollView;
	private LoadImageView goodsImage;
	private Button createButton;
	private LinearLayout operateLayout;
	private Button cutButton;
	private Button addButton;
	private TextView numberText;

	private final int stateIdle = 1;
	private final int stateLoaded = 2;
	private final int stateLoading = 3;
	private final int stateError = 4;

	private MyViewPager viewPager;
	/**
	 * It is cast to Activity in several places, so it must be an Activity.
	 */
	Context context;

	// 加载动画
	LoadingDialog loadingDialog;

	// 点赞服务
	LikeLogic likeService;

	// 评论服务
	CommentLogic commentService = null;
	// 评论数
	int commentCount = 0;
	// 显示的评论
	List comments = new ArrayList();
	// 是否已经点赞
	boolean liked = false;

	// 评论列表容器
	LinearLayout commentLayout;
	// 空评论提示
	LinearLayout commentNullLayout;
	// 获取更多评论按钮
	FrameLayout commentBtnLayout;
	// 评论数
	TextView commentNumberText;
	// 点赞数
	TextView likeNumberText;

	/**
	 * A PointGoodsItemHandler; the background threads post result codes 1 to 4 to it, and
	 * goodsInfo, commentCount, comments and liked are the fields they share with it.
	 */
	Handler handler;
	/**
	 * Receives cart changes and login requests from onClick.
	 */
	private PointGoodsItemListener listener;

	/**
	 * Builds the whole item eagerly. It creates the handler first, then the like and comment
	 * services and the dialog. It then inflates the layout, wires every button to onClick, fills
	 * the text from goodsInfo and finally syncs the cart controls.
	 */
	public PointGoodsItemView(Context context, MyViewPager viewPager,
			GoodsInfo goodsInfo, PointGoodsItemListener listener) {
		super(context);
		handler = new PointGoodsItemHandler(this);
		this.context = context;
		this.viewPager = viewPager;
		this.goodsInfo = goodsInfo;
		this.listener = listener;
		this.likeService = new LikeLogic(this.context);
		this.loadingDialog = new LoadingDialog(this.context);
		this.commentService = new CommentLogic(this.context);

		LayoutInflater flater = LayoutInflater.from(this.context);

		// Inflated without a parent, then added with fill-width and wrap-height params.
		View view = flater.inflate(R.layout.point_food_goods_item_layout, null);
		addView(view, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		scrollView = (MyScrollView) findViewById(R.id.point_food_goods_item_sv);
		scrollView.setViewPager(this.viewPager);

		goodsImage = (LoadImageView) findViewById(R.id.point_food_goods_item_img);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) goodsImage
				.getLayoutParams();
		// Image width is the screen width minus the pager border, and the height is 0.8 of that
		// width; for example, 720 - 40 = 680 wide gives 544 high.
		lp.width = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth()
				- (int) this.context
						.getResources()
						.getDimension(R.dimen.point_goods_viewpager_border_width);
		double factor = 0.8;
		lp.height = (int) (lp.width * factor);
		goodsImage.setLayoutParams(lp);

		this.createButton = (Button) findViewById(R.id.point_food_goods_create_btn);
		this.operateLayout = (LinearLayout) findViewById(R.id.point_food_goods_operate_llay);
		this.cutButton = (Button) findViewById(R.id.point_food_goods_item_cut_btn);
		this.addButton = (Button) findViewById(R.id.point_food_goods_item_add_btn);
		this.numberText = (TextView) findViewById(R.id.point_food_goods_item_number_tv);

		this.addButton.setOnClickListener(this);
		this.createButton.setOnClickListener(this);
		this.cutButton.setOnClickListener(this);
		
		// 更多评论
		findViewById(R.id.point_food_goods_item_more_comment_btn).setOnClickListener(this);
		// 添加评论
		findViewById(R.id.point_food_goods_item_comment_btn).setOnClickListener(this);
		// 点赞
		findViewById(R.id.point_food_goods_item_like_btn).setOnClickListener(this);
		
		this.commentLayout = (LinearLayout) findViewById(R.id.point_food_goods_item_comment_llay);
		// 空评论提示
		this.commentNullLayout = (LinearLayout) findViewById(R.id.point_food_goods_item_comment_null_llay);
		// 获取更多评论按钮
		this.commentBtnLayout = (FrameLayout) findViewById(R.id.point_food_goods_item_comment_btn_flay);

		// Both comment extras start hidden; the handler shows them after a load.
		this.commentNullLayout.setVisibility(View.GONE);
		this.commentBtnLayout.setVisibility(View.GONE);
		TextView descTV = (TextView) findViewById(R.id.point_food_goods_item_desc);
		// 商品名称
		TextView goodsNameTV = (TextView) findViewById(R.id.point_food_goods_item_goodsname);
		// 价格
		TextView priceTV = (TextView) findViewById(R.id.point_food_goods_item_price);
		// 已购买数
		TextView buyNumTV = (TextView) findViewById(R.id.point_food_goods_item_buynumber);
		// 评论数
		commentNumberText = (TextView) findViewById(R.id.point_food_goods_item_commentnumber);
		// 点赞
		likeNumberText = (TextView) findViewById(R.id.point_food_goods_item_likenumber);

		descTV.setText(this.goodsInfo.getGoodsDesc());
		// These counts come from goodsInfo until the threads update them.
		commentNumberText.setText("" + this.goodsInfo.getCommentNum());
		likeNumberText.setText(""+this.goodsInfo.getLikeNum()); 
		buyNumTV.setText(this.goodsInfo.getBuyNum() + "人购买");
		String price = "售价：￥" + this.goodsInfo.getMarketPrice();
		// The VIP price is added only if the member price is non-empty and parses above 0, so "0"
		// shows the market price alone; a non-numeric string makes parseFloat throw.
		if (this.goodsInfo.getMemberPrice() != null && !"".equals(this.goodsInfo.getMemberPrice())
				&& Float.parseFloat(this.goodsInfo.getMemberPrice()) > 0) {
			price += "  VIP：" + this.goodsInfo.getMemberPrice();
		} 
		priceTV.setText(price);
		goodsNameTV.setText(this.goodsInfo.getGoodsName());
		// Cart controls are synced last, after every view they touch is bound.
		refreshCartState();
	}

	private void setScrollView(MyScrollView scrollView) {
		this.scrollView = scrollView;
	}

	/**
	 * Repeats the constructor's setup: services, dialog, layout inflation, button wiring and text
	 * from goodsInfo.
	 */
	private void initViews() {
		// 点赞服务
		this.likeService = new LikeLogic(this.context);
		// 加载动画
		this.loadingDialog = new LoadingDialog(this.context);
		// 评论服务
		this.commentService = new CommentLogic(this.context);

		LayoutInflater flater = LayoutInflater.from(this.context);

		View view = flater.inflate(R.layout.point_food_goods_item_layout, null);
		addView(view, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		scrollView = (MyScrollView) findViewById(R.id.point_food_goods_item_sv);
		scrollView.setViewPager(viewPager);

		goodsImage = (LoadImageView) findViewById(R.id.point_food_goods_item_img);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) goodsImage
				.getLayoutParams();
		lp.width = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth()
				- (int) this.context
						.getResources()
						.getDimension(R.dimen.point_goods_viewpager_border_width);
		double factor = 0.8;
		lp.height = (int) (lp.width * factor);
		goodsImage.setLayoutParams(lp);

		this.createButton = (Button) findViewById(R.id.point_food_goods_create_btn);
		this.operateLayout = (LinearLayout) findViewById(R.id.point_food_goods_operate_llay);
		this.cutButton = (Button) findViewById(R.id.point_food_goods_item_cut_btn);
		this.addButton = (Button) findViewById(R.id.point_food_goods_item_add_btn);
		this.numberText = (TextView) findViewById(R.id.point_food_goods_item_number_tv);

		this.addButton.setOnClickListener(this);
		this.createButton.setOnClickListener(this);
		this.cutButton.setOnClickListener(this);
		
		// 更多评论
		findViewById(R.id.point_food_goods_item_more_comment_btn).setOnClickListener(this);
		// 添加评论
		findViewById(R.id.point_food_goods_item_comment_btn).setOnClickListener(this);
		// 点赞
		findViewById(R.id.point_food_goods_item_like_btn).setOnClickListener(this);
		
		this.commentLayout = (LinearLayout) findViewById(R.id.point_food_goods_item_comment_llay);
		// 空评论提示
		this.commentNullLayout = (LinearLayout) findViewById(R.id.point_food_goods_item_comment_null_llay);
		// 获取更多评论按钮
		this.commentBtnLayout = (FrameLayout) findViewById(R.id.point_food_goods_item_comment_btn_flay);

		this.commentNullLayout.setVisibility(View.GONE);
		this.commentBtnLayout.setVisibility(View.GONE);
		TextView descTV = (TextView) findViewById(R.id.point_food_goods_item_desc);
		// 商品名称
		TextView goodsNameTV = (TextView) findViewById(R.id.point_food_goods_item_goodsname);
		// 价格
		TextView priceTV = (TextView) findViewById(R.id.point_food_goods_item_price);
		// 已购买数
		TextView buyNumTV = (TextView) findViewById(R.id.point_food_goods_item_buynumber);
		// 评论
		commentNumberText = (TextView) findViewById(R.id.point_food_goods_item_commentnumber);
		// 点赞
		likeNumberText = (TextView) findViewById(R.id.point_food_goods_item_likenumber);

		descTV.setText(goodsInfo.getGoodsDesc());
		commentNumberText.setText(""+goodsInfo.getCommentNum());
		likeNumberText.setText(""+goodsInfo.getLikeNum());
		buyNumTV.setText(goodsInfo.getBuyNum() + "人购买");
		String price = "售价：￥" + goodsInfo.getMarketPrice();
		if (goodsInfo.getMemberPrice() != null && !"".equals(goodsInfo.getMemberPrice())
				&& Float.parseFloat(goodsInfo.getMemberPrice()) > 0) {
			price += "  VIP：" + goodsInfo.getMemberPrice();
		} 
		priceTV.setText(price);
		goodsNameTV.setText(goodsInfo.getGoodsName());
		refreshCartState();
	}

	/**
	 * 刷新购买信息<br>
	 */
	public final void refreshCartState() {
		// Sums the shop counts of all cart items with this goods id, so entries of 2 and 1 show 3.
		// A total of 0 shows the create button instead of the add and cut controls.
		List<GoodsInfo> goods = PointShoppingActivity.shoppingCart;
		int num = 0;
		for (GoodsInfo good : goods) {
			if (good.getGoodsId() == this.goodsInfo.getGoodsId()) {
				num += good.getShopNum();
			}
		}
		if (num > 0) {
			this.createButton.setVisibility(GONE);
			this.operateLayout.setVisibility(VISIBLE);
			this.numberText.setText("" + num);
		} else {
			this.createButton.setVisibility(VISIBLE);
			this.operateLayout.setVisibility(GONE);
		}
	}

	/**
	 * 加载商品详情<br>
	 */
	public final void loadGoods() {
		// Comments load only while commentCount is 0. Once a thread finishes, the count becomes
		// the server count or -1, so later calls skip the load, but a call made before that point
		// starts another thread.
		goodsImage.setImageUrl(goodsInfo.getGoodsImg(), R.drawable.common_grey_image);
		if (commentCount == 0) {
			loadComments();
		}
	}
	
	/**
	 * 加载评论<br>
	 */
	public final void loadComments(){
		// Starts a new thread on each call; results arrive through handler.
		new CommentLoadThread2(this).start();
	}

	/**
	 * 获取滚动视图<br>
	 * 
	 * @return scrollView
	 */
	public final MyScrollView getScrollView() {
		return scrollView;
	}
	
	/**
	 * 点赞<br>
	 */
	public final void likeGoods(){
		// A fresh dialog and like service are created for each like, replacing those from the
		// constructor.
		loadingDialog = new LoadingDialog(this.context);
		likeService = new LikeLogic(this.context);
		loadingDialog.setMessage("赞中...");
		loadingDialog.show();
		// The thread closes the dialog by posting message 3 or 4.
		new LikeGoodsThread(this).start();
	}
	
	/**
	 * 结束进度条<br>
	 */
	public final void dismissLoading(){
		if (loadingDialog!=null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		// Create and add both ask the listener to add to the cart, but only add refreshes the
		// controls here.
		switch (v.getId()) {
		case R.id.point_food_goods_create_btn:
			listener.onAddToCart();
			break;
		case R.id.point_food_goods_item_add_btn:
			listener.onAddToCart();
			refreshCartState();
			break;
		case R.id.point_food_goods_item_cut_btn:
			listener.onRemoveFromCart();
			break;
		case R.id.point_food_goods_item_like_btn:
			// Without a login, the listener is told which action asked for it: (true, false) for
			// like and (false, true) for comment.
			if (!LoginManager.ensureLogin((Activity) this.context)) {
				listener.onLoginRequired(true, false);
				return ;
			}
			// liked is set only by a successful LikeGoodsThread run, so each new view starts
			// unliked.
			if (liked) {
				ToastUtil.show(this.context, "已赞过！");
			} else {
				likeGoods();
			}
			break;
		// Opens the full comment list; this action needs no login.
		case R.id.point_food_goods_item_more_comment_btn:
			Intent intent = new Intent(this.context,
					ListGoodsCommentActivity.class);
			// The goods id is passed as a string extra with request code 1, the same as the
			// comment screen uses.
			intent.putExtra("goodsId", "" + goodsInfo.getGoodsId());
			((Activity) this.context).startActivityForResult(intent, 1);
			break;
		case R.id.point_food_goods_item_comment_btn:
			if (!LoginManager.ensureLogin((Activity) this.context)) {
				listener.onLoginRequired(false, true);
				return ;
			}
			Intent intentComment = new Intent(this.context,
					CommentGoodsActivity.class);
			intentComment.putExtra("goodsId", "" + goodsInfo.getGoodsId());
			((Activity) this.context).startActivityForResult(intentComment, 1);
			break;
		default:
			break;
		}
	}

}
