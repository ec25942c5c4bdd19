/*
 * Holds 65 int constants that between them take each value from 2131165184 to 2131165248 exactly
 * once, so no two are equal and the range has no gaps. Declaration order follows the names, not
 * the values, so a field's position says nothing about its number. Being static final ints, they
 * are inlined at compile time into any class that reads them.
 */
package unnamed;

/**
 * To keep the values distinct, a new constant cannot take any value in the covered range. Changing
 * a value also means recompiling every class that uses it, because the old number is built into
 * those classes.
 */
public final class DrawableResources {
	
	/**
	 * The Upper, Lower and Double names interleave in value order; for example drawableUpperA
	 * (2131165194) lies between drawableUpperW (2131165193) and drawableLowerA (2131165195).
	 */
	public final static int drawableUpperA = 2131165194;
	public final static int drawableUpperB = 2131165214;
	public final static int drawableUpperC = 2131165213;
	public final static int drawableUpperD = 2131165212;
	public final static int drawableUpperE = 2131165211;
	public final static int drawableUpperF = 2131165222;
	public final static int drawableUpperG = 2131165223;
	public final static int drawableUpperH = 2131165246;
	public final static int drawableUpperI = 2131165247;
	public final static int drawableUpperJ = 2131165237;
	public final static int drawableUpperK = 2131165238;
	public final static int drawableUpperL = 2131165239;
	public final static int drawableUpperM = 2131165205;
	/**
	 * drawableUpperN has the lowest value in the class, 2131165184.
	 */
	public final static int drawableUpperN = 2131165184;
	public final static int drawableUpperO = 2131165242;
	public final static int drawableUpperP = 2131165241;
	public final static int drawableUpperQ = 2131165240;
	public final static int drawableUpperR = 2131165244;
	public final static int drawableUpperS = 2131165245;
	public final static int drawableUpperT = 2131165243;
	public final static int drawableUpperU = 2131165188;
	public final static int drawableUpperV = 2131165234;
	public final static int drawableUpperW = 2131165193;
	public final static int drawableUpperX = 2131165233;
	public final static int drawableUpperY = 2131165218;
	public final static int drawableUpperZ = 2131165219;

	/**
	 * drawableLowerA is declared with the Double constants, though its value lies between those of
	 * drawableUpperA and drawableDoubleJ.
	 */
	public final static int drawableLowerA = 2131165195;
	public final static int drawableDoubleA = 2131165220;
	public final static int drawableDoubleB = 2131165221;
	public final static int drawableDoubleC= 2131165202;
	public final static int drawableDoubleD = 2131165204;
	public final static int drawableDoubleE = 2131165201;
	public final static int drawableDoubleF = 2131165203;
	public final static int drawableDoubleG = 2131165200;
	public final static int drawableDoubleH = 2131165235;
	public final static int drawableDoubleI = 2131165236;
	public final static int drawableDoubleJ = 2131165196;
	public final static int drawableDoubleK = 2131165190;
	public final static int drawableDoubleL = 2131165185;
	public final static int drawableDoubleM = 2131165186;
	/**
	 * The Lower series resumes here at drawableLowerB, whose value 2131165187 is one above
	 * drawableDoubleM.
	 */
	public final static int drawableLowerB = 2131165187;
	public final static int drawableLowerC = 2131165189;
	public final static int drawableLowerD = 2131165191;
	public final static int drawableLowerE = 2131165192;
	public final static int drawableLowerF = 2131165216;
	public final static int drawableLowerG = 2131165215;
	public final static int drawableLowerH = 2131165217;
	public final static int drawableLowerI = 2131165207;
	public final static int drawableLowerJ = 2131165199;
	public final static int drawableLowerK = 2131165208;
	public final static int drawableLowerL = 2131165198;
	public final static int drawableLowerM = 2131165206;
	public final static int drawableLowerN = 2131165228;
	public final static int drawableLowerO = 2131165197;
	public final static int drawableLowerP = 2131165232;
	public final static int drawableLowerQ = 2131165231;
	public final static int drawableLowerR = 2131165225;
	public final static int drawableLowerS = 2131165226;
	/**
	 * drawableLowerT has the highest value in the class, 2131165248, one above drawableUpperI.
	 */
	public final static int drawableLowerT = 2131165248;
	public final static int drawableLowerU = 2131165224;
	public final static int drawableLowerV = 2131165209;
	public final static int drawableLowerW = 2131165210;
	public final static int drawableLowerX = 2131165230;
	public final static int drawableLowerY = 2131165229;
	public final static int drawableLowerZ = 2131165227;
}
