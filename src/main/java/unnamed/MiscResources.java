/*
 * Holds 15 int constants that take each value from 2131230720 to 2131230734 exactly once, so none
 * are equal; declaration order is not value order.
 */
package unnamed;

public final class MiscResources {

	/**
	 * miscK is declared first and has the lowest value; miscG has the highest, 2131230734.
	 */
	public static final int miscK = 2131230720;
	public static final int miscA = 2131230730;
	public static final int miscB = 2131230728;
	public static final int miscC = 2131230731;
	public static final int miscD = 2131230725;
	public static final int miscE = 2131230722;
	public static final int miscF = 2131230732;
	public static final int miscG = 2131230734;
	public static final int miscH = 2131230729;
	public static final int miscI = 2131230733;
	public static final int miscJ = 2131230724;
	public static final int miscL = 2131230726;
	public static final int miscM = 2131230727;
	public static final int miscN = 2131230723;
	public static final int miscO = 2131230721;
}
