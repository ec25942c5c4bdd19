/*
 * Groups an id and a text with up to two rectangles; unused slots stay null.
 */
package unnamed;

/**
 * 可点击区域：最多两个矩形（折行时首部各行及末行）
 */
public final class HotRegion {
	public int hotId;
	public String text;
	public HotRect[] rects = new HotRect[2];
}
