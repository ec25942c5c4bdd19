/*
 * Turns marked-up text into TextView content with blue, touch-sensitive regions. Each measure pass
 * starts again from rawText. onMeasure clears earlier results, parseRawText splits the markup into
 * segments, layoutItems writes the wrapped plain text into textBuffer while recording each
 * segment's character range and hit rectangles, and applyHighlightSpans colours link and action
 * ranges before the text is set. onTouchEvent matches touch points against those rectangles and
 * leaves hotId and hotText set to the hit region, or to -1 and null. After a pass a
 * LayoutRefreshTask is posted unless skipNextMeasure set its one-shot flag.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.HotRect;
import unnamed.HotRegion;
import unnamed.LayoutRefreshTask;
import unnamed.TextRefreshTask;
import unnamed.TextSegment;

public class RichTextView extends TextView{
    /**
     * Segment type codes. Link and action segments get blue colour and hit regions, and text and
     * action segments get an extra line break before them.
     */
    public static int TEXT_TEXT = 10;
    public static int TEXT_LINK = 100;
    public static int TEXT_ACTION = 101;

    final private int markerWidth = 10, markerHeight = 20, lineSpacing = 5;
    private int lineHeight, contentWidth;
    private Paint paint;

    /**
     * Set by skipNextMeasure and cleared by the next onMeasure, which then posts no
     * LayoutRefreshTask. It is volatile so that a write from another thread is seen by the
     * measuring thread.
     */
    private volatile boolean suppressRelayout = false;
    private String rawText, hotText;
    private List formattedItems = new ArrayList();
    private List hotRegions = new ArrayList();
    
    private int hotId = -1;
    private StringBuilder textBuffer = new StringBuilder();

    private RichTextView(Context context) {
    	super(context);
        rawText = "我是富文本part0###100~`1001~`我是富文本part1，点击领取外卖###10~`" +
                  "1002~`我是新行part2,我要玩游戏###100~`1000~`我是富文本part3";
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rawText = "我是富文本part0###100~`1001~`我是富文本part1，点击领取外卖###10~`" +
                  "1002~`我是新行part2,我要玩游戏###100~`1000~`我是富文本part3";
    }

    /**
     * Splits on "###" into segments and each segment on "~`" into fields. Three fields give
     * TextSegment two integers and the text, two fields give one integer with 0 as the second, and
     * one field gives 0, 0 and the text; other counts are dropped. So "a###100~`7~`b" yields
     * segment "a" and one built from 100, 7 and "b". A non-numeric integer field throws
     * NumberFormatException.
     */
    private void parseRawText(){
        String[] segArray = rawText.split("###");
        for (int i = 0; i < segArray.length; i++) {
            String[] items = segArray[i].split("~`");
            if (items != null){
                if (items.length == 3){
                    TextSegment aSeg = new TextSegment(this, Integer.valueOf(items[0]),
                                                       Integer.valueOf(items[1]), items[2]);
                    formattedItems.add(aSeg);
                }
                if (items.length == 2) {
                    TextSegment aSeg = new TextSegment(this, Integer.valueOf(items[0]), 0, items[1]);
                    formattedItems.add(aSeg);
                } else if (items.length == 1){
                    TextSegment aSeg = new TextSegment(this, 0, 0, items[0]);
                    formattedItems.add(aSeg);
                }
            }
        }
    }

    private void applyHighlightSpans(SpannableString spannableString){
        for (int i = 0; i < formattedItems.size(); i++) {
            TextSegment temp = (TextSegment)formattedItems.get(i);
            if (temp.type == TEXT_LINK || temp.type == TEXT_ACTION) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),
                		                temp.start, temp.end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void updateRawText(String newText){
        rawText = newText;
        invalidate();

        post(new TextRefreshTask(this));
        Log.w("TEMP", "in RTV newSetText() text = " + newText);
    }

    public static boolean skipNextMeasure(RichTextView view){
        view.suppressRelayout = true;
        return true;
    }

    /**
     * Each segment starts on a new line. line is a character offset into textBuffer, not a line
     * count: every appended character or newline adds one, so after a segment it equals the buffer
     * length. paddingTop tracks the current line's top in pixels and starts one lineHeight above
     * the padding, so the first step lands at getPaddingTop() + lineSpacing.
     */
    private void layoutItems(){
        if (formattedItems == null || formattedItems.size() <= 0) {
            Log.e("CMTAG", "in innerLayout() find bad formatedList.");
            return;
        }

        int paddingLeft = getPaddingLeft(), line = 0,
            paddingTop = getPaddingTop() - lineHeight;
        for (int i = 0; i < formattedItems.size(); i++) {
            paddingTop += lineHeight + lineSpacing;
            if (i > 0){
                textBuffer.append("\n");
                line++;
                paddingLeft = getPaddingLeft();
            }

            TextSegment aSeg = (TextSegment)formattedItems.get(i);
            if (aSeg.type == TEXT_TEXT || aSeg.type == TEXT_ACTION){
                //在Text前面增加换行。
                textBuffer.append("\n");
                line++;
                paddingLeft = getPaddingLeft();
                paddingTop += lineHeight + lineSpacing;
            }

            String text = aSeg.text;
            int _w = measureWrappedLine(text);
            //大于contentWidth时，中断换行。根据contentWidth完成换行
            int _lines = _w >> 16, _widthL = _w & 0x0000FFFF;
            aSeg.start = line;
            // A segment wrapped onto _lines lines contains _lines - 1 inserted newlines, so end is
            // the offset just past its last character.
            aSeg.end = aSeg.start + aSeg.text.length() + (_lines - 1);
            line += aSeg.text.length() + (_lines - 1);

            if (aSeg.type == TEXT_LINK || aSeg.type == TEXT_ACTION) {
                HotRegion tempRegion = new HotRegion();
                // A wrapped segment gets two rectangles: one over all lines but the last, reaching
                // to contentWidth, and one over the last line up to its measured width. A single
                // line gets one rectangle plus an empty one, which onTouchEvent skips because its
                // left is not below its right.
                if (_lines > 1) {
                    tempRegion.rects[0] = new HotRect(this, getPaddingLeft(), paddingTop, contentWidth,
                                                      paddingTop + (lineHeight + lineSpacing) * (_lines - 1));
                    tempRegion.rects[1] = new HotRect(this, getPaddingLeft(), paddingTop + (lineHeight + lineSpacing) * (_lines - 1), _widthL,
                                                      paddingTop + (lineHeight + lineSpacing) * _lines);

                } else {
                    tempRegion.rects[0] = new HotRect(this, getPaddingLeft(), paddingTop, _widthL, paddingTop + lineHeight + lineSpacing);
                    tempRegion.rects[1] = new HotRect(this, 0, 0, 0, 0);
                }

                tempRegion.text = aSeg.text;
                tempRegion.hotId = aSeg.hotId;
                hotRegions.add(tempRegion);
            }

            paddingTop += (_lines - 1) * (lineHeight + lineSpacing);
        }
    }

    /**
     * Appends text to textBuffer with a newline wherever the next character would pass
     * contentWidth, and returns (lines << 16) | last-line width; this holds while the width stays
     * below 65536. Example with padding 10, contentWidth 100 and 20-pixel characters: "abcdefg"
     * breaks at j = 4 because 10 + 100 > 100, appending "abcd\n". "efg" follows, giving 2 lines
     * and width 10 + 60 = 70, returned as 0x20046.
     */
    private int measureWrappedLine(String text){
        int _w = getPaddingLeft();

        if (_w + paint.measureText(text) < contentWidth) {
            //全部可以放下，不用设置换行，记录开始
            textBuffer.append(text);
            _w += (int)paint.measureText(text);
            return 0x00010000 | _w;
        }

        int _lines = 0, startPos = 0;
        for (int j = 0; j < text.length(); j++) {
            if (_w + paint.measureText(text, startPos, j + 1) > contentWidth) {
                //需要折行
                textBuffer.append(text.substring(startPos, j)).append("\n");
                int append = j - startPos;
                startPos += append;

                _lines++;
            }
        }

        if (startPos < text.length()) { // more text not in any of above lines
            textBuffer.append(text.substring(startPos, text.length()));
            _lines++;
            _w += (int)paint.measureText(text, startPos, text.length());
        }
        return (_lines << 16) | _w;
    }

    private int getHotId() {
        return hotId;
    }

    private String getHotText() {
        return hotText;
    }

    /**
     * The lists and buffer are cleared first because every pass re-parses rawText and would
     * otherwise append duplicate segments and regions. Width is the spec size minus horizontal
     * padding, and lineHeight is descent minus ascent rounded up.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d("TEMP", "in RTV onMeasure()");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setLineSpacing(lineSpacing, 1);
        paint = getPaint();
        if (rawText == null || rawText.length() == 0){
            Log.e("CMTAG", "int onMeasure() find rawText = null.");
            return;
        }

        formattedItems.clear();
        hotRegions.clear();
        textBuffer.delete(0, textBuffer.length());
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        Log.d("CMTAG", "in onMeasure() contentWidth = " + contentWidth);

        Paint.FontMetrics fm = paint.getFontMetrics();
        lineHeight = (int) Math.ceil(fm.descent - fm.ascent);
        parseRawText();
        layoutItems();
        SpannableString tempSpanString = new SpannableString(textBuffer.toString());
        
        applyHighlightSpans(tempSpanString);
        super.setText(tempSpanString);

        Log.i("CMTAG", "in onMeasure() width = " + this.getWidth() + " height = " + this.getHeight());
        if (!suppressRelayout){
            post(new LayoutRefreshTask(this));
        } else {
            suppressRelayout = false;
        }
    }

    /**
     * Every action is tested, not just ACTION_UP, and regions are checked in order up to the first
     * hit. A rectangle accepts points between its left and right, and from 10 pixels above its top
     * (half markerHeight) to 20 below its bottom. The event then always goes to TextView, and its
     * result is returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP){
            Log.d("CMTAG", "in LabelView onTouchEvent() event x = " + event.getX() +
                    ", y = " + event.getY());
        }

        boolean onRegion = false;
        int curX = (int)event.getX(), curY = (int)event.getY();
        for (int i = 0; i < hotRegions.size(); i++){
            if (event.getAction() == MotionEvent.ACTION_UP)
                Log.i("CMTAG", "hot " + i + " is " + hotRegions.get(i));
            HotRegion aRegion = (HotRegion)hotRegions.get(i);
            // Assigned before the test so that after the break they hold the hit region's values;
            // a miss resets them below.
            hotId = aRegion.hotId;
            hotText = aRegion.text;

            if (aRegion.rects[0].left < aRegion.rects[0].right) {
                if (curX >= aRegion.rects[0].left && curX <= aRegion.rects[0].right &&
                        curY >= aRegion.rects[0].top - markerHeight / 2 && curY <= aRegion.rects[0].bottom + markerHeight){
                    onRegion = true;
                    break;
                }
            }

            if (aRegion.rects[1].left < aRegion.rects[1].right) {
                if (curX >= aRegion.rects[1].left && curX <= aRegion.rects[1].right &&
                        curY >= aRegion.rects[1].top - markerHeight / 2 && curY <= aRegion.rects[1].bottom + markerHeight){
                    onRegion = true;
                    break;
                }
            }
        }

        if (!onRegion) {
            hotId = -1;
            hotText = null;
        }
        return super.onTouchEvent(event);
    }
}
