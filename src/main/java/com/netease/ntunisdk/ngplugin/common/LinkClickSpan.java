/*
 * A text span that draws a link with a LinkStyle's colour and underline flag and, when tapped,
 * passes the owning TextView and the stored text to that style's onLinkClick.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class LinkClickSpan extends ClickableSpan {
    public final TextView textView;
    public final LinkStyle linkStyle;
    public final CharSequence text;

    public LinkClickSpan(LinkStyle linkStyle, TextView textView, CharSequence text) {
        this.linkStyle = linkStyle;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public final void onClick(View widget) {
        // The Handler binds to the calling thread's Looper, so the style callback runs later from
        // that queue instead of inside the click dispatch.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                LinkClickSpan.this.linkStyle.onLinkClick(LinkClickSpan.this.textView, LinkClickSpan.this.text);
            }
        });
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The superclass sets the link colour and turns the underline on, and the two lines after
        // it replace both with the style's values.
        super.updateDrawState(ds);
        ds.setUnderlineText(this.linkStyle.underline);
        ds.setColor(this.linkStyle.color);
    }
}
