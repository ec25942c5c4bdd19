/*
 * Paired lookup tables: each column matches a city label to its code, or a sort key to its display
 * label.
 */
package unnamed;

public final class ChoiceOptions
{
  public static String[][] cityNames = { { "深圳", "北京", "上海", "广州" }, { "SZX", "PEK", "SHA", "GZX" } };
  public static String[][] sortOptions = { { "grade_desc", "consume_desc", "consume_asc", "taste_desc", "environment_desc", "service_desc" },  { "评价最高", "消费从高到低", "消费从低到高", "品质优先", "环境优先", "服务优先" } };
}
