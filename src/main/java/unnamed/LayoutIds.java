/*
 * Holds 24 int constants whose values fill 2131427328 to 2131427351 with no gaps or repeats. The
 * order of the values is unrelated to the letters: layoutLowerE has the lowest value and
 * layoutLowerJ the highest.
 */
package unnamed;

public final class LayoutIds {
  /**
   * layoutLowerA is 2131427340, twelve above layoutLowerE's 2131427328. layoutLowerB and
   * layoutLowerC sit at offsets two and one.
   */
  public static final int layoutLowerA = 2131427340;
  public static final int layoutLowerB = 2131427330;
  public static final int layoutLowerC = 2131427329;
  public static final int layoutLowerD = 2131427341;
  public static final int layoutLowerE = 2131427328;
  public static final int layoutLowerF = 2131427331;
  public static final int layoutLowerG = 2131427344;
  public static final int layoutLowerH = 2131427342;
  public static final int layoutLowerI = 2131427343;
  public static final int layoutLowerJ = 2131427351;
  public static final int layoutLowerK = 2131427348;
  public static final int layoutLowerL = 2131427347;
  public static final int layoutLowerM = 2131427345;
  public static final int layoutLowerN = 2131427346;
  public static final int layoutLowerO = 2131427350;
  public static final int layoutLowerP = 2131427333;
  public static final int layoutLowerQ = 2131427332;
  public static final int layoutLowerR = 2131427338;
  public static final int layoutLowerS = 2131427339;
  public static final int layoutLowerT = 2131427337;
  public static final int layoutLowerU = 2131427336;
  public static final int layoutLowerV = 2131427335;
  public static final int layoutLowerW = 2131427334;
  public static final int layoutLowerX = 2131427349;
}
