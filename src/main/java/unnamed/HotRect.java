/*
 * Holds one rectangle's edge coordinates together with the RichTextView it belongs to; the edges
 * are public and can be changed.
 */
package unnamed;

import com.belbefen.android.uicomponent.RichTextView;

/**
 * 可点击区域的一个矩形
 */
public final class HotRect {
	final RichTextView view;
	public int left;
	public int top;
	public int right;
	public int bottom;

	public HotRect(RichTextView view, int left, int top, int right, int bottom) {
		this.view = view;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
