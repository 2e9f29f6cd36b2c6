/*
 * A text view that reports it has no focusable content. While consumeTouch is true it runs its
 * normal touch handling but returns false, so the parent still treats the event as unconsumed.
 * setTextViewHTML shows an HTML string as styled text.
 */
package com.netease.kol.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewFixTouchConsume extends AppCompatTextView {

    public boolean consumeTouch = true;

    public TextViewFixTouchConsume(Context context) {
        super(context);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean hasFocusable() {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        // super.onTouchEvent runs first in every case, so the view's own handling still happens
        // when false is returned.
        return consumeTouch ? false : ret;
    }

    public void setTextViewHTML(String htmlText) {
        // The parsed Spanned is copied into a SpannableStringBuilder so that the text set on the
        // view can hold spans.
        Spanned sequence = Html.fromHtml(htmlText);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        setText(strBuilder);
    }
}
