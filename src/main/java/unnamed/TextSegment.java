/*
 * Plain holder. The constructor leaves start and end at 0, and they must be filled in once the
 * segment's place is known.
 */
package unnamed;

import com.belbefen.android.uicomponent.RichTextView;

/**
 * 富文本的一段：类型、热点id、文字及在显示文本中的起止位置
 */
public final class TextSegment {
	final RichTextView view;
	public int type;
	public int hotId;
	public String text;
	public int start;
	public int end;

	public TextSegment(RichTextView view, int type, int hotId, String text) {
		this.view = view;
		this.type = type;
		this.hotId = hotId;
		this.text = text;
	}
}
