/*
 * Helpers that put plain text on the clipboard and turn substrings of a TextView's text into
 * tappable green links. render pairs each link string with a listener through buildLinks, and
 * marks the first occurrence of each string with a ColoredClickableSpan that forwards the click.
 * It then installs LinkMovementMethod so that taps reach the spans.
 */
package com.netease.ntunisdk.core.others;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.ntunisdk.core.logs.LoggingCore;

import java.util.ArrayList;

public class ClickableTextViewUtils {

    /**
     * Always returns true; the clip is created without a label.
     */
    public static boolean copy(Context context, String content) {
        // 将文本内容放到系统剪贴板里。
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, content));
        return true;
    }

    /**
     * Reads the varargs as alternating String and OnClickListener pairs, so ("Terms", l1,
     * "Privacy", l2) gives two entries. It stops at the first pair whose types do not match and
     * keeps the pairs before it. With an odd count whose last item is a String, the read at i + 1
     * throws ArrayIndexOutOfBoundsException.
     */
    private static ArrayList<LinkEntry> buildLinks(Object... strAndListener) {

        ArrayList<LinkEntry> links = new ArrayList<>();
        if(strAndListener == null || strAndListener.length < 2){
            return links;
        }
        for (int i = 0; i < strAndListener.length; i += 2) {
            Object linkStr = strAndListener[i];
            if (!(linkStr instanceof String)) {
                break;
            }
            Object listener = strAndListener[i + 1];
            if (!(listener instanceof View.OnClickListener)) {
                break;
            }
            links.add(new LinkEntry((String) linkStr, (View.OnClickListener) listener));
        }
        return links;
    }

    public static void render(final TextView regulationContent, String regulation, Object... strAndListener) {
        SpannableStringBuilder style = new SpannableStringBuilder(regulation);
        try {
            // buildLinks runs inside the try, so an ArrayIndexOutOfBoundsException from it is
            // caught here, and no spans are applied.
            for (LinkEntry entry : buildLinks(strAndListener)) {
                // Only the first occurrence is linked. A string missing from the text gives -1,
                // and setSpan then throws IndexOutOfBoundsException; that skips this link and
                // every later one, while spans already set are kept.
                final int start = regulation.indexOf(entry.text);
                final View.OnClickListener listener = entry.listener;
                style.setSpan(new ColoredClickableSpan() {
                    @Override
                    final
                    public void onClick(View view) {
                        listener.onClick(view);
                    }
                }, start, start + entry.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (IndexOutOfBoundsException e) {
            LoggingCore.logStacktrace(e);
        }
        // The text is set even when span building failed, so the full string is always shown.
        regulationContent.setText(style, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, taps do not reach ClickableSpan.onClick.
        regulationContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static abstract class ColoredClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Opaque green replaces the default link colour after super applies the link styling,
            // and the underline is turned off.
            ds.setColor(Color.argb(0xFF, 0x00, 0xCC, 0x66));
            ds.setUnderlineText(false);
        }
    }

    public static final class LinkEntry {
        public String text;
        public View.OnClickListener listener;

        public LinkEntry(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

}
