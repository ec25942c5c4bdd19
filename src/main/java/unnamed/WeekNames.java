/*
 * Valid indexes are 0 through 6; any other week value throws an out-of-bounds error.
 */
package unnamed;

/**
 * 星期名称，下标为服务器返回的week(0为星期日)
 */
public final class WeekNames {
	public static final String[] weekNames = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
}
