// Stand-in for the anti-addiction library's text helper com.netease.ntunisdk.aas.wigdet.NtSdkTagParser
// (external SDK, served by no registry), written from AasNewImpl's calls. parseNtSdkTags splits a
// text on its <ntsdk key="value">...</ntsdk> tags into segments (a map with "text" and the tag's
// attributes); setNtSdkStrings2TextView shows them, bold / underlined / coloured as the tags say.
package com.netease.ntunisdk.aas.wigdet;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NtSdkTagParser {
    private static final Pattern TAG = Pattern.compile("<ntsdk\\s+([^>]*)>(.*?)</ntsdk>", Pattern.DOTALL);
    private static final Pattern ATTR = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private NtSdkTagParser() {
    }

    public interface OnHandleExtraDataCallback {
        void onSuccess(String result);

        void onFailure(int errorCode, String msg);
    }

    public interface OnSpanClickListener {
        void onFFRulesClicked(String linkId);

        void onUrsRealnameClicked(String ssoId);

        void onRealnameClicked();
    }

    public static List<Map<String, String>> parseNtSdkTags(String text) {
        List<Map<String, String>> segments = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return segments;
        }
        Matcher m = TAG.matcher(text);
        int last = 0;
        while (m.find()) {
            if (m.start() > last) {
                segments.add(plain(text.substring(last, m.start())));
            }
            Map<String, String> seg = new HashMap<>();
            Matcher a = ATTR.matcher(m.group(1));
            while (a.find()) {
                seg.put(a.group(1), a.group(2));
            }
            seg.put("text", m.group(2));
            segments.add(seg);
            last = m.end();
        }
        if (last < text.length()) {
            segments.add(plain(text.substring(last)));
        }
        return segments;
    }

    private static Map<String, String> plain(String s) {
        Map<String, String> seg = new HashMap<>();
        seg.put("text", s);
        return seg;
    }

    public static void setNtSdkStrings2TextView(List<Map<String, String>> segments, NtSdkColorReplaceFactory colors, TextView textView) {
        if (textView == null || segments == null) {
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (Map<String, String> seg : segments) {
            String s = seg.get("text");
            if (s == null || s.isEmpty()) {
                continue;
            }
            int start = sb.length();
            sb.append(s);
            int end = sb.length();
            if ("true".equalsIgnoreCase(seg.get("bold"))) {
                sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if ("true".equalsIgnoreCase(seg.get("underline"))) {
                sb.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            String color = seg.get("color");
            if (color != null && colors != null) {
                Integer c = colors.resolve(color.replaceFirst("^0[xX]", "#"));
                if (c != null) {
                    sb.setSpan(new ForegroundColorSpan(c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(sb);
    }
}
