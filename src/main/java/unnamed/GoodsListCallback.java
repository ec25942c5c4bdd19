package unnamed;

/**
 * 商品翻页列表的回调
 */
interface GoodsListCallback {
}
