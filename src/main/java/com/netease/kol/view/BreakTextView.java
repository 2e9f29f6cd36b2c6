/*
 * Rewraps the view's text before each measure pass, inserting explicit line breaks so each line
 * fits the content width, character by character, with a hyphen when a break would fall after two
 * letters. onMeasure builds the new string, copyMappedSpans moves any spans onto it, and setText
 * installs it before the normal measure runs. autoSplit turns the rewrap on or off.
 */
package com.netease.kol.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BreakTextView extends AppCompatTextView {
    public boolean autoSplit = true;

    public BreakTextView(Context context) {
        super(context);
    }

    public BreakTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BreakTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only runs once the view already has a size from an earlier layout, so the first measure
        // pass shows the text unwrapped; the width used is the current width minus the horizontal
        // padding.
        if (getWidth() > 0 && getHeight() > 0 && autoSplit) {

            CharSequence oldText = getText();

            String oldStr = oldText.toString();//原字符串
            Paint paint = getPaint();
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();//控件内容宽度
            float tempWidth = 0;//临时宽度

            // Carriage returns are dropped and each original line is wrapped on its own; split
            // discards trailing empty pieces.
            String[] oldStrArr = oldStr.replaceAll("\r", "").split("\n");

            StringBuilder newText = new StringBuilder();
            for (String aValue : oldStrArr) {

                if (paint.measureText(aValue) <= viewWidth) {//判断每行的宽度与控件宽度

                    newText.append(aValue);
                } else {

                    tempWidth = 0;
                    int lineStart = 0;//当前行起始字符
                    for (int i = 0; i != aValue.length(); i++) {

                        char nowChar = aValue.charAt(i);
                        tempWidth += paint.measureText(String.valueOf(nowChar));
                        // The i == lineStart test puts at least one character on every line, even
                        // one wider than the view, so the loop always advances. Example, with each
                        // char w wide and 3w of room: "abcde" overflows at 'd', and 'b' and 'c'
                        // fall in the letter range, so 'c' is removed, "-\n" is added and i
                        // rewinds to re-add 'c', giving "ab-\ncde".
                        if (tempWidth <= viewWidth || i == lineStart) {

                            newText.append(nowChar);
                        } else {

                            if ((i - 2) >= lineStart && aValue.charAt(i - 1) >= 'A' && aValue.charAt(i - 1) <= 'z' && aValue.charAt(i - 2) >= 'A' && aValue.charAt(i - 2) <= 'z') {//前两个字符都是英文（避免出现一个单词被分割成两行的情况）

                                newText.deleteCharAt(newText.length() - 1);
                                newText.append("-\n");
                                tempWidth = 0;
                                lineStart = i - 1;
                                i -= 2;
                            } else {

                                newText.append("\n");
                                tempWidth = 0;
                                lineStart = i;
                                i -= 1;
                            }
                        }
                    }
                }

                newText.append("\n");
            }

            // Removes the newline added after the last piece unless the source itself ended with
            // one.
            if (!oldStr.endsWith("\n") && newText.length() > 0) {

                newText.deleteCharAt(newText.length() - 1);
            }

            SpannableString newSpannable = new SpannableString(newText.toString());
            if (oldText instanceof Spanned) {

                copyMappedSpans((Spanned) oldText, oldStr, newText.toString(), newSpannable);
            }

            if (!TextUtils.isEmpty(newSpannable)) {

                setText(newSpannable);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setAutoSplit(boolean autoSplit) {
        this.autoSplit = autoSplit;
    }

    // Maps each old offset to the new text, skipping dropped '\r' and inserted break characters.
    private static void copyMappedSpans(Spanned src, String oldStr, String newStr, SpannableString dest) {
        int[] map = new int[oldStr.length() + 1];
        int n = 0;
        for (int o = 0; o < oldStr.length(); o++) {
            char c = oldStr.charAt(o);
            while (c != '\r' && n < newStr.length() && newStr.charAt(n) != c) {
                n++;
            }
            map[o] = n;
            if (c != '\r' && n < newStr.length()) {
                n++;
            }
        }
        // The end slot lets a span that ends at the end of the text map to the final new offset.
        map[oldStr.length()] = n;
        for (Object span : src.getSpans(0, src.length(), Object.class)) {
            dest.setSpan(span, map[src.getSpanStart(span)], map[src.getSpanEnd(span)], src.getSpanFlags(span));
        }
    }
}
