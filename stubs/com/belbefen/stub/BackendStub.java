// Stand-in for the app's backend servers (/paytagaccess, /commonaccess, app site, member site, XML messages) on one local port.
package com.belbefen.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Serves every path the app calls from one in-memory store seeded from backend-data.json.
 * Host and port: system properties gouxiangle.server (127.0.0.1, as the app reads it) and gouxiangle.server.port (9080).
 * Nothing is ever paid: whatever would charge money stays unpaid.
 */
public final class BackendStub {
	static final Gson G = new Gson();
	static BackendStub instance;
	static final String[] ATTRS = {"0", "uid", "10", "mobile", "99", "name", "98", "gender", "97", "head", "96", "area"};
	static final String[] SELLER_IMGS = {"seller_logo", "logo_thumb_h108", "logo_thumb_160x160", "logo_thumb_50x50", "store_thumb_180x120",
			"business_license", "go_quality", "logo_quality"};

	final HttpServer server;
	final JsonObject db;
	final Map<String, H> routes = new HashMap<>();
	final Map<String, JsonObject> tokens = new HashMap<>();
	/** mobile -> last SMS code issued */
	final Map<String, String> codes = new HashMap<>();
	final Map<String, byte[]> uploads = new HashMap<>();
	final Random random = new Random();
	int seq = 10000;

	interface H {
		Object h(Req r) throws Exception;
	}

	static final class Fail extends RuntimeException {
		final int ret;

		Fail(int ret, String msg) {
			super(msg);
			this.ret = ret;
		}
	}

	/** A reply that is not JSON. */
	static final class Raw {
		final String type;
		final byte[] body;

		Raw(String type, byte[] body) {
			this.type = type;
			this.body = body;
		}
	}

	final class Req {
		final HttpExchange x;
		final String path;
		final Map<String, String> q = new HashMap<>();
		String arg = "", body = "";

		Req(HttpExchange x, String path) {
			this.x = x;
			this.path = path;
		}

		String q(String k) {
			String v = q.get(k);
			return v == null ? "" : v.trim();
		}

		String need(String k) {
			if (q(k).isEmpty()) throw new Fail(-1, "缺少参数" + k);
			return q(k);
		}

		int i(String k, int d) {
			try {
				return Integer.parseInt(q(k));
			} catch (NumberFormatException e) {
				return d;
			}
		}

		String url(String p) {
			return "http://" + x.getRequestHeaders().getFirst("Host") + p;
		}

		JsonObject user() {
			String t = "";
			for (String k : new String[] {"token", "user_token", "UserToken", "userToken"}) t = t.isEmpty() ? q(k) : t;
			if (!t.isEmpty()) {
				JsonObject u = tokens.get(t);
				// the pay screens send the TSM login sign NAME#...#signature: the TSM server vouches for NAME
				if (u == null && t.split("#").length == 8 && TsmServerStub.verify(t) != null) u = one("users", "mobile", t.split("#")[0]);
				if (u == null) throw new Fail(-2, "登录已失效，请重新登录");
				return u;
			}
			String uid = q("uid").isEmpty() ? q("userId") : q("uid");
			// the site session: the cookie /account/login/token set
			Matcher c = Pattern.compile("(?:^|;\\s*)uid=(\\d+)").matcher(String.valueOf(x.getRequestHeaders().getFirst("Cookie")));
			if (uid.isEmpty() && c.find()) uid = c.group(1);
			if (uid.isEmpty()) throw new Fail(-2, "请先登录");
			return one("users", "uid", uid);
		}

		JsonObject userOrNull() {
			try {
				return user();
			} catch (Fail f) {
				return null;
			}
		}
	}

