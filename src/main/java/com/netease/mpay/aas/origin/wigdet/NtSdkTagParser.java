/*
 * Turns text containing ntsdk tags with key="value" attributes into styled, clickable content for
 * a TextView. parseTags splits the string into an ordered list of TextTag segments, alternating
 * plain text and tagged text, and parseAttributes copies each tag's attributes into fields. render
 * then clears the view and appends each segment as a span carrying colour, a click action, bold or
 * underline. Clicks go to the OnSpanClickListener held by a SpanTarget, whose default methods open
 * links, forward href_2 scenes to the AntiAddiction extra-data listener, or release the registered
 * AntiAddictionCallback.
 */
package com.netease.mpay.aas.origin.wigdet;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.AntiAddiction;
import com.netease.mpay.aas.origin.AntiAddictionCallback;
import com.netease.mpay.aas.origin.OnAASHandleExtraDataListener;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.sound.SoundBox;
import com.netease.ntunisdk.ngplugin.common.StringUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NtSdkTagParser {

    /**
     * LinkMovementMethod still dispatches span clicks, and removing the selection after every
     * touch stops a tapped span from staying highlighted.
     */
    static public class SelectionClearingMovementMethod extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            boolean result = super.onTouchEvent(widget, buffer, event);
            // 强制清除选中状态
            Selection.removeSelection(buffer);
            return result;
        }

        /**
         * Private, so only NtSdkTagParser can create it, as render does for every view it fills.
         */
        private SelectionClearingMovementMethod() {
        }
    }

    /**
     * Pairs the view to fill with the listener that receives span clicks.
     */
    static public class SpanTarget {
        TextView textView;

        OnSpanClickListener listener;

        public SpanTarget(TextView textView, OnSpanClickListener listener) {
            this.textView = textView;
            this.listener = listener;
            // Substituting the logging listener means a SpanTarget built here never holds a null
            // listener, so the null checks in render's click handlers always pass for such
            // targets.
            if (listener == null) {
                this.listener = new LoggingSpanClickListener();
            }
        }
    }

    /**
     * 解析带有 ntsdk 标签的字符串并将其转换为 TextTag 对象列表
     *
     * @param taggedStr 可能包含 ntsdk 标签的字符串（允许为 null 或空，此时返回空列表）
     * @return TextTag 对象列表，如果输入为 null 或空，则返回空列表
     */
    @NonNull
    public static List<TextTag> parseTags(@Nullable String taggedStr) {
        // The empty list returned here is immutable, so callers must not add to it.
        if (TextUtils.isEmpty(taggedStr)) {
            return Collections.emptyList();
        }

        List<TextTag> tags = new ArrayList<>();
        // For "Go <ntsdk action="outlink" href="u">here</ntsdk>!", the loop yields plain "Go ",
        // then a tag "here" with action outlink and href u, and the tail step adds plain "!".
        Matcher matcher = TAG_PATTERN.matcher(taggedStr);

        int lastEnd = 0; // 记录上一个标签结束的位置

        while (matcher.find()) {
            String attrs = matcher.group(1);
            String content = matcher.group(2);

            // 处理标签前的普通内容（如果存在）
            if (lastEnd < matcher.start()) {
                String plainText = taggedStr.substring(lastEnd, matcher.start());
                tags.add(new TextTag(plainText));
            }

            // 处理当前标签
            TextTag tag = new TextTag(content, attrs);

            // 解析属性
            parseAttributes(tag);

            tags.add(tag);
            // Text between the previous match end and the next match start becomes a plain
            // segment, so no input characters are lost.
            lastEnd = matcher.end();
        }

        // 处理最后一个标签后的普通内容
        if (lastEnd < taggedStr.length()) {
            String plainText = taggedStr.substring(lastEnd);
            tags.add(new TextTag(plainText));
        }

        return tags;
    }

    /**
     * 解析标签属性并填充到 TextTag 对象中
     *
     * @param tag 要填充属性的 TextTag 对象
     */
    private static void parseAttributes(TextTag tag) {
        if (tag == null) {
            return;
        }

        Matcher attrMatcher = ATTR_PATTERN.matcher(tag.attrs);

        // Attributes must be separated by whitespace, because the greedy value group would
        // otherwise swallow the next pair. A repeated key overwrites the earlier value.
        while (attrMatcher.find()) {
            String key = attrMatcher.group(1);
            String value = attrMatcher.group(2);

            // 跳过无效的键值对
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }

            switch (key) {
                case "bold":
                    // Only "true", in any letter case, gives true; any other value gives false.
                    tag.bold = Boolean.parseBoolean(value);
                    break;

                case "underline":
                    tag.underline = Boolean.parseBoolean(value);
                    break;

                case "color":
                    // 标准化颜色值格式：将 0x 或 0X 前缀替换为 #
                    tag.color = value.replaceAll("^0[xX]", "#");
                    break;

                case "action":
                    tag.action = value;
                    break;

                case "href":
                    tag.href = value;
                    break;

                case "href_2":
                    tag.href2 = value;
                    break;

                case "scene":
                    tag.scene = value;
                    break;
                // Unknown keys are ignored.
                default:
            }
        }
    }

    public static void renderToView(List<TextTag> tags,
                                    ColorResolver colorResolver, TextView textView) {
        // Click handling falls back to LoggingSpanClickListener because no listener is given.
        render(tags, colorResolver, new SpanTarget(textView, null));
    }

    public static void render(List<TextTag> tags,
                              ColorResolver colorResolver, SpanTarget spanTarget) {
        // A null or empty list returns before the view is cleared, so any earlier text remains.
        if (tags == null || tags.size() < 1) {
            return;
        }

        TextView textView = spanTarget.textView;
        OnSpanClickListener listener = spanTarget.listener;

        if (textView == null) {
            return;
        }

        // The view is emptied first, so repeated renders replace the content rather than adding to
        // it.
        textView.setText("");
        textView.setMovementMethod(new SelectionClearingMovementMethod());
        for (TextTag tag : tags) {
            SpannableString spannable = new SpannableString(tag.text);

            // Plain segments are appended as they are, with no spans.
            if (!tag.plain) {
                int length = tag.text.length();

                if (!TextUtils.isEmpty(tag.color)) {
                    Integer colorInt = null;
                    // The resolver gets the first chance to map the colour name; only when it is
                    // absent or returns null is Color.parseColor used, which throws on an unknown
                    // colour.
                    if (colorResolver != null) {
                        colorInt = colorResolver.resolveColor(tag.color);
                    }
                    if (colorInt == null) {
                        colorInt = Color.parseColor(tag.color);
                    }
                    spannable.setSpan(new ForegroundColorSpan(colorInt), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (!TextUtils.isEmpty(tag.action)) {
                    ClickableSpan clickableSpan;
                    // Only the four actions below get a click span; any other action leaves the
                    // text unclickable.
                    switch (tag.action) {
                        case "realname":
                            clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (listener != null) {
                                        listener.onRealnameClicked();
                                        SoundBox.getInstance().playSound(1);
                                    }
                                }

                                // An empty updateDrawState keeps the span from taking the default
                                // link colour and underline; underline comes only from the
                                // underline attribute.
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // 不应用默认的链接样式
                                }
                            };
                            spannable.setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case "outlink":
                            clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // 点击处理
                                    if (listener != null) {
                                        // The sound plays only when the listener reports that it
                                        // handled the link.
                                        if (listener.onOutLinkClicked(tag.href, spannable.toString(), tag.href2)) {
                                            SoundBox.getInstance().playSound(1);
                                        }
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // 不应用默认的链接样式
                                }
                            };
                            spannable.setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case "urs_realname":
                            clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (listener != null) {
                                        listener.onUrsRealnameClicked(spannable.toString());
                                        SoundBox.getInstance().playSound(1);
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // 不应用默认的链接样式
                                }
                            };
                            spannable.setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case "ff_rules":
                            clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (listener != null) {
                                        listener.onFFRulesClicked(spannable.toString());
                                        SoundBox.getInstance().playSound(1);
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // 不应用默认的链接样式
                                }
                            };
                            spannable.setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                    }
                }

                // Bold and underline are applied independently of any action.
                if (tag.bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (tag.underline) {
                    spannable.setSpan(new UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.append(spannable);
        }
    }

    /**
     * Result callback for onHandleExtraDataAsync, with named error codes for login, network and
     * unknown failures.
     */
    public interface OnHandleExtraDataCallback {
        int LOGIN_ERROR = 1;
        int NETWORK_ERROR = 2;
        int UNKNOWN_ERROR = 3;

        void onSuccess(String loginUrl);

        void onFailure(int errorReason, String msg);
    }

    public interface ColorResolver {
        Integer resolveColor(String color);
    }

    /**
     * Overrides only the urs_realname click to log it, so a default SpanTarget never calls
     * onRelease. Its other clicks keep the base behaviour.
     */
    public static class LoggingSpanClickListener extends OnSpanClickListener {
        @Override
        public void onUrsRealnameClicked(String originalString) {
            Logger2.log("OnSpanClickWithOutLinkListener: onUrsRealnameClicked");
        }
    }

    public static class OnSpanClickListener {

        /**
         * Static and weak, so one callback is shared by all listeners, each registration replaces
         * the previous one, and the callback can be garbage collected.
         */
        private static WeakReference<AntiAddictionCallback> aasCallbackRef;

        /**
         * 注册 AAS 防沉迷回调
         *
         * @param aasCallback 要注册的回调实例
         */
        public static void registerAASCallback(AntiAddictionCallback aasCallback) {
            aasCallbackRef = new WeakReference<>(aasCallback);
        }

        /**
         * href_2 takes precedence over href. An href alone is opened on the game activity through
         * UiUtils.openUrl. The result reports whether the click was handled.
         */
        public boolean onOutLinkClicked(String href, String originalString, String href2) {
            Logger2.log("OnSpanClickListener: onOutLinkClicked: " + href + " " + href2 + " " + originalString);
            if (!TextUtils.isEmpty(href2)) {
                return onOutlinkHref_2Clicked(href2, originalString);
            } else if (!TextUtils.isEmpty(href)) {
                return UiUtils.openUrl(AntiAddiction.getInstance().getGameActivity(), href);
            } else {
                return false;
            }
        }

        public boolean onOutlinkHref_2Clicked(String scene, String tag) {
            Logger2.log("OnSpanClickListener: onOutlinkHref_2Clicked: " + scene + " " + tag);
            OnAASHandleExtraDataListener listener = AntiAddiction.getInstance().getOnAASHandleExtraDataListener();
            if (listener != null) {
                // The href_2 value is sent as "scene". On success with a non-empty URL, the same
                // listener is called again with the URL and no callback; an empty URL or a failure
                // is only logged.
                listener.onHandleExtraDataAsync(1,
                        StringUtils.singletonMap("scene", scene), new OnHandleExtraDataCallback() {
                            @Override
                            public void onSuccess(String loginUrl) {
                                Logger2.log("OnSpanClickListener: onSuccess: " + loginUrl);
                                if (TextUtils.isEmpty(loginUrl)) {
                                    return;
                                }
                                HashMap<String, String> map = StringUtils.singletonMap("url", loginUrl);
                                listener.onHandleExtraDataAsync(2, map, null);
                            }

                            @Override
                            public void onFailure(int errorReason, String msg) {
                                Logger2.log("OnSpanClickListener: onFailure: " + errorReason + " " + msg);
                            }
                        });
                // True means the request was dispatched, not that it succeeded.
                return true;
            } else {
                return false;
            }
        }

        /**
         * The default only logs; subclasses supply the behaviour.
         */
        public void onRealnameClicked() {
            Logger2.log("OnSpanClickListener: onRealnameClicked");
        }

        /**
         * The default only logs and ignores the clicked text.
         */
        public void onFFRulesClicked(String tag) {
            Logger2.log("OnSpanClickListener: onFFRulesClicked");
        }

        /**
         * 处理端外实名认证点击事件（默认示例实现）
         *
         * @param originalString 被点击的文本
         */
        public void onUrsRealnameClicked(String originalString) {
            Logger2.log("OnSpanClickListener: onUrsRealnameClicked");
            // The static field is read once into a local, so a registration in between cannot
            // change it halfway through. A cleared reference silently does nothing.
            Reference<AntiAddictionCallback> ref = aasCallbackRef;
            if (ref != null) {
                AntiAddictionCallback aasCallback = ref.get();
                if (aasCallback != null) {
                    aasCallback.onRelease(false, false);
                }
            }
        }
    }

    /**
     * Keys are word characters, possibly empty, and values contain no whitespace; a value with a
     * space does not match, and that pair is lost.
     */
    private static final Pattern ATTR_PATTERN = Pattern.compile("(\\w*)=\"(\\S*)\"");
    /**
     * A space must follow "ntsdk", so a tag with no attributes stays plain text. Without DOTALL,
     * neither the attributes nor the content may span a newline, and the non-greedy groups end at
     * the first closing tag.
     */
    private static final Pattern TAG_PATTERN = Pattern.compile("<ntsdk (.*?)>(.*?)</ntsdk>");

}
