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
        // Runs only once an earlier layout has given the view a size, so the first measure pass
        // uses the text unchanged. The width is the previous layout's width, not the new measure
        // spec.
        if (getWidth() > 0 && getHeight() > 0 && autoSplit) {

            CharSequence oldText = getText();

            String oldStr = oldText.toString();//原字符串
            Paint paint = getPaint();
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();//控件内容宽度
            float tempWidth = 0;//临时宽度

            // Carriage returns are dropped so that a CRLF pair counts as a single line break.
            String[] oldStrArr = oldStr.replaceAll("\r", "").split("\n");

            StringBuilder newText = new StringBuilder();
            for (String aValue : oldStrArr) {

                if (paint.measureText(aValue) <= viewWidth) {//判断每行的宽度与控件宽度

                    newText.append(aValue);
                } else {

                    tempWidth = 0;
                    for (int i = 0; i != aValue.length(); i++) {

                        char nowChar = aValue.charAt(i);
                        // Widths are summed one character at a time, so the running total can
                        // differ slightly from measuring the whole string.
                        tempWidth += paint.measureText(String.valueOf(nowChar));
                        if (tempWidth <= viewWidth) {

                            newText.append(nowChar);
                        } else {

                            // The check is on the raw range 'A'..'z', which also lets through a
                            // few punctuation characters such as '[' and '_'. The last character
                            // already written is swapped for "-\n", and i steps back so that
                            // character starts the next line.
                            if ((i - 2) >= 0 && aValue.charAt(i - 1) >= 'A' && aValue.charAt(i - 1) <= 'z' && aValue.charAt(i - 2) >= 'A' && aValue.charAt(i - 2) <= 'z') {//前两个字符都是英文（避免出现一个单词被分割成两行的情况）

                                newText.deleteCharAt(newText.length() - 1);
                                newText.append("-\n");
                                tempWidth = 0;
                                i -= 2;
                            } else {

                                newText.append("\n");
                                tempWidth = 0;
                                // After the loop's i++, the character that overflowed is measured
                                // again at the start of the new line.
                                i -= 1;
                            }
                        }
                    }
                }

                newText.append("\n");
            }

            // Drops the break added after the last segment unless the source text ended with one.
            // split() has already discarded the trailing empty segment.
            if (!oldStr.endsWith("\n") && newText.length() > 0) {

                newText.deleteCharAt(newText.length() - 1);
            }

            SpannableString newSpannable = new SpannableString(newText.toString());
            if (oldText instanceof Spanned) {

                TextUtils.copySpansFrom((Spanned) oldText, 0, oldText.length(), null, newSpannable, 0);
            }

            // An empty result leaves the current text untouched.
            if (!TextUtils.isEmpty(newSpannable)) {

                setText(newSpannable);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setAutoSplit(boolean autoSplit) {
        this.autoSplit = autoSplit;
    }
}