	/** Starts the stand-in once; null when the port is already served (another copy in this JVM, or a run outside it). */
	public static synchronized BackendStub start() {
		try {
			if (instance == null) instance = new BackendStub(System.getProperty("gouxiangle.server", "127.0.0.1"), Integer.getInteger("gouxiangle.server.port", 9080));
		} catch (java.net.BindException e) {
			System.out.println("BackendStub: port already served: " + e.getMessage());
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		return instance;
	}

	public static void main(String[] args) {
		start();
	}

	BackendStub(String host, int port) throws java.io.IOException {
		java.io.InputStream in = BackendStub.class.getResourceAsStream("backend-data.json");
		db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		routes();
		server = HttpServer.create(new InetSocketAddress(host, port), 0);
		server.createContext("/", this::serve);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "BackendStub");
			t.setDaemon(true);
			return t;
		}));
		server.start();
		// MovieWebActivity loads <server>:7013/movie.aspx: the same paths answer on that port too
		HttpServer movie = HttpServer.create(new InetSocketAddress(host, 7013), 0);
		movie.createContext("/", this::serve);
		movie.setExecutor(server.getExecutor());
		movie.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	void serve(HttpExchange x) throws java.io.IOException {
		Req r = new Req(x, x.getRequestURI().getPath().replaceAll("/{2,}", "/"));
		byte[] in = x.getRequestBody().readAllBytes();
		r.body = new String(in, StandardCharsets.ISO_8859_1);
		String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
		parse(r, x.getRequestURI().getRawQuery());
		if (ct.contains("x-www-form-urlencoded")) parse(r, r.body);
		Object out;
		synchronized (this) {
			try {
				H h = routes.get(r.path);
				if (h == null) {
					String best = "";
					for (String k : routes.keySet())
						if (k.endsWith("*") && r.path.startsWith(k.substring(0, k.length() - 1)) && k.length() > best.length()) best = k;
					if (best.isEmpty()) throw new Fail(-404, "没有这个接口：" + r.path);
					h = routes.get(best);
					r.arg = r.path.substring(best.length() - 1);
				}
				out = h.h(r);
				if (!(out instanceof Raw)) out = envelope(r, 0, "成功", out);
			} catch (Fail f) {
				out = envelope(r, f.ret, f.getMessage(), null);
			} catch (Exception e) {
				out = envelope(r, -500, "服务器错误：" + e, null);
			}
		}
		Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8", G.toJson(out).getBytes(StandardCharsets.UTF_8));
		x.getResponseHeaders().set("Content-Type", raw.type);
		x.sendResponseHeaders(200, raw.body.length);
		x.getResponseBody().write(raw.body);
		x.close();
	}

	static void parse(Req r, String s) throws java.io.UnsupportedEncodingException {
		if (s == null || s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) r.q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
	}

	/** {ret,msg,timestamp,data}; /paytagaccess and /commonaccess replies nest data one more level: data.XxxResp. */
	static JsonObject envelope(Req r, int ret, String msg, Object data) {
		JsonObject e = o("ret", ret, "msg", msg, "timestamp", (int) (System.currentTimeMillis() / 1000));
		if (ret != 0) return e;
		JsonElement d = data == null ? new JsonObject() : G.toJsonTree(data);
		Matcher m = Pattern.compile("/(paytagaccess|commonaccess)/(\\w+)Req").matcher(r.path);
		if (m.matches()) {
			JsonObject resp = d.getAsJsonObject();
			put(resp, "Retcode", 0, "returnCode", 0, "RetCode", 0);
			d = o(m.group(2) + "Resp", resp);
		}
		e.add("data", d);
		return e;
	}

	// ---- store helpers ----

	static JsonObject o(Object... kv) {
		return put(new JsonObject(), kv);
	}

	static JsonObject put(JsonObject j, Object... kv) {
		for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], G.toJsonTree(kv[i + 1]));
		return j;
	}

	static String s(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	static double d(JsonObject o, String k) {
		try {
			return Double.parseDouble(s(o, k));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static String money(double v) {
		return String.format("%.2f", v);
	}

	static int now() {
		return (int) (System.currentTimeMillis() / 1000);
	}

	JsonArray coll(String name) {
		if (!db.has(name)) db.add(name, new JsonArray());
		return db.getAsJsonArray(name);
	}

	/** Records of a collection whose fields equal the given values (compared as text; an empty value matches all). */
	List<JsonObject> where(String name, Object... kv) {
		List<JsonObject> l = new ArrayList<>();
		next: for (JsonElement e : coll(name)) {
			for (int i = 0; i < kv.length; i += 2) {
				String v = String.valueOf(kv[i + 1]);
				if (!v.isEmpty() && !v.equals(s(e.getAsJsonObject(), (String) kv[i]))) continue next;
			}
			l.add(e.getAsJsonObject());
		}
		return l;
	}

	JsonObject one(String name, Object... kv) {
		List<JsonObject> l = where(name, kv);
		if (l.isEmpty()) throw new Fail(-3, "记录不存在");
		return l.get(0);
	}

	JsonObject add(String name, JsonObject rec) {
		coll(name).add(rec);
		return rec;
	}

	static <T> List<T> filter(List<T> l, Predicate<T> p) {
		List<T> out = new ArrayList<>();
		for (T t : l) if (p.test(t)) out.add(t);
		return out;
	}

	/** One page of a list: p counts from 1. */
	static JsonArray page(List<?> l, int p, int ps) {
		JsonArray a = new JsonArray();
		int from = (Math.max(p, 1) - 1) * Math.max(ps, 1);
		for (int i = from; i < l.size() && i < from + Math.max(ps, 1); i++) a.add(G.toJsonTree(l.get(i)));
		return a;
	}

	static JsonArray page(List<?> l, Req r) {
		return page(l, r.i("p", 1), r.i("ps", 10));
	}

	String code(String mobile) {
		String c = String.valueOf(100000 + random.nextInt(900000));
		codes.put(mobile, c);
		TsmServerStub.sms.put(mobile, c); // the same phone's inbox, which the TSM registration's code is checked against
		System.out.println("BackendStub SMS to " + mobile + ": " + c);
		return c;
	}

	/** The phone's inbox: the last code sent to this mobile and not yet used. */
	public String smsTo(String mobile) {
		return codes.get(mobile);
	}

	void checkCode(String mobile, String code) {
		if (code.isEmpty() || !code.equals(codes.get(mobile))) throw new Fail(-4, "验证码错误");
		codes.remove(mobile);
	}

	JsonObject seller(Req r, String id) {
		JsonObject s = one("sellers", "seller_id", id).deepCopy();
		for (String k : SELLER_IMGS) s.addProperty(k, img(r, "seller" + id));
		put(s, "follow_num", where("favorites", "t", "2", "tid", id).size(), "comment_num", where("comments", "t", "2", "tid", id).size(),
				"like_num", where("likes", "tid", id).size(), "share_num", 0);
		return s;
	}

	/**
	 * The seller of a table tag whose verification checks out: a scanned code V2.0#service#tag#code carries the code printed on
	 * the tag (tag_qr); an NFC read V1.0#service#tag#rand#sign signs rand with the card's value (tag_value) less rand as AES key.
	 */
	JsonObject sellerByTag(String tag) {
		String[] p = (tag + "####").split("#", -1);
		for (JsonObject s : where("sellers"))
			if (s(s, "tag_id").equals(p[2]) && (p[0].equals("V2.0") ? !p[3].isEmpty() && p[3].equals(s(s, "tag_qr")) : p[0].equals("V1.0") && signs(s, p[3], p[4])))
				return s;
		throw new Fail(-3, "无法识别的标签");
	}

	/** As sellerByTag, and the tag must be that seller's when one is named. */
	JsonObject sellerByTag(String tag, String sellerId) {
		JsonObject s = sellerByTag(tag);
		if (!sellerId.isEmpty() && !sellerId.equals(s(s, "seller_id"))) throw new Fail(-3, "无法识别的标签");
		return s;
	}

	/** A purse or member card recharge is no 点单: 我的点单 and 我的's order count leave it out. */
	static boolean isPoint(JsonObject ord) {
		return !s(ord, "kind").endsWith("recharge");
	}

	/** The seller's reservations booked (2) for that day and time that share a room with rooms; roomname lists its rooms, comma-joined ("大厅,包间A"). */
	List<JsonObject> booked(String sellerId, String day, String time, String rooms) {
		return filter(where("reservations", "seller_id", sellerId, "day", day, "timelist", time, "status", 2),
				v -> !java.util.Collections.disjoint(List.of(s(v, "roomname").split(",")), List.of(rooms.split(","))));
	}

	static boolean signs(JsonObject seller, String rand, String sign) {
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(String.format("%016d", seller.get("tag_value").getAsLong() - Long.parseLong(rand)).getBytes(), "AES"));
			return rand.equals(new String(c.doFinal(Base64.getDecoder().decode(sign))));
		} catch (Exception e) {
			return false;
		}
	}

	JsonObject goods(Req r, JsonObject g) {
		JsonObject c = g.deepCopy();
		String img = img(r, "goods" + s(g, "goods_id"));
		for (String k : new String[] {"goods_img", "goods_thumb", "seller_logo"}) c.addProperty(k, img);
		put(c, "like_num", where("likes", "t", "1", "tid", s(g, "goods_id")).size(), "favorite_num", where("favorites", "t", "1",
				"tid", s(g, "goods_id")).size(), "comment_num", where("comments", "t", "1", "tid", s(g, "goods_id")).size(), "share_num", 0, "is_on_sale", 1);
		return c;
	}

	JsonObject member(Req r, JsonObject m) {
		JsonObject c = m.deepCopy();
		JsonObject s = seller(r, s(m, "seller_id"));
		JsonObject l = one("levels", "level_id", s(m, "level_id"));
		JsonArray priv = new JsonArray();
		for (JsonElement p : l.getAsJsonArray("privileges")) priv.add(o("privilege_id", priv.size() + 1, "privilege_name", p.getAsString()));
		put(c, "privileges", priv, "level_name", s(l, "level_name"), "seller_name", s(s, "seller_name"), "seller_logo", s(s, "seller_logo"),
				"seller_background", "#c0392b", "background_img", img(r, "card" + s(m, "seller_id")));
		c.remove("password");
		return c;
	}

	JsonArray channels(JsonObject u, boolean boundOnly, Req r) {
		JsonArray a = new JsonArray();
		for (JsonObject c : where("channels")) {
			List<JsonObject> b = where("bindings", "uid", s(u, "uid"), "ChannelID", s(c, "ChannelID"));
			if (boundOnly && b.isEmpty()) continue;
			JsonObject v = c.deepCopy();
			put(v, "ChannelIDNode", s(c, "ChannelID"), "UesrBind", b.isEmpty() ? "0" : "1", "Account", b.isEmpty() ? "" : s(b.get(0), "Account"),
					"ChannelLogoURL", img(r, "channel" + s(c, "ChannelID")));
			a.add(v);
		}
		return a;
	}

	/** An order nobody has paid, with the ways the user could pay it. */
	JsonObject payList(Req r, JsonObject order) {
		JsonObject u = r.user();
		double total = d(order, "order_amount");
		JsonArray list = new JsonArray();
		for (JsonObject b : where("bindings", "uid", s(u, "uid"))) {
			JsonObject c = one("channels", "ChannelID", s(b, "ChannelID"));
			list.add(o("ConsumeAmount", money(total), "RebateAmount", "0.00", "PaymentName", s(c, "ChannelName"), "RebateDescribe", "",
					"RebateSrc", "", "RebateSrcNumber", s(b, "Account"),
					"AccountAmount", s(b, "Amount"), "IsAvailable", d(b, "Amount") >= total ? 1 : 0, "PaymentType", s(c, "ChannelID"),
					"ChannelLogoURL", img(r, "channel" + s(c, "ChannelID")), "IsTradeSecurity", u.has("SecurityAmount") ? 1 : 0));
		}
		for (JsonObject c : where("channels", "ThirdPay", "1"))
			list.add(o("ConsumeAmount", money(total), "RebateAmount", "0.00", "PaymentName", s(c, "ChannelName"), "RebateDescribe", "", "RebateSrc", "3",
					"RebateSrcNumber", "", "AccountAmount", "", "IsAvailable", 1, "PaymentType", s(c, "ChannelID"), "ChannelLogoURL", img(r, "channel" + s(c, "ChannelID")), "IsTradeSecurity", 0));
		return o("OrderID", s(order, "order_sn"), "PlatOrderID", s(order, "order_sn"), "BusiOrderID", s(order, "order_id"), "TransType", 1,
				"UID", u.get("uid"), "Mobile", s(u, "mobile"), "PaymentList", list);
	}

	JsonObject newOrder(Req r, JsonObject seller, String goodsIds, String kind) {
		JsonObject u = r.user();
		int id = ++seq;
		JsonArray lines = new JsonArray();
		double amount = 0;
		// the attributes chosen for set goods: {"goods_id":[[goods_attr_id,...],...]}, one array a set
		JsonObject sets = r.q("goods_attr_json").startsWith("{") ? JsonParser.parseString(r.q("goods_attr_json")).getAsJsonObject() : new JsonObject();
		for (String gi : goodsIds.split(",")) {
			if (gi.trim().isEmpty()) continue;
			String[] p = (gi.trim() + "|1").split("\\|");
			JsonObject g = one("goods", "goods_id", p[0], "seller_id", seller == null ? "" : s(seller, "seller_id")); // goods of the seller the order is made at
			int n = Integer.parseInt(p[1]);
			amount += d(g, price(kind)) * n;
			// the row's goods_attr: the values chosen, as the order's rows show them ("中辣,大杯")
			List<String> chosen = new ArrayList<>();
			for (JsonElement set : sets.has(p[0]) ? sets.getAsJsonArray(p[0]) : new JsonArray())
				for (JsonElement a : JsonParser.parseString(s(g, "goods_attr_json")).getAsJsonArray())
					for (JsonElement v : a.getAsJsonObject().getAsJsonArray("goods_attr_arr"))
						if (set.getAsJsonArray().contains(v.getAsJsonObject().get("goods_attr_id")) && !chosen.contains(s(v.getAsJsonObject(), "attr_value"))) chosen.add(s(v.getAsJsonObject(), "attr_value"));
			lines.add(o("rec_id", ++seq, "goods_id", g.get("goods_id"), "goods_number", n, "goods_attr", String.join(",", chosen)));
		}
		if (!goodsIds.isEmpty() && lines.size() == 0) throw new Fail(-1, "缺少参数goods_ids");
		return add("orders", o("order_id", id, "order_sn", "SN" + id, "uid", u.get("uid"), "seller_id", seller == null ? 0 : seller.get("seller_id"), "kind", kind,
				"order_status", 0, "pay_status", 0, "add_time", now(), "postscript", r.q("postscript"), "person_num", r.q("person_num"),
				"is_in_store", r.q("is_in_store"), "goods_attr_json", r.q("goods_attr_json"), "order_amount", money(amount), "goods", lines,
				"tag_id", (r.q("tag_info") + "##").split("#", -1)[2]));
	}

	/** The price an order is made at, as the screen that placed it shows it: the online cart's shop_price, the 点单 screens' market_price. */
	static String price(String kind) {
		return kind.equals("online") ? "shop_price" : "market_price";
	}

	/** A row of ord as the app reads it; new (the user may still take it back) while ord is not yet placed (0). */
	JsonObject row(JsonObject ord, JsonElement e) {
		JsonObject l = e.getAsJsonObject().deepCopy(), g = one("goods", "goods_id", s(l, "goods_id"));
		for (String k : new String[] {"goods_name", "market_price", "goods_attr_json"}) l.add(k, g.get(k));
		return put(l, "goods_price", s(g, price(s(ord, "kind"))), "goods_sn", "G" + s(g, "goods_id"), "order_id", s(ord, "order_id"), "user_id", s(ord, "uid"),
				"is_new", s(ord, "order_status").equals("0") ? 1 : 0);
	}

	JsonObject orderView(Req r, JsonObject ord) {
		JsonObject info = ord.deepCopy();
		info.remove("goods");
		double amount = 0;
		JsonArray lines = new JsonArray();
		StringBuilder desc = new StringBuilder();
		for (JsonElement e : ord.getAsJsonArray("goods")) {
			JsonObject l = row(ord, e);
			amount += d(l, "goods_price") * l.get("goods_number").getAsInt();
			desc.append(desc.length() == 0 ? "" : ",").append(s(l, "goods_name")).append("x").append(s(l, "goods_number"));
			lines.add(l);
		}
		if (lines.size() > 0) info.addProperty("order_amount", money(amount));
		put(info, "pay_fee", s(info, "order_amount"), "service_fee", "0.00", "discount", "0.00", "discount_percent", 100);
		JsonObject v = info.deepCopy();
		v.addProperty("goods_desc", desc.toString());
		if (!s(ord, "seller_id").equals("0")) {
			JsonObject s = seller(r, s(ord, "seller_id"));
			// the user's unused 享券 at this seller whose least spend (consume_amount, 满X元可用) the bill reaches, and what they take off together
			List<JsonObject> ds = filter(where("discounts", "uid", s(ord, "uid"), "seller_id", s(ord, "seller_id"), "is_use", 0), x -> d(x, "consume_amount") <= d(info, "order_amount"));
			double off = 0;
			for (JsonObject d : ds) off += d(d, "discount_amount");
			put(v, "seller_info", s, "seller_name", s(s, "seller_name"), "seller_logo", s(s, "seller_logo"),
					"discount", o("discount_num", ds.size(), "discount_amount", money(off), "seller_name", s(s, "seller_name")));
		}
		// the users ordering at this order's table (same tag), unpaid, each once, this order's user first
		List<JsonObject> table = new ArrayList<>(List.of(ord));
		if (!s(ord, "tag_id").isEmpty()) table.addAll(where("orders", "seller_id", s(ord, "seller_id"), "tag_id", s(ord, "tag_id"), "pay_status", 0));
		JsonArray users = new JsonArray();
		List<String> seen = new ArrayList<>();
		for (JsonObject t : table)
			if (!seen.contains(s(t, "uid")) && seen.add(s(t, "uid"))) {
				JsonObject u = one("users", "uid", s(t, "uid"));
				users.add(o("order_id", t.get("order_id"), "nickname", s(u, "name"), "user_id", u.get("uid"), "id", users.size() + 1, "avatar", img(r, "user" + s(u, "uid"))));
			}
		// the order to confirm (not yet placed, 0) also shows the others' rows under their avatars, not this user's to take back;
		// its total (pay_fee) is that of every row shown, as the app counts them all
		if (s(ord, "order_status").equals("0")) {
			for (JsonObject t : filter(table, x -> !s(x, "uid").equals(s(ord, "uid"))))
				for (JsonElement e : t.getAsJsonArray("goods")) {
					JsonObject l = put(row(t, e), "is_new", 0);
					amount += d(l, "goods_price") * l.get("goods_number").getAsInt();
					lines.add(l);
				}
			info.addProperty("pay_fee", money(amount));
		}
		// "0": a waiter takes the order; any other code (the app reads it as all busy) while each of the seller's waiters serves
		// another order confirmed at its tables (2) and not yet billed
		boolean served = s(ord, "seller_id").equals("0") || filter(where("orders", "seller_id", s(ord, "seller_id"), "order_status", 2), o -> o != ord).size()
				< d(one("sellers", "seller_id", s(ord, "seller_id")), "waiters");
		put(v, "order_info", info, "order_goods", lines, "order_user", users, "services_code", served ? "0" : "1");
		return v;
	}

	/** the draws a user has left at a seller: its allowance (play_times) less those made */
	int playsLeft(JsonObject u, String sid) {
		JsonElement n = one("sellers", "seller_id", sid).get("play_times");
		return (n == null ? 0 : n.getAsInt()) - where("plays", "uid", s(u, "uid"), "sid", sid).size();
	}

	JsonObject voucher(Req r, JsonObject v) {
		JsonObject c = v.deepCopy(), g = goods(r, one("goods", "goods_id", s(v, "goods_id"))), s = seller(r, s(v, "seller_id"));
		for (String k : new String[] {"goods_name", "goods_img", "goods_thumb"}) c.add(k, g.get(k));
		put(c, "goods_price", s(g, "shop_price"), "ProductID", s(v, "voucher_id"), "ProductName", s(g, "goods_name"), "ProductNum", s(v, "num"),
				"ProductSrc", "1", "BuyDate", s(v, "buy_date"), "ProductImag", s(g, "goods_img"), "ReturnAmount", "0.00",
						"ProductPrice", s(g, "shop_price"), "PreferentialPrice", s(v, "buy_price"), "SellerNO", s(v, "seller_id"),
								"SellerName", s(s, "seller_name"), "sellerLogo", s(s, "seller_logo"), "InvalidDate", s(v, "valid_date"), "Status", s(v, "status"));
		return c;
	}

	static String img(Req r, String name) {
		return r.url("/img/" + name + ".png");
	}

	static byte[] png(String name) throws java.io.IOException {
		BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		int c = new Color(name.hashCode() & 0xffffff).getRGB();
		for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, c);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	// ---- routes: a path ending in * also takes what follows it (Req.arg) ----

	void routes() {
		// login, user, terminal
		routes.put("/commonaccess/IosGetSmsCodeReq", r -> {
			List<JsonObject> u = where("users", "mobile", r.need("accountNo"));
			// "1": log in with the password set before; otherwise the code just issued
			return o("RandomCode", !u.isEmpty() && !s(u.get(0), "password").isEmpty() ? "1" : code(r.q("accountNo")));
		});
		routes.put("/commonaccess/IosLoginReq", r -> {
			String m = r.need("accountNo"), pw = r.need("password");
			List<JsonObject> l = where("users", "mobile", m);
			boolean byPwd = !l.isEmpty() && pw.equals(s(l.get(0), "password"));
			// a user with a password logs in with it, or with the code 找回密码 texted; a user without one, with the code just issued
			if (!byPwd && !l.isEmpty() && !s(l.get(0), "password").isEmpty() && !pw.equals(codes.get(m))) throw new Fail(-4, "密码错误");
			if (!byPwd) checkCode(m, pw);
			JsonObject u = l.isEmpty() ? add("users", o("uid", ++seq, "mobile", m, "name", "", "gender", "", "area", "", "password", "", "score", 0)) : l.get(0);
			for (String c : new String[] {"200", "201"}) // every user has a cash (200) and a points (201) account
				if (l.isEmpty()) add("bindings", o("uid", u.get("uid"), "ChannelID", c, "Account", c + "-" + s(u, "uid"), "BindType", "0", "Amount", "201".equals(c) ? "0" : "0.00"));
			String t = UUID.randomUUID().toString().replace("-", "");
			tokens.put(t, u);
			return o("RetDesc", "登录成功", "MsgContent", "", "OrgSequence", 0, "EncodeType", "0", "Attrs", o("token", t, "uid", s(u, "uid")));
		});
		routes.put("/account/login/token", r -> {
			// a call without a token is the logout (PersonInfoCheckThread): its cookie holds no user
			r.x.getResponseHeaders().add("Set-Cookie", "uid=" + (r.q("token").isEmpty() ? "" : s(r.user(), "uid")) + "; Path=/");
			return null;
		});
		routes.put("/commonaccess/ForgotPwdReq", r -> o("RandomCode", code(s(one("users", "mobile", r.need("accountNo")), "mobile"))));
		routes.put("/commonaccess/UpdatePwdReq", r -> {
			JsonObject u = one("users", "mobile", r.need("accountNo"));
			String old = r.q("oldpassword");
			// a user without a password sets the first one with none (SetPswActivity hides the old field); the code 找回密码 texted
			// stands for the old one
			boolean byCode = !s(u, "password").isEmpty() && !old.equals(s(u, "password"));
			if (byCode && !old.equals(codes.get(s(u, "mobile")))) throw new Fail(-4, "原密码错误");
			if (byCode) checkCode(s(u, "mobile"), old);
			u.addProperty("password", r.need("newpassword"));
			return null;
		});
		routes.put("/paytagaccess/AcquireSMSVerifyCodeReq", r -> {
			// the purse screens send no Mobile: the code goes to the logged-in user's phone; the member card's case (1002)
			// sends the card number: the code goes to its holder
			String to = r.q("Mobile").isEmpty() ? s(r.user(), "mobile") : r.q("Mobile");
			code("1002".equals(r.q("CaseID")) ? s(one("members", "plat_card_no", to), "mobile") : to);
			return null;
		});
		routes.put("/paytagaccess/QryUserInfoReq", r -> {
			JsonObject u = r.user();
			JsonArray attrs = new JsonArray();
			for (int i = 0; i < ATTRS.length; i += 2) attrs.add(o("AttriName", ATTRS[i], "AttriValue", s(u, ATTRS[i + 1])));
			return o("UID", s(u, "uid"), "HeadPicUrl", r.url("/upload/head"), "UserAttrs", attrs);
		});
		routes.put("/paytagaccess/UpdateUserInfoReq", r -> {
			JsonObject u = r.user();
			for (int i = 2; i < ATTRS.length; i += 2)
				if (ATTRS[i].equals(r.need("UserAttriID"))) {
					u.addProperty(ATTRS[i + 1], r.q("UserAttriValue"));
					return null;
				}
			throw new Fail(-1, "不能修改的属性" + r.q("UserAttriID"));
		});
		routes.put("/paytagaccess/UpdateTerminalInfoReq", r -> {
			r.user().addProperty("InstallPacks", r.q("InstallPacks"));
			return null;
		});
		routes.put("/commonaccess/QryAppUpdateReq", r -> {
			JsonObject a = db.getAsJsonObject("app").deepCopy();
			a.addProperty("DownURL", r.url("/file/gouxiangle.apk"));
			// an update only for a version older than the latest, compared part by part ("1.0" < "1.1.0")
			String[] latest = s(a, "Version").split("\\."), sent = (r.q("Version") + ".0.0.0").split("\\.");
			int d = 0;
			for (int i = 0; i < latest.length && d == 0; i++) d = Integer.compare(Integer.parseInt(latest[i]), sent[i].matches("\\d+") ? Integer.parseInt(sent[i]) : 0);
			if (d <= 0) a.addProperty("IsUpdate", "0");
			return a;
		});
		routes.put("/activity/qryMyscore", r -> o("score", r.user().get("score")));
		routes.put("/my/", r -> {
			JsonObject u = r.user();
			String uid = s(u, "uid");
			return o("order_count", filter(where("orders", "uid", uid), BackendStub::isPoint).size(), "wait_pay_count", where("orders", "uid", uid, "order_status", 4).size(),
					"member_count", where("members", "mobile", s(u, "mobile")).size(), "discount_count", where("discounts", "uid", uid, "is_use", 0).size(),
					"reserve_count", where("reservations", "uid", uid).size(), "gift_count", where("gifts", "uid", uid, "got", 0).size());
		});
		routes.put("/upload/head", r -> {
			// multipart: the token part and the file part
			Matcher t = Pattern.compile("name=\"token\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(r.body);
			Matcher f = Pattern.compile("name=\"file\"[^\r]*\r\n(?:[^\r\n]+\r\n)*\r\n").matcher(r.body);
			JsonObject u = t.find() ? tokens.get(t.group(1)) : null;
			if (u == null || !f.find()) return new Raw("text/plain", "-1#".getBytes());
			String rest = r.body.substring(f.end()), boundary = "\r\n" + r.body.substring(0, r.body.indexOf("\r\n"));
			String name = "head" + s(u, "uid") + "_" + (++seq) + ".png";
			uploads.put(name, rest.substring(0, Math.max(0, rest.indexOf(boundary))).getBytes(StandardCharsets.ISO_8859_1));
			u.addProperty("head", r.url("/img/" + name));
			return new Raw("text/plain", ("0#" + s(u, "head")).getBytes());
		});

		// pay channels, accounts, trade password, recharge: nothing here is ever paid
		routes.put("/paytagaccess/QryChannelReq", r -> o("channelList", channels(r.user(), false, r)));
		routes.put("/paytagaccess/QryChargeChannelReq", r -> o("ChannelList", channels(r.user(), false, r)));
		routes.put("/paytagaccess/QryMyBindAcountReq", r -> o("channelList", channels(r.user(), true, r)));
		H bind = r -> {
			JsonObject u = r.user();
			one("channels", "ChannelID", r.need("ChannelID"));
			if (r.path.contains("Hand")) checkCode(r.need("Mobile"), r.q("VerifyCode"));
			if (!where("bindings", "uid", s(u, "uid"), "ChannelID", r.q("ChannelID"), "Account", r.need("Account")).isEmpty()) throw new Fail(-5, "该账户已绑定");
			add("bindings", o("uid", u.get("uid"), "ChannelID", r.q("ChannelID"), "Account", r.q("Account"), "BindType", r.q("BindType"), "Amount", "0.00"));
			return null;
		};
		routes.put("/paytagaccess/BindChannelReq", bind);
		routes.put("/paytagaccess/HandBindChannelReq", bind);
		routes.put("/paytagaccess/UnBindChannelReq", r -> {
			JsonObject b = one("bindings", "uid", s(r.user(), "uid"), "ChannelID", r.need("ChannelID"), "Account", r.q("Account"));
			coll("bindings").remove(b);
			return null;
		});
		routes.put("/paytagaccess/BindElectronCardReq", r -> {
			JsonObject u = r.user();
			JsonObject c = one("channels", "CardType", r.need("CardType"));
			String no = r.q("CardNumbe").isEmpty() ? "62" + (100000000000000L + seq++) : r.q("CardNumbe");
			if (where("bindings", "uid", s(u, "uid"), "ChannelID", s(c, "ChannelID"), "Account", no).isEmpty()) // a card bound again stays one account
				add("bindings", o("uid", u.get("uid"), "ChannelID", s(c, "ChannelID"), "Account", no, "BindType", "1", "Amount", "0.00", "CardUser", r.q("CardUser")));
			return o("CardType", s(c, "CardType"), "CardName", s(c, "ChannelName"), "Logo", img(r, "channel" + s(c, "ChannelID")), "CardNumbe", no);
		});
		routes.put("/paytagaccess/QryElectronCardReq", r -> {
			r.user();
			JsonArray a = new JsonArray();
			for (JsonObject c : where("channels", "ChannelID", r.q("ChannelID")))
				a.add(o("CardType", s(c, "CardType"), "CardName", s(c, "ChannelName"), "Logo", img(r, "channel" + s(c, "ChannelID"))));
			return o("ElectronCardList", a);
		});
		// prepaid cards sent through the air: the card record, the ID photo, then the card into one of the user's accounts
		routes.put("/paytagaccess/QryAirSendCardReq", r -> {
			r.user();
			return o("AirSendCardRecList", where("aircards", "CardId", r.need("CardId"), "CardStatus", "0"));
		});
		routes.put("/userportal/certifypic/*", r -> {
			Matcher t = Pattern.compile("name=\"token\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(r.body);
			Matcher f = Pattern.compile("name=\"file\"[^\r]*\r\n(?:[^\r\n]+\r\n)*\r\n").matcher(r.body);
			if (t.find()) r.q.put("token", t.group(1));
			if (r.arg.isEmpty() || r.userOrNull() == null || !f.find()) return new Raw("text/plain", "-1#".getBytes());
			String rest = r.body.substring(f.end()), boundary = "\r\n" + r.body.substring(0, r.body.indexOf("\r\n"));
			String name = "certify" + r.arg + "_" + (++seq) + ".png";
			uploads.put(name, rest.substring(0, Math.max(0, rest.indexOf(boundary))).getBytes(StandardCharsets.ISO_8859_1));
			return new Raw("text/plain", ("0#" + r.url("/img/" + name)).getBytes());
		});
		routes.put("/paytagaccess/ReceiveAirCardReq", r -> {
			JsonObject c = one("aircards", "CardId", r.need("CardId"), "CardStatus", "0");
			JsonObject b = one("bindings", "uid", s(r.user(), "uid"), "ChannelID", r.need("ChannelId"), "Account", r.need("InAccountId"));
			if (s(c, "Options").startsWith("1") && r.q("CertifyNO").isEmpty() || s(c, "Options").equals("11") && r.q("CertifyUrl").isEmpty())
				throw new Fail(-6, "请提供身份信息");
			b.addProperty("Amount", money(d(b, "Amount") + d(c, "CardAmount")));
			put(c, "CardStatus", "1", "UID", s(r.user(), "uid"), "OrderNo", "SN" + (++seq), "CertiPicUrl", r.q("CertifyUrl"));
			return o("OrderNo", s(c, "OrderNo"));
		});
		routes.put("/paytagaccess/QryMyPaytagSummaryReq", r -> {
			JsonObject u = r.user();
			String uid = s(u, "uid");
			JsonArray mine = new JsonArray();
			for (JsonObject b : where("bindings", "uid", uid)) {
				JsonObject c = one("channels", "ChannelID", s(b, "ChannelID"));
				mine.add(o("AccountNo", s(b, "Account"), "UID", uid, "ChannelID", s(c, "ChannelID"), "ChannelName", s(c, "ChannelName"),
						"ChannelLogo", img(r, "channel" + s(c, "ChannelID")),
						"Amount", s(b, "Amount"), "BindType", s(b, "BindType"), "IsTradeSecurity", u.has("SecurityAmount") ? "1" : "0"));
			}
			return o("UpHeadPicUrl", r.url("/upload/head"), "BindPassword", u.has("tradePassword") ? "1" : "0", "Mail", s(u, "Mail"), "MyChannelList", mine,
					"CollecCount", "" + where("favorites", "uid", uid).size(), "PrepaidCount", "" + filter(where("bindings", "uid", uid), b -> !s(b, "ChannelID").matches("20[01]")).size(), "VoucherCount", "" + where("vouchers",
							"user_id", uid, "status", 2).size(),
					"BillCount", "" + where("bills", "uid", uid).size(), "BankCount", "" + mine.size(), "MemberCount", "" + where("members",
							"mobile", s(u, "mobile")).size());
		});
		routes.put("/paytagaccess/SetTradePasswordReq", r -> {
			JsonObject u = r.user();
			// Type 2: a change, VerifyCode carries the old password; otherwise the SMS code
			if (u.has("tradePassword") && "2".equals(r.q("Type")) && !r.q("VerifyCode").equals(s(u, "tradePassword"))) throw new Fail(-4, "原密码错误");
			if (u.has("tradePassword") && !"2".equals(r.q("Type"))) checkCode(s(u, "mobile"), r.q("VerifyCode"));
			u.addProperty("tradePassword", r.need("Password"));
			if (!r.q("Mail").isEmpty()) u.addProperty("Mail", r.q("Mail"));
			return null;
		});
		routes.put("/paytagaccess/QryTradeSecurityReq", r -> {
			JsonObject u = r.user();
			return o("SecurityAmount", u.has("SecurityAmount") ? s(u, "SecurityAmount") : "0", "Type", u.has("Type") ? u.get("Type") : new JsonArray());
		});
		routes.put("/paytagaccess/SetTradeSecurityReq", r -> {
			JsonObject u = r.user();
			// Action 1 turns the types sent on, 2 turns them off; the other types keep their state
			JsonArray on = u.has("Type") ? u.getAsJsonArray("Type") : new JsonArray();
			for (JsonElement t : r.q("Type").startsWith("[") ? JsonParser.parseString(r.q("Type")).getAsJsonArray() : new JsonArray()) {
				on.remove(t);
				if ("1".equals(r.q("Action"))) on.add(t);
			}
			put(u, "SecurityAmount", r.need("SecurityAmount"), "Type", on, "Action", r.q("Action"));
			return null;
		});
		routes.put("/paytagaccess/HYAcountRechargeReq", r -> {
			JsonObject ord = newOrder(r, null, "", "recharge");
			ord.addProperty("order_amount", money(Double.parseDouble(r.need("RechargeMoney"))));
			return o("OrderNo", s(ord, "order_sn"), "PayChannelUrl", r.url("/pay/cashier?OrderNo=" + s(ord, "order_sn")));
		});
		routes.put("/paytagaccess/ApplyRechargeReq", r -> {
			JsonObject ord = newOrder(r, null, "", "recharge");
			put(ord, "order_amount", money(Double.parseDouble(r.need("Amount")) / 100), "card_no", r.q("CadrNO")); // the app sends cents
			JsonArray ways = channels(r.user(), false, r);
			if (r.q("CadrNO").isEmpty()) ways.asList().removeIf(c -> s(c.getAsJsonObject(), "ChannelID").equals("200")); // the cash account is not paid from itself
			return o("OrderID", s(ord, "order_sn"), "TransType", "2", "ChannelList", ways);
		});
		routes.put("/member/recharge", r -> {
			one("members", "plat_card_no", r.need("card_no"), "mobile", s(r.user(), "mobile"), "seller_id", r.q("seller_id")); // the user's own card at that seller
			JsonObject ord = newOrder(r, one("sellers", "seller_id", r.need("seller_id")), "", "member_recharge");
			// the app recharges to a level (recharge_level) and leaves the amount to the level's price
			String amount = r.q("recharge_amount").isEmpty() ? s(one("levels", "seller_id", r.q("seller_id"), "level_id", r.need("recharge_level")), "level_money")
					: r.q("recharge_amount");
			put(ord, "order_amount", money(Double.parseDouble(amount)), "card_no", r.q("card_no"));
			return payList(r, ord);
		});
		routes.put("/trade/onlineBuy", r -> payList(r, newOrder(r, one("sellers", "seller_id", r.need("SellerNo")), r.need("goods_ids"), "online")));
		routes.put("/pay/confirmPay", r -> {
			JsonObject ord = one("orders", "order_id", r.need("orderId"), "uid", s(r.user(), "uid")), v = orderView(r, ord); // the user's own order
			// with is_discount 1 (the bill's 享券 ticked) the 享券 come off the amount to pay
			ord.addProperty("order_amount", r.q("is_discount").equals("1") && v.get("discount").isJsonObject()
					? money(d(v, "pay_fee") - d(v.getAsJsonObject("discount"), "discount_amount")) : s(v, "pay_fee"));
			return payList(r, ord);
		});
		routes.put("/paytagaccess/QryOrderStatusReq", r -> {
			String uid = s(r.user(), "uid");
			List<JsonObject> l = where("orders", "order_sn", r.need("OrderID"), "uid", uid);
			if (l.isEmpty()) l = where("orders", "order_id", r.q("OrderID"), "uid", uid);
			if (l.isEmpty()) throw new Fail(-3, "订单不存在");
			return o("OrderStatus", s(l.get(0), "order_status").equals("5") ? "2" : "0"); // paid: 5 交易完成, which nothing here reaches
		});
		routes.put("/paytagaccess/BussiPayConfirmReq", r -> {
			one("orders", "order_sn", r.need("OrderNumber"), "uid", s(r.user(), "uid"));
			// a third-party channel pays in its own SDK (its stand-in answers unpaid); any other refuses
			if (!"1".equals(s(one("channels", "ChannelID", r.need("ChannelID")), "ThirdPay"))) throw new Fail(-9, "支付未完成，订单未支付");
			return o("IsThirdPay", "1", "PayUrl", r.q("OrderNumber"));
		});
		routes.put("/pay/cashier", r -> new Raw("text/html; charset=utf-8", ("<html><body>订单" + r.q("OrderNo") + "未支付</body></html>").getBytes(StandardCharsets.UTF_8)));
		routes.put("/pay/obtainVoucher", r -> {
			if (!s(one("orders", "order_id", r.need("order_id"), "uid", s(r.user(), "uid")), "order_status").equals("5")) throw new Fail(-9, "订单未支付");
			return null;
		});
		routes.put("/paytagaccess/QryBleElectBillReq", r -> {
			List<JsonObject> l = where("bills", "uid", s(r.user(), "uid"), "BusinessOrderID", r.q("OrderNo"));
			JsonArray a = new JsonArray();
			int from = r.q("OrderNo").isEmpty() ? r.i("PageIndex", 0) : 0; // PageIndex: how many the app already holds
			for (int i = from; i < l.size() && i < from + r.i("PageSize", 10); i++) a.add(l.get(i));
			return o("TotalCount", "" + l.size(), "BillList", a);
		});

		// vouchers, products, transfers, discounts, gifts, games
		// a voucher's status as the app reads it (AppConfig.voucherStatus*): 2 未兑换, 3 兑换中, 5 已转让; 6 退款 (no tab)
		routes.put("/paytagaccess/QryMyProductReq", r -> {
			JsonObject u = r.user();
			List<JsonObject> all = where("vouchers", "user_id", s(u, "uid"), "seller_id", r.q("SellerNO"), "Category", r.q("Category"));
			List<JsonObject> l = filter(all, v -> s(v, "status").equals("2")); // the app asks no status: its list is the 未兑换 tab (AppConfig.voucherStatusUnconverted)
			JsonArray a = new JsonArray();
			int from = r.i("PageIndex", 0);
			for (int i = from; i < l.size() && i < from + r.i("PageSize", 10); i++) a.add(voucher(r, l.get(i)));
			int trading = filter(all, v -> s(v, "status").equals("3")).size();
			// none to convert nor converting: no list, as the app reads an empty one; the (empty) list while some are converting leads on to 兑换中
			return o("TradingCount", trading, "TotalCount", l.size(), "MyProductList", a.size() == 0 && trading == 0 ? null : a);
		});
		routes.put("/paytagaccess/QryVoucherGroupReq", r -> {
			JsonArray a = new JsonArray();
			for (JsonObject s : where("sellers")) {
				int n = where("vouchers", "user_id", s(r.user(), "uid"), "seller_id", s(s, "seller_id"), "status", 2, "Category", r.q("Category")).size();
				if (n > 0) a.add(o("SellerID", s.get("seller_id"), "VoucherTotal", n, "SellerName", s(s, "seller_name"),
						"SellerLogo", img(r, "seller" + s(s, "seller_id"))));
			}
			return o("VoucherGroupList", a);
		});
		routes.put("/voucher/qryVoucher", r -> {
			List<JsonObject> l = where("vouchers", "user_id", s(r.user(), "uid"), "seller_id", r.need("sellerId"), "status", r.q("status"));
			List<JsonObject> a = new ArrayList<>();
			for (JsonObject v : l) a.add(voucher(r, v));
			return o("seller", seller(r, r.q("sellerId")), "vouchers", page(a, r.i("pageIndex", 1), r.i("pageSize", 20)),
					"usingTotal", filter(l, v -> s(v, "status").equals("2")).size());
		});
		routes.put("/voucher/qryVoucherDetail", r -> {
			JsonObject v = one("vouchers", "voucher_id", r.need("voucherId"));
			return o("seller", seller(r, s(v, "seller_id")), "voucher", voucher(r, v), "goods", goods(r, one("goods", "goods_id", s(v, "goods_id"))),
					"usingTotal", where("vouchers", "user_id", s(v, "user_id"), "seller_id", s(v, "seller_id"), "status", 2).size());
		});
		routes.put("/voucher/qryVoucherStore", r -> {
			String gid = r.q("goods_id").isEmpty() ? s(one("vouchers", "voucher_id", r.need("product_id")), "goods_id") : r.q("goods_id");
			return new JsonObject[] {seller(r, s(one("goods", "goods_id", gid), "seller_id"))};
		});
		routes.put("/voucher/applyUseVoucher", r -> {
			JsonObject u = r.user(), store = seller(r, r.need("storeId"));
			sellerByTag(r.q("tagInfo"), s(store, "seller_id")); // the tag scanned at the store: one whose code checks out, of that store
			JsonArray used = new JsonArray();
			for (String id : r.need("voucherIds").split("[|,]")) { // the app sends each coupon's OrderNumber, "|"-joined
				JsonObject v = one("vouchers", "OrderNumber", id.trim(), "user_id", s(u, "uid"));
				if (!s(v, "status").equals("2") || !s(v, "seller_id").equals(s(store, "seller_id"))) throw new Fail(-6, "兑换券不可用：" + id); // unused (2), of that store
				used.add(v);
			}
			for (JsonElement v : used) v.getAsJsonObject().addProperty("status", 3); // 兑换中 until the seller hands the goods over
			JsonObject c = add("consumes", o("ConsumeID", "C" + (++seq), "uid", u.get("uid"), "vouchers", used, "StoreUID", s(store, "seller_id"),
					"StoreName", s(store, "seller_name"),
					"ConfirmTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "Position", s(store, "seller_address")));
			return o("ConsumeID", s(c, "ConsumeID"));
		});
		routes.put("/paytagaccess/QryCredConsumeEventReq", r -> {
			JsonObject c = one("consumes", "ConsumeID", r.need("OrderID"), "uid", s(r.user(), "uid")).deepCopy();
			JsonArray creds = new JsonArray();
			for (JsonElement v : c.remove("vouchers").getAsJsonArray()) creds.add(voucher(r, v.getAsJsonObject()));
			put(c, "ProductCred", creds, "StoreOrderID", s(c, "ConsumeID"), "SellerNo", s(c, "StoreUID"), "UserMobile", s(r.user(), "mobile"));
			return c;
		});
		routes.put("/paytagaccess/ProductTransferReq", r -> {
			JsonObject u = r.user();
			JsonArray items = JsonParser.parseString(r.need("ProductList")).getAsJsonArray();
			for (JsonElement e : items) {
				JsonObject v = one("vouchers", "voucher_id", s(e.getAsJsonObject(), "ProductID"), "user_id", s(u, "uid"));
				if (!s(v, "status").equals("2")) throw new Fail(-6, "兑换券不可转让"); // it stays 未兑换 until the friend is sent the link
			}
			String id = "TR" + (++seq), vc = String.valueOf(1000 + random.nextInt(9000));
			add("transfers", o("TransferID", id, "uid", u.get("uid"), "items", items, "cred", r.q("ProductCred"), "VerifyCode", vc));
			return o("VerifyCode", vc, "TransDesc", "共" + items.size() + "项待转让", "TransUrl", r.url("/transfer?id=" + id), "TransferID", id);
		});
		routes.put("/paytagaccess/TransferConfirmReq", r -> {
			JsonObject t = one("transfers", "TransferID", r.need("TransferID"), "uid", s(r.user(), "uid"));
			for (JsonElement e : t.getAsJsonArray("items"))
				one("vouchers", "voucher_id", s(e.getAsJsonObject(), "ProductID")).addProperty("status", "1".equals(r.q("IsTransfer")) ? 5 : 2);
			coll("transfers").remove(t);
			return null;
		});
		routes.put("/paytagaccess/RefundmentProductReq", r -> {
			JsonObject u = r.user();
			List<JsonObject> refunded = new ArrayList<>();
			for (JsonElement e : JsonParser.parseString(r.need("MyProduct")).getAsJsonArray()) {
				String id = s(e.getAsJsonObject(), "ProductID");
				List<JsonObject> l = id.isEmpty() ? new ArrayList<JsonObject>() : where("vouchers", "voucher_id", id, "user_id", s(u, "uid"));
				if (l.isEmpty()) throw new Fail(-6, "不是您的兑换券：" + id);
				if (!s(l.get(0), "status").equals("2") || !s(l.get(0), "AllowRefundment").equals("1")) throw new Fail(-6, "该兑换券不可退款");
				refunded.add(l.get(0));
			}
			for (JsonObject v : refunded) v.addProperty("status", 6); // 退款: the app has no status text for it, none of its lists shows it
			return null;
		});
		routes.put("/my/discount", r -> {
			List<JsonObject> l = where("discounts", "uid", s(r.user(), "uid"));
			List<JsonObject> v = new ArrayList<>();
			for (JsonObject d : l) {
				JsonObject c = d.deepCopy();
				put(c, "seller_name", s(one("sellers", "seller_id", s(d, "seller_id")), "seller_name"), "seller_logo", img(r, "seller" + s(d, "seller_id")));
				v.add(c);
			}
			return o("discount_list", page(v, r), "discount_count", l.size());
		});
		routes.put("/my/discount/*", r -> {
			JsonObject d = one("discounts", "id", r.arg, "uid", s(r.user(), "uid")).deepCopy();
			put(d, "seller_name", s(one("sellers", "seller_id", s(d, "seller_id")), "seller_name"), "seller_logo", img(r, "seller" + s(d, "seller_id")));
			return o("discount_info", d);
		});
		routes.put("/activity/pushalert", r -> {
			r.user().addProperty("alerted", now());
			return null;
		});
		routes.put("/activity/qryMyGift", r -> {
			List<JsonObject> l = where("gifts", "uid", s(r.user(), "uid"), "got", 0);
			return o("count", l.size(), "giftdatas", page(l, r));
		});
		routes.put("/activity/getGift", r -> {
			JsonObject u = r.user(), g = one("gifts", "giftid", r.need("giftid"), "uid", s(u, "uid"), "got", 0), c = g.getAsJsonObject("couponinfo");
			g.addProperty("got", 1);
			u.addProperty("score", u.get("score").getAsInt() + c.get("score").getAsInt());
			for (JsonObject b : where("bindings", "uid", s(u, "uid"), "ChannelID", "201")) b.addProperty("Amount", s(u, "score")); // the points account (201) holds the score
			if (d(c, "discount_amount") > 0)
				add("discounts", o("id", ++seq, "uid", u.get("uid"), "discount_id", g.get("giftid"), "seller_id", g.get("seller_id"), "give_type", 2, "add_time", now(),
						"discount_amount", s(c, "discount_amount"),
						"consume_amount", s(c, "consume_amount"), "allow_time_begin", s(c, "allow_time_begin"), "allow_time_end", s(c, "allow_time_end"),
						"expire_time", c.get("expire_time"), "is_use", 0, "is_valid", 1, "discount_desc", s(g, "comment")));
			return null;
		});
		routes.put("/game/play", r -> {
			JsonObject u = r.user();
			// the tag scanned at the table: one whose code checks out, of the seller named (sid) when one is
			String sid = s(sellerByTag(r.need("tag_info"), r.q("sid")), "seller_id");
			if (playsLeft(u, sid) <= 0) throw new Fail(-1, "您抽奖的机会已用完！");
			List<JsonObject> prizes = where("prizes");
			JsonObject p = prizes.get(random.nextInt(prizes.size())).deepCopy();
			put(p, "uid", u.get("uid"), "gid", r.i("gid", 1), "sid", Integer.parseInt(sid), "id", ++seq, "add_time", now());
			add("plays", p);
			return o("prize", s(p, "prize_id").equals("0") ? null : p, "play_num", playsLeft(u, sid)); // 谢谢参与: no prize, as the app reads a draw that won nothing
		});

		// sellers, favourites, likes, comments, regions
		routes.put("/seller/find", r -> {
			// the city by its region id (cityid) or by name; the category by goods_type ("" for all)
			String city = r.q("cityid").isEmpty() ? r.q("city").replace("市", "") : s(one("regions", "region_id", r.q("cityid")), "region_name");
			boolean knownCity = !where("cities", "city", city).isEmpty() && !city.isEmpty();
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject s : where("sellers", "districtid", r.q("districtid"), "goods_type", r.q("goods_type"), "city", knownCity ? city : "")) {
				if (!s(s, "seller_name").contains(r.q("keyword"))) continue;
				JsonObject v = seller(r, s(s, "seller_id"));
				double la = Math.toRadians(d(s, "latitude") - Double.parseDouble("0" + r.q("latitude").replaceAll("[^0-9.]", ""))),
						lo = Math.toRadians(d(s, "longitude") - Double.parseDouble("0" + r.q("longitude").replaceAll("[^0-9.]", ""))) * Math.cos(Math.toRadians(d(s, "latitude")));
				v.addProperty("distance", String.valueOf(Math.round(6371000 * Math.sqrt(la * la + lo * lo))));
				l.add(v);
			}
			// sort_order: distance, or <field>_desc / <field>_asc of grade, consume, taste, environment, service
			String[] so = r.q("sort_order").split("_");
			String key = so[0].equals("distance") || so[0].equals("consume") ? so[0] : "seller_" + so[0];
			if (!l.isEmpty() && l.get(0).has(key)) l.sort((a, b) -> (so.length > 1 && so[1].equals("desc") ? -1 : 1) * Double.compare(d(a, key), d(b, key)));
			return o("seller_count", l.size(), "seller_list", page(l, r));
		});
		routes.put("/goods/city", r -> o("city_list", coll("cities")));
		routes.put("/region/child/*", r -> {
			List<JsonObject> l = where("regions", "region_id", r.arg);
			JsonObject reg = l.isEmpty() ? one("regions", "region_name", URLDecoder.decode(r.arg, "UTF-8").replace("市", "")) : l.get(0);
			return o("region_info", reg, "child_list", where("regions", "parent_id", s(reg, "region_id")));
		});
		routes.put("/seller/getcsinfos", r -> {
			JsonObject s = sellerByTag(r.need("tagInfo"));
			JsonArray a = new JsonArray();
			for (JsonElement e : s.getAsJsonArray("csinfos")) a.add(o("seller_id", s.get("seller_id"), "service_info", e.getAsString(), "num_row", a.size() + 1));
			return o("csinfos", a);
		});
		H sellerPage = r -> {
			// a table tag sent is checked, whatever sid comes with it; with neither, the seller is the one whose tags carry the public key sent (pkey)
			String id = r.arg.isEmpty() ? s(!r.q("tag_info").isEmpty() ? sellerByTag(r.q("tag_info")) : r.q("sid").isEmpty() ? one("sellers", "tag_pkey", r.need("pkey")) : one("sellers", "seller_id", r.need("sid")), "seller_id") : r.arg;
			JsonObject s = seller(r, id), u = r.userOrNull();
			List<JsonObject> c = where("comments", "t", "2", "tid", id);
			JsonArray nav = new JsonArray();
			String[] navs = {"菜单", "呼叫", "游戏", "WiFi"};
			for (int i = 0; i < navs.length; i++) nav.add(o("parent_id", 0, "action_type", i + 1, "action_name", navs[i],
					"action_icon", img(r, "nav" + i), "action_bg_color", "#e67e22", "is_display", 1));
			JsonObject v = o("seller_info", s, "seller_background", o("value", img(r, "bg" + id)), "nav_list", nav,
					"is_favorite", u == null || where("favorites", "uid", s(u, "uid"), "t", "2", "tid", id).isEmpty() ? 0 : 1,
					"play_num", u == null ? 0 : playsLeft(u, id), "last_comment", c.subList(Math.max(0, c.size() - 3), c.size()),
					// isorder: whether this user has orders here not yet placed at a table (0 未下单)
					"is_online_order", u == null || !r.q("isorder").equals("1") || where("orders", "uid", s(u, "uid"), "seller_id", id, "order_status", 0).isEmpty() ? 0 : 1);
			for (String k : new String[] {"is_wifi", "is_game", "is_buy", "is_pretty", "is_reserve"}) v.add(k, s.get(k));
			return v;
		};
		routes.put("/seller/online_seller/*", sellerPage);
		routes.put("/seller/detail", sellerPage);
		routes.put("/paybay/seller/qrySellerWifi", r -> one("sellers", "seller_id", r.need("sellerId")).get("wifi"));
		routes.put("/paybay/service/callService", r -> {
			sellerByTag(r.q("TagInfo"), r.need("SellerId")); // the tag scanned at the table: one whose code checks out, of that seller
			add("calls", o("seller_id", r.q("SellerId"), "name", r.need("ServiceName"), "desc", r.q("ServiceDesc"), "mobile", r.q("Mobile"),
					"type", r.q("ServiceType"), "time", now()));
			// 买单 (type 2): the user's confirmed orders here go to 4 确认申请付款 with pay status 2, the seller asking for payment
			if (r.q("ServiceType").equals("2"))
				for (JsonObject ord : where("orders", "uid", s(r.user(), "uid"), "seller_id", r.q("SellerId"), "order_status", 2)) put(ord, "order_status", 4, "pay_status", 2);
			return null;
		});
		routes.put("/paytagaccess/QryMerchantSummaryReq", r -> {
			JsonArray a = new JsonArray();
			for (JsonObject f : where("favorites", "uid", s(r.user(), "uid"), "t", "2")) {
				JsonObject s = seller(r, s(f, "tid"));
				a.add(o("SellerNO", s(s, "seller_id"), "SellerName", s(s, "seller_name"), "SellerDescribe", s(s, "seller_desc"), "SellerPhone", s(s, "seller_telphone"),
						"SellerAddress", s(s, "seller_address"), "SellerLogo", s(s, "seller_logo"), "Position", s(s, "longitude") + "," + s(s, "latitude")));
			}
			return o("SellerList", a);
		});
		routes.put("/paytagaccess/CollectSellerReq", r -> {
			// sellers followed here are the favourites of type 2
			JsonObject u = r.user();
			one("sellers", "seller_id", r.need("SellerNO"));
			if (!where("favorites", "uid", s(u, "uid"), "t", "2", "tid", r.q("SellerNO")).isEmpty()) throw new Fail(8090114, "已关注该商家");
			add("favorites", o("fid", ++seq, "uid", u.get("uid"), "t", "2", "tid", r.q("SellerNO"), "seller_id", r.q("SellerNO"), "favorite_time", now()));
			return null;
		});
		routes.put("/paytagaccess/CancelCollectSellerReq", r -> {
			for (JsonObject f : where("favorites", "uid", s(r.user(), "uid"), "t", "2", "tid", r.need("SellerNO"))) coll("favorites").remove(f); // not followed: nothing to remove
			return null;
		});
		routes.put("/favorite/add", r -> {
			JsonObject u = r.user();
			String t = r.need("t"), tid = r.need("tid");
			String sid = t.equals("1") ? s(one("goods", "goods_id", tid), "seller_id") : s(one("sellers", "seller_id", tid), "seller_id");
			if (!where("favorites", "uid", s(u, "uid"), "t", t, "tid", tid).isEmpty()) throw new Fail(-5, "已经收藏过了");
			add("favorites", o("fid", ++seq, "uid", u.get("uid"), "t", t, "tid", tid, "seller_id", sid, "favorite_time", now()));
			return null;
		});
		routes.put("/favorite/delete", r -> {
			coll("favorites").remove(one("favorites", "uid", s(r.user(), "uid"), "t", r.need("t"), "tid", r.need("tid")));
			return null;
		});
		routes.put("/favorite/detail", r -> o("favorite_info", where("favorites", "uid", s(r.user(), "uid"), "t", r.need("t"),
				"tid", r.need("tid")).isEmpty() ? "0" : "1"));
		routes.put("/favorite/my", r -> {
			List<JsonObject> l = where("favorites", "uid", s(r.user(), "uid"), "t", r.q("t"), "seller_id", r.q("seller_id"));
			List<JsonObject> v = new ArrayList<>();
			for (int i = l.size() - 1; i >= 0; i--) {
				JsonObject f = l.get(i).deepCopy();
				put(f, "type", f.get("t").getAsInt(), "extinfo", G.toJson(s(f, "t").equals("1") ? goods(r, one("goods",
						"goods_id", s(f, "tid"))) : seller(r, s(f, "tid"))));
				v.add(f);
			}
			return o("favorite_list", page(v, r), "favorite_count", l.size());
		});
		routes.put("/like/add", r -> {
			JsonObject u = r.user();
			String t = r.need("t"), tid = r.need("tid");
			if (!where("likes", "uid", s(u, "uid"), "t", t, "tid", tid).isEmpty()) throw new Fail(-5, "已经喜欢过了");
			add("likes", o("uid", u.get("uid"), "t", t, "tid", tid));
			return o("like_count", where("likes", "t", t, "tid", tid).size());
		});
		routes.put("/comment/", r -> {
			List<JsonObject> l = new ArrayList<>(where("comments", "t", r.need("t"), "tid", r.need("tid")));
			java.util.Collections.reverse(l);
			List<JsonObject> v = new ArrayList<>();
			for (JsonObject c : l) {
				JsonObject x = c.deepCopy();
				x.addProperty("avatar", img(r, "user" + s(c, "uid")));
				v.add(x);
			}
			return o("comment_count", l.size(), "comment_list", page(v, r));
		});
		routes.put("/comment/add", r -> {
			JsonObject u = r.user();
			add("comments", o("t", r.need("t"), "tid", r.need("tid"), "uid", u.get("uid"), "username", s(u, "name").isEmpty() ? s(u, "mobile") : s(u, "name"),
					"comment_time", now(), "comment_content", r.need("content"), "grade", Math.round(Float.parseFloat(r.q("grade").isEmpty() ? "5" : r.q("grade")))));
			return null;
		});

		// goods, categories, orders
		routes.put("/goods/", r -> {
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject g : where("goods", "seller_id", r.q("sid"), "cat_id", r.q("cat_id"))) l.add(goods(r, g));
			return o("goods_list", page(l, r), "goods_count", l.size());
		});
		routes.put("/goods/hot", r -> {
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject g : where("goods", "seller_id", r.q("sid"), "is_hot", 1)) l.add(goods(r, g));
			return o("goods_list", page(l, r), "goods_count", l.size());
		});
		routes.put("/goods/activity", r -> {
			List<JsonObject> l = new ArrayList<>();
			for (JsonObject g : where("goods", "is_activity", 1))
				if (r.q("cityname").isEmpty() || r.q("cityname").replace("市", "").equals(s(one("sellers", "seller_id", s(g, "seller_id")), "city"))) l.add(goods(r, g));
			return o("goods_list", page(l, r), "goods_count", l.size());
		});
		routes.put("/goods/gallery*", r -> {
			// by product_id (a bought coupon: its goods), or by album id in the path (a goods' album has its goods id)
			JsonObject g = one("goods", "goods_id", r.arg.isEmpty() ? s(one("vouchers", "voucher_id", r.need("product_id")), "goods_id") : r.arg.substring(1));
			JsonArray a = new JsonArray();
			for (int i = 1; i <= 3; i++) {
				String u = img(r, "goods" + s(g, "goods_id") + "_" + i);
				a.add(o("img_desc", s(g, "goods_name") + i, "goods_id", g.get("goods_id"), "img_id", i, "img_original", u, "thumb_url", u, "img_url", u));
			}
			return o("gallery_list", a);
		});
		routes.put("/goods/*", r -> {
			JsonObject g = goods(r, one("goods", "goods_id", r.arg)), u = r.userOrNull();
			put(g, "support_shops", s(one("sellers", "seller_id", s(g, "seller_id")), "seller_name"), "is_refund", 1, "is_refund_expire", 0);
			return o("seller_info", seller(r, s(g, "seller_id")), "goods_detail", g,
					"is_favorite", u == null || where("favorites", "uid", s(u, "uid"), "t", "1", "tid", r.arg).isEmpty() ? 0 : 1,
					"is_like", u == null || where("likes", "uid", s(u, "uid"), "t", "1", "tid", r.arg).isEmpty() ? 0 : 1);
		});
		routes.put("/category/*", r -> {
			JsonArray a = new JsonArray();
			for (JsonElement e : one("sellers", "seller_id", r.arg).getAsJsonArray("cats")) {
				JsonObject c = e.getAsJsonObject().deepCopy();
				c.addProperty("cat_img", img(r, "cat" + s(c, "cat_id")));
				a.add(c);
			}
			return o("cat_count", a.size(), "cat_list", a);
		});
		routes.put("/order/create*", r -> {
			if (!r.arg.isEmpty()) {
				// an order made before is handed in at the seller of the tag
				JsonObject ord = one("orders", "order_id", r.arg, "uid", s(r.user(), "uid"), "seller_id", s(sellerByTag(r.need("tag_info")), "seller_id"));
				put(ord, "order_status", 2, "confirm_time", now(), "tag_id", r.q("tag_info").split("#")[2]); // the waiter confirms it at once: 2 已确认
				return orderView(r, ord);
			}
			JsonObject s = r.q("tag_info").isEmpty() ? one("sellers", "seller_id", s(one("goods",
					"goods_id", r.need("goods_ids").split("[|,]")[0]), "seller_id")) : sellerByTag(r.q("tag_info"));
			return orderView(r, newOrder(r, s, r.need("goods_ids"), "cart"));
		});
		routes.put("/order/o2o/*", r -> {
			sellerByTag(r.need("tag_info"), r.arg);
			List<JsonObject> l = where("orders", "uid", s(r.user(), "uid"), "seller_id", r.arg, "pay_status", 0, "kind", "cart");
			if (l.isEmpty()) throw new Fail(-3, "暂无未结账的订单");
			return orderView(r, l.get(l.size() - 1));
		});
		routes.put("/order/notification/*", r -> {
			JsonObject ord = one("orders", "order_id", r.arg, "uid", s(r.user(), "uid"));
			put(ord, "order_status", 2, "confirm_time", now()); // the waiter confirms it at once: 2 已确认
			return orderView(r, ord);
		});
		routes.put("/order/delete_rec", r -> {
			JsonObject ord = one("orders", "order_id", r.need("order_id"), "uid", s(r.user(), "uid"));
			if (!s(ord, "pay_status").equals("0")) throw new Fail(-7, "订单已支付，不能修改");
			for (JsonElement e : ord.getAsJsonArray("goods"))
				if (s(e.getAsJsonObject(), "rec_id").equals(r.need("rec_id"))) {
					ord.getAsJsonArray("goods").remove(e);
					return null;
				}
			throw new Fail(-3, "记录不存在");
		});
		routes.put("/my/order", r -> {
			List<JsonObject> l = new ArrayList<>();
			// is_in_store 1 (a store's bills) keeps the orders placed in the store; 我的点单 sends 0 and gets them all
			// is_pay_status 1 (待付款) keeps the orders whose payment is asked for (4 确认申请付款), as wait_pay_count counts them
			for (JsonObject ord : where("orders", "uid", s(r.user(), "uid"), "order_status", r.q("is_pay_status").equals("1") ? "4" : r.q("order_status"),
					"seller_id", r.q("seller_id"), "is_in_store", r.q("is_in_store").equals("1") ? "1" : ""))
				if (isPoint(ord)) l.add(0, orderView(r, ord));
			return o("order_list", page(l, r), "order_count", l.size());
		});
		routes.put("/order/*", r -> orderView(r, one("orders", "order_id", r.arg, "uid", s(r.user(), "uid"))));

		// member cards
		routes.put("/member/list", r -> {
			JsonArray a = new JsonArray();
			// no mobile sent (a pushed 2070 with nobody logged in): the logged-in user's, else 请先登录
			for (JsonObject m : where("members", "mobile", r.q("mobile").isEmpty() ? s(r.user(), "mobile") : r.q("mobile"))) a.add(member(r, m));
			return a.size() == 0 ? JsonNull.INSTANCE : a; // no cards: no data, as the app reads "none"
		});
		routes.put("/member/qry", r -> member(r, one("members", "mobile", r.need("mobile"), "seller_id", r.need("sellerId"))));
		routes.put("/member/level", r -> where("levels", "seller_id", r.need("seller_id")));
		routes.put("/paytagaccess/SetMembershipPasswordReq", r -> {
			JsonObject u = r.user(), m = one("members", "plat_card_no", r.need("CardID"), "mobile", s(u, "mobile"));
			// has_pwd as the app reads it: "2" none set yet, "1" set (changed only with the SMS code)
			if (s(m, "has_pwd").equals("1")) checkCode(s(u, "mobile"), r.q("VerifyCode"));
			put(m, "password", r.need("Password"), "has_pwd", "1");
			return null;
		});

		// reservations
		routes.put("/reserve/query", r -> {
			JsonObject s = one("sellers", "seller_id", r.need("seller_id"));
			JsonArray days = new JsonArray();
			Calendar c = Calendar.getInstance();
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			for (int i = 0; i < 7; i++, c.add(Calendar.DATE, 1)) {
				String day = f.format(c.getTime());
				JsonArray times = new JsonArray();
				for (JsonElement t : s.getAsJsonArray("times")) {
					JsonObject tv = t.getAsJsonObject().deepCopy();
					JsonArray rooms = new JsonArray();
					for (JsonElement rm : s.getAsJsonArray("rooms"))
						if (booked(s(s, "seller_id"), day, s(tv, "beginetime") + "-" + s(tv, "endtime"), rm.getAsString()).isEmpty())
							rooms.add(o("roomname", rm.getAsString()));
					tv.add("roomlist", rooms);
					if (rooms.size() > 0) times.add(tv); // a slot with no room left is not offered (the app reads no rooms as no slot chosen)
				}
				if (times.size() > 0) days.add(o("day", day, "week", c.get(Calendar.DAY_OF_WEEK) - 1, "timelist", times)); // nor a day with none
			}
			return o("reservelist", days);
		});
		routes.put("/reserve/reserveonline", r -> {
			JsonObject s = one("sellers", "seller_id", r.need("seller_id")), u = r.user();
			String day = r.need("day"), time = r.need("timelist"), room = r.q("roomlist");
			if (!booked(s(s, "seller_id"), day, time, room).isEmpty()) throw new Fail(-8, "该时段已被预订");
			Calendar c = Calendar.getInstance();
			c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
			add("reservations", o("order_id", ++seq, "uid", u.get("uid"), "seller_id", s.get("seller_id"), "seller_name", s(s, "seller_name"),
					"seller_address", s(s, "seller_address"),
					"seller_telphone", s(s, "seller_telphone"), "latitude", s(s, "latitude"), "longitude", s(s, "longitude"), "name", r.need("name"),
							"sex", r.i("sex", 0),
					"mobile", r.need("mobile"), "comment", r.q("require"), "arriveday", r.q("arrivetime"), "day", day, "week", c.get(Calendar.DAY_OF_WEEK) - 1,
					"timelist", time, "roomname", room, "type", r.q("type"), "status", 2)); // the seller accepts at once: 2 is booked
			return null;
		});
		routes.put("/reserve/dereserve", r -> {
			coll("reservations").remove(one("reservations", "order_id", r.need("order_id"), "uid", s(r.user(), "uid"), "status", 2));
			return null;
		});
		routes.put("/reserve/qryMyReserve", r -> {
			List<JsonObject> l = new ArrayList<>(where("reservations", "uid", s(r.user(), "uid")));
			java.util.Collections.reverse(l);
			return o("reserveInfos", l);
		});

		// the one XML message, placeholder images and the update file
		routes.put("/paytagaccess/QryEventEnvelopeReq", r -> {
			Matcher id = Pattern.compile("<EventID>\\s*([^<\\s]*)").matcher(r.body);
			List<JsonObject> l = id.find() && !id.group(1).isEmpty() ? where("events", "EventId", id.group(1)) : new ArrayList<>();
			StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><UTXIAP><UTXIAP_Header><MessageName>QryEventEnvelopeResp</MessageName><ReturnCode>")
					.append(l.isEmpty() ? -1 : 0).append("</ReturnCode></UTXIAP_Header><UTXIAP_Body><QryEventEnvelopeResp>");
			if (!l.isEmpty()) {
				JsonObject e = l.get(0).deepCopy();
				put(e, "Logo", img(r, "event" + s(e, "EventId")), "SenderLogo", img(r, "seller" + s(e, "SenderId")));
				for (String k : e.keySet())
					b.append('<').append(k).append('>').append(s(e, k).replace("&", "&amp;").replace("<", "&lt;")).append("</").append(k).append('>');
			}
			return new Raw("text/xml; charset=utf-8", b.append("</QryEventEnvelopeResp></UTXIAP_Body></UTXIAP>").toString().getBytes(StandardCharsets.UTF_8));
		});
		routes.put("/img/*", r -> new Raw("image/png", uploads.containsKey(r.arg) ? uploads.get(r.arg) : png(r.arg)));
		routes.put("/file/*", r -> {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (ZipOutputStream z = new ZipOutputStream(out)) {
				z.putNextEntry(new ZipEntry("README.txt"));
				z.write(("placeholder update " + db.getAsJsonObject("app").get("Version").getAsString()).getBytes(StandardCharsets.UTF_8));
			}
			return new Raw("application/vnd.android.package-archive", out.toByteArray());
		});
		// plain pages the web views show: agreement and About, pay help, the cinema's page
		for (Map.Entry<String, JsonElement> p : db.getAsJsonObject("pages").entrySet())
			routes.put(p.getKey(), r -> new Raw("text/html; charset=utf-8", ("<html><body>" + p.getValue().getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8)));
	}
}
