/*
 * Holds 195 int identifiers as compile-time constants, one per name, with no methods or state. The
 * values run without gaps or repeats from 2130903040 to 2130903234. The lower-case names take the
 * first 26 values and the upper-case names the next 26. Each two-letter block of 26 follows in
 * turn, except the last block, attrCA to attrCM, which has 13. Every field is static final and set
 * from a literal, so javac copies the number into each class that reads it; a changed value
 * reaches callers only after they are recompiled.
 */
package unnamed;

/**
 * No two fields share a value, so any of them can appear together as distinct case labels in a
 * single switch.
 */
public final class AttrIds {
  /**
   * attrUpperA is 2130903066 because the 26 lower-case names fill 2130903040 through 2130903065
   * ahead of it (2130903040 + 26 = 2130903066).
   */
  public static final int attrUpperA = 2130903066;
  public static final int attrUpperB = 2130903067;
  public static final int attrUpperC = 2130903068;
  public static final int attrUpperD = 2130903069;
  public static final int attrUpperE = 2130903070;
  public static final int attrUpperF = 2130903071;
  public static final int attrUpperG = 2130903072;
  public static final int attrUpperH = 2130903073;
  public static final int attrUpperI = 2130903074;
  public static final int attrUpperJ = 2130903075;
  public static final int attrUpperK = 2130903076;
  public static final int attrUpperL = 2130903077;
  public static final int attrUpperM = 2130903078;
  public static final int attrUpperN = 2130903079;
  public static final int attrUpperO = 2130903080;
  public static final int attrUpperP = 2130903081;
  public static final int attrUpperQ = 2130903082;
  public static final int attrUpperR = 2130903083;
  public static final int attrUpperS = 2130903084;
  public static final int attrUpperT = 2130903085;
  public static final int attrUpperU = 2130903086;
  public static final int attrUpperV = 2130903087;
  public static final int attrUpperW = 2130903088;
  public static final int attrUpperX = 2130903089;
  public static final int attrUpperY = 2130903090;
  /**
   * attrUpperZ, at 2130903091, closes the upper-case block; the next value, 2130903092, opens the
   * attrAa block.
   */
  public static final int attrUpperZ = 2130903091;
  /**
   * Listed after the upper-case block, yet attrLowerA holds the lowest value in the table,
   * 2130903040, and attrLowerZ ends at 2130903065.
   */
  public static final int attrLowerA = 2130903040;
  public static final int attrLowerB = 2130903041;
  public static final int attrLowerC = 2130903042;
  public static final int attrLowerD = 2130903043;
  public static final int attrLowerE = 2130903044;
  public static final int attrLowerF = 2130903045;
  public static final int attrLowerG = 2130903046;
  public static final int attrLowerH = 2130903047;
  public static final int attrLowerI = 2130903048;
  public static final int attrLowerJ = 2130903049;
  public static final int attrLowerK = 2130903050;
  public static final int attrLowerL = 2130903051;
  public static final int attrLowerM = 2130903052;
  public static final int attrLowerN = 2130903053;
  public static final int attrLowerO = 2130903054;
  public static final int attrLowerP = 2130903055;
  public static final int attrLowerQ = 2130903056;
  public static final int attrLowerR = 2130903057;
  public static final int attrLowerS = 2130903058;
  public static final int attrLowerT = 2130903059;
  public static final int attrLowerU = 2130903060;
  public static final int attrLowerV = 2130903061;
  public static final int attrLowerW = 2130903062;
  public static final int attrLowerX = 2130903063;
  public static final int attrLowerY = 2130903064;
  public static final int attrLowerZ = 2130903065;
  /**
   * attrAa through attrAz take 2130903092 to 2130903117, rising by one per letter in the same
   * a-to-z order.
   */
  public static final int attrAa = 2130903092;
  public static final int attrAb = 2130903093;
  public static final int attrAc = 2130903094;
  public static final int attrAd = 2130903095;
  public static final int attrAe = 2130903096;
  public static final int attrAf = 2130903097;
  public static final int attrAg = 2130903098;
  public static final int attrAh = 2130903099;
  public static final int attrAi = 2130903100;
  public static final int attrAj = 2130903101;
  public static final int attrAk = 2130903102;
  public static final int attrAl = 2130903103;
  public static final int attrAm = 2130903104;
  public static final int attrAn = 2130903105;
  public static final int attrAo = 2130903106;
  public static final int attrAp = 2130903107;
  public static final int attrAq = 2130903108;
  public static final int attrAr = 2130903109;
  public static final int attrAs = 2130903110;
  public static final int attrAt = 2130903111;
  public static final int attrAu = 2130903112;
  public static final int attrAv = 2130903113;
  public static final int attrAw = 2130903114;
  public static final int attrAx = 2130903115;
  public static final int attrAy = 2130903116;
  public static final int attrAz = 2130903117;
  /**
   * attrAA starts at 2130903118, that is 2130903092 + 26, so each mixed-case block sits 26 above
   * the one before it.
   */
  public static final int attrAA = 2130903118;
  public static final int attrAB = 2130903119;
  public static final int attrAC = 2130903120;
  public static final int attrAD = 2130903121;
  public static final int attrAE = 2130903122;
  public static final int attrAF = 2130903123;
  public static final int attrAG = 2130903124;
  public static final int attrAH = 2130903125;
  public static final int attrAI = 2130903126;
  public static final int attrAJ = 2130903127;
  public static final int attrAK = 2130903128;
  public static final int attrAL = 2130903129;
  public static final int attrAM = 2130903130;
  public static final int attrAN = 2130903131;
  public static final int attrAO = 2130903132;
  public static final int attrAP = 2130903133;
  public static final int attrAQ = 2130903134;
  public static final int attrAR = 2130903135;
  public static final int attrAS = 2130903136;
  public static final int attrAT = 2130903137;
  public static final int attrAU = 2130903138;
  public static final int attrAV = 2130903139;
  public static final int attrAW = 2130903140;
  public static final int attrAX = 2130903141;
  public static final int attrAY = 2130903142;
  public static final int attrAZ = 2130903143;
  /**
   * attrBa is 2130903144, 26 above attrAA, and attrBz ends at 2130903169.
   */
  public static final int attrBa = 2130903144;
  public static final int attrBb = 2130903145;
  public static final int attrBc = 2130903146;
  public static final int attrBd = 2130903147;
  public static final int attrBe = 2130903148;
  public static final int attrBf = 2130903149;
  public static final int attrBg = 2130903150;
  public static final int attrBh = 2130903151;
  public static final int attrBi = 2130903152;
  public static final int attrBj = 2130903153;
  public static final int attrBk = 2130903154;
  public static final int attrBl = 2130903155;
  public static final int attrBm = 2130903156;
  public static final int attrBn = 2130903157;
  public static final int attrBo = 2130903158;
  public static final int attrBp = 2130903159;
  public static final int attrBq = 2130903160;
  public static final int attrBr = 2130903161;
  public static final int attrBs = 2130903162;
  public static final int attrBt = 2130903163;
  public static final int attrBu = 2130903164;
  public static final int attrBv = 2130903165;
  public static final int attrBw = 2130903166;
  public static final int attrBx = 2130903167;
  public static final int attrBy = 2130903168;
  public static final int attrBz = 2130903169;
  /**
   * attrBA through attrBZ cover 2130903170 to 2130903195, following directly after attrBz.
   */
  public static final int attrBA = 2130903170;
  public static final int attrBB = 2130903171;
  public static final int attrBC = 2130903172;
  public static final int attrBD = 2130903173;
  public static final int attrBE = 2130903174;
  public static final int attrBF = 2130903175;
  public static final int attrBG = 2130903176;
  public static final int attrBH = 2130903177;
  public static final int attrBI = 2130903178;
  public static final int attrBJ = 2130903179;
  public static final int attrBK = 2130903180;
  public static final int attrBL = 2130903181;
  public static final int attrBM = 2130903182;
  public static final int attrBN = 2130903183;
  public static final int attrBO = 2130903184;
  public static final int attrBP = 2130903185;
  public static final int attrBQ = 2130903186;
  public static final int attrBR = 2130903187;
  public static final int attrBS = 2130903188;
  public static final int attrBT = 2130903189;
  public static final int attrBU = 2130903190;
  public static final int attrBV = 2130903191;
  public static final int attrBW = 2130903192;
  public static final int attrBX = 2130903193;
  public static final int attrBY = 2130903194;
  public static final int attrBZ = 2130903195;
  /**
   * attrCa begins at 2130903196, so attrCz lands on 2130903221.
   */
  public static final int attrCa = 2130903196;
  public static final int attrCb = 2130903197;
  public static final int attrCc = 2130903198;
  public static final int attrCd = 2130903199;
  public static final int attrCe = 2130903200;
  public static final int attrCf = 2130903201;
  public static final int attrCg = 2130903202;
  public static final int attrCh = 2130903203;
  public static final int attrCi = 2130903204;
  public static final int attrCj = 2130903205;
  public static final int attrCk = 2130903206;
  public static final int attrCl = 2130903207;
  public static final int attrCm = 2130903208;
  public static final int attrCn = 2130903209;
  public static final int attrCo = 2130903210;
  public static final int attrCp = 2130903211;
  public static final int attrCq = 2130903212;
  public static final int attrCr = 2130903213;
  public static final int attrCs = 2130903214;
  public static final int attrCt = 2130903215;
  public static final int attrCu = 2130903216;
  public static final int attrCv = 2130903217;
  public static final int attrCw = 2130903218;
  public static final int attrCx = 2130903219;
  public static final int attrCy = 2130903220;
  public static final int attrCz = 2130903221;
  /**
   * attrCA through attrCM are 13 fields on 2130903222 to 2130903234; attrCM holds the highest
   * value, and 2130903235 is the first number past the table.
   */
  public static final int attrCA = 2130903222;
  public static final int attrCB = 2130903223;
  public static final int attrCC = 2130903224;
  public static final int attrCD = 2130903225;
  public static final int attrCE = 2130903226;
  public static final int attrCF = 2130903227;
  public static final int attrCG = 2130903228;
  public static final int attrCH = 2130903229;
  public static final int attrCI = 2130903230;
  public static final int attrCJ = 2130903231;
  public static final int attrCK = 2130903232;
  public static final int attrCL = 2130903233;
  public static final int attrCM = 2130903234;
}
