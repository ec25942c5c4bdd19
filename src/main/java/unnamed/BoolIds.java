/*
 * Two int constants, boolLowerA and boolLowerB, on consecutive values 2131099648 and 2131099649.
 */
package unnamed;

public final class BoolIds {
  public static final int boolLowerA = 2131099648;
  public static final int boolLowerB = 2131099649;
}
