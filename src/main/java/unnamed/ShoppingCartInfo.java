/*
 * Holds one shopping-cart entry: ids, name, seller, prices, quantity, logo, a type code, an expand
 * string and a checked selection flag. Fields are public and every getter and setter is private,
 * so code outside the class reads and writes the fields directly. Prices are kept as strings, so
 * any arithmetic must parse them first.
 */
package unnamed;

/** 
 * The business obj of GoodsInCart
 * 
 */
public final class ShoppingCartInfo {
	public int id;
	
	/**product id*/
	public int goodsId;
	
	/**shop id*/
	public String sellerId;
	
	/**title*/
	public String goodsName;
	
	/**shop price*/
	public String shopPrice;
	
	/**market price*/
	public String maketPrice; 
	
	/**The buy count*/
	public int number;
	
	/** logo*/
	public String logo;
	
	/**
	 * Left at 0 by the no-argument constructor; the full constructor takes it as an argument and
	 * the shorter one fixes it at 1.
	 */
	public int type;
	
	public String expand;
	
	/**The selected product in the cart.*/
	public boolean checked = false; 
	
	public ShoppingCartInfo() {
	}
	
	/**
	 * The argument order puts goodsName before sellerId, unlike the field order, so callers must
	 * pass the name before the seller.
	 */
	public ShoppingCartInfo(int id, int goodsId, String goodsName,
			String sellerId, String shopPrice, String maketPrice, int number,
			String logo, int type, String expand) {
		this.id = id;
		this.goodsId = goodsId;
		this.goodsName = goodsName;
		this.sellerId = sellerId;
		this.shopPrice = shopPrice;
		this.maketPrice = maketPrice;
		this.number = number;
		this.logo = logo;
		this.type = type;
		this.expand = expand;
	}
	
	
	/**
	 * Creates an item of type 1 without an id.
	 */
	public ShoppingCartInfo(int goodsId, String goodsName,
			String sellerId, String shopPrice, String maketPrice, int number,
			String logo, String expand) {
		// id is left at 0 here, so entries built this way all share id 0 until it is set.
		this.goodsId = goodsId;
		this.goodsName = goodsName;
		this.sellerId = sellerId;
		this.shopPrice = shopPrice;
		this.maketPrice = maketPrice;
		this.number = number;
		this.logo = logo;
		this.type = 1;
		this.expand = expand;
	}

	private int getGoodsId() {
		return goodsId;
	}

	private void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	private void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	private void setChecked(boolean checked) {
		this.checked = checked;
	}

	private String getGoodsName() {
		return goodsName;
	}

	private void setNumber(int number) {
		this.number = number;
	}

	private void setShopPrice(String shopPrice) {
		this.shopPrice = shopPrice;
	}

	private String getShopPrice() {
		return shopPrice;
	}

	private void setId(int id) {
		this.id = id;
	}

	private void setMaketPrice(String maketPrice) {
		this.maketPrice = maketPrice;
	}

	private String getMaketPrice() {
		return maketPrice;
	}

	private void setType(int type) {
		this.type = type;
	}

	private void setLogo(String logo) {
		this.logo = logo;
	}

	private int getNumber() {
		return number;
	}

	private void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	private String getLogo() {
		return logo;
	}

	private void setExpand(String expand) {
		this.expand = expand;
	}

	private int getId() {
		return id;
	}

	private String getSellerId() {
		return sellerId;
	}

	private String getExpand() {
		return expand;
	}

	private int getType() {
		return type;
	}

	private boolean isChecked() {
		return checked;
	}

	@Override
	public String toString() {
		// The checked flag is left out, so two entries that differ only in selection print the
		// same.
		return "ShoppingCartInfo [id=" + id + ", goodsId=" + goodsId
				+ ", goodsName=" + goodsName + ", sellerId=" + sellerId
				+ ", shopPrice=" + shopPrice + ", maketPrice=" + maketPrice
				+ ", number=" + number + ", logo=" + logo + ", type=" + type
				+ ", expand=" + expand + "]";
	}
}
