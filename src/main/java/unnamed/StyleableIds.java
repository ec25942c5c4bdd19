/*
 * Holds a three-element int array plus the indexes 0, 1 and 2, which address each of its elements.
 */
package unnamed;

public final class StyleableIds {
  public static final int indexTwo = 2;
  public static final int indexOne = 1;
  public static final int indexZero = 0;
  /**
   * The three values are consecutive, from 2130771968 to 2130771970.
   */
  public static final int[] styleableAttrs = {2130771968,2130771969,2130771970};
}
