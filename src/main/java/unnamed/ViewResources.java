/*
 * Holds 36 int constants, 26 with lower-case and 10 with upper-case suffixes, that take each value
 * from 2131361792 to 2131361827 exactly once, so none are equal. Being static final ints, they are
 * inlined into classes that read them, so changing a value means recompiling those classes.
 */
package unnamed;

public final class ViewResources {

	/**
	 * Both groups share one value range: viewIdLowerY has the lowest value, 2131361792, and
	 * viewIdUpperE has the highest, 2131361827.
	 */
	public final static int viewIdLowerA = 2131361805;
	public final static int viewIdLowerB = 2131361826;
	public final static int viewIdLowerC = 2131361794;
	public final static int viewIdLowerD = 2131361815;
	public final static int viewIdLowerE = 2131361806;
	public final static int viewIdLowerF = 2131361821;
	public final static int viewIdLowerG = 2131361812;
	public final static int viewIdLowerH = 2131361813;
	public final static int viewIdLowerI = 2131361817;
	public final static int viewIdLowerJ = 2131361814;
	public final static int viewIdLowerK = 2131361796;
	public final static int viewIdLowerL = 2131361801;
	public final static int viewIdLowerM = 2131361809;
	public final static int viewIdLowerN = 2131361825;
	public final static int viewIdLowerO = 2131361810;
	public final static int viewIdLowerP = 2131361811;
	public final static int viewIdLowerQ = 2131361803;
	public final static int viewIdLowerR = 2131361807;
	public final static int viewIdLowerS = 2131361800;
	public final static int viewIdLowerT = 2131361799;
	public final static int viewIdLowerU = 2131361798;
	public final static int viewIdLowerV = 2131361823;
	public final static int viewIdLowerW = 2131361793;
	public final static int viewIdLowerX = 2131361822;
	public final static int viewIdLowerY = 2131361792;
	public final static int viewIdLowerZ = 2131361808;

	/**
	 * The upper-case names fill the gaps between the lower-case ones; for example viewIdUpperF
	 * (2131361795) lies between viewIdLowerC (2131361794) and viewIdLowerK (2131361796).
	 */
	public final static int viewIdUpperA = 2131361802;
	public final static int viewIdUpperB = 2131361797;
	public final static int viewIdUpperC = 2131361820;
	public final static int viewIdUpperD = 2131361816;
	public final static int viewIdUpperE = 2131361827;
	public final static int viewIdUpperF = 2131361795;
	public final static int viewIdUpperG = 2131361824;
	public final static int viewIdUpperH = 2131361819;
	public final static int viewIdUpperI = 2131361818;
	public final static int viewIdUpperJ = 2131361804;
}
