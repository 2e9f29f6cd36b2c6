/*
 * Builds styled chat text from a string. Emoji tags of the form "(#name)" become image spans, and
 * http or https URLs get a platform icon, a text label and click and copy spans. buildLinkedText
 * replaces emoji first and then scans for URLs. It edits the builder while reading match positions
 * from a snapshot string, and keeps them aligned with a running offset. linkifyUrls only makes
 * URLs clickable, and extractFirstUrl returns the first URL found. Every method that loads
 * drawables or strings needs the app context from AppContextProvider or Logger3 to be set first.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.ntunisdk.core.others.ViewUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.netease.kolcommon.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * emojiNames and emojiResIds are parallel lists of 72 entries each, and the index of a name picks
 * its drawable. Adding or reordering an entry in one list without the other gives emoji the wrong
 * icon.
 */
public final class EmojiLinkHelper {

    // === 表情列表（图标名称） ===
    public static final List<String> emojiNames = Arrays.asList(
            "微笑", "开怀笑", "眨眼", "惊讶", "吐舌笑脸", "得意的笑", "生气", "怕怕", "尴尬", "难过",
            "哭泣", "失望", "困了", "好好笑", "啵", "电到了", "汗", "流口水了", "真困啊", "我吐",
            "???", "嘘...", "砸死你", "不说", "坏", "色迷迷", "教训", "可爱", "YEAH", "崩溃",
            "鄙视你", "开心", "仰慕你", "晕", "挖鼻孔", "撒娇", "鼓掌", "害羞", "老大", "欠揍",
            "飞吻", "工作忙", "大哭", "偷偷笑", "送花给你", "来,亲一个", "拍桌子", "拜拜", "飘啊飘",
            "秀一下", "阿弥陀佛", "无辜", "抓狂", "扭捏", "嗷嗷嗷", "气呼呼", "很得意", "玫瑰",
            "好爱你", "心碎了", "亲亲", "NO", "YES", "握个手", "带血的刀", "炸弹",
            "有了", "叹气", "啾啾", "耍酷", "摸摸", "睫毛弯弯"
    );

    // === 表情图标（与名称成对索引） ===
    public static final List<Integer> emojiResIds = Arrays.asList(
            R.drawable.emoji0,R.drawable.emoji1,R.drawable.emoji2,R.drawable.emoji3,R.drawable.emoji4,
            R.drawable.emoji5,R.drawable.emoji6,R.drawable.emoji7,R.drawable.emoji8,R.drawable.emoji9,
            R.drawable.emoji10,R.drawable.emoji11,R.drawable.emoji12,R.drawable.emoji13,R.drawable.emoji14,
            R.drawable.emoji15,R.drawable.emoji16,R.drawable.emoji17,R.drawable.emoji18,R.drawable.emoji19,
            R.drawable.emoji20,R.drawable.emoji21,R.drawable.emoji22,R.drawable.emoji23,R.drawable.emoji24,
            R.drawable.emoji25,R.drawable.emoji26,R.drawable.emoji27,R.drawable.emoji28,R.drawable.emoji29,
            R.drawable.emoji30,R.drawable.emoji31,R.drawable.emoji32,R.drawable.emoji33,R.drawable.emoji34,
            R.drawable.emoji35,R.drawable.emoji36,R.drawable.emoji37,R.drawable.emoji38,R.drawable.emoji39,
            R.drawable.emoji40,R.drawable.emoji41,R.drawable.emoji42,R.drawable.emoji43,R.drawable.emoji44,
            R.drawable.emoji45,R.drawable.emoji46,R.drawable.emoji47,R.drawable.emoji48,R.drawable.emoji49,
            R.drawable.emoji50,R.drawable.emoji51,R.drawable.emoji52,R.drawable.emoji53,R.drawable.emoji54,
            R.drawable.emoji55,R.drawable.emoji56,R.drawable.emoji57,R.drawable.emoji58,R.drawable.emoji59,
            R.drawable.emoji60,R.drawable.emoji61,R.drawable.emoji62,R.drawable.emoji63,R.drawable.emoji64,
            R.drawable.emoji65,R.drawable.emoji66,R.drawable.emoji67,R.drawable.emoji68,R.drawable.emoji69,
            R.drawable.emoji70,R.drawable.emoji71
    );

    /**
     * Position 0 gives "(#微笑)", which is the exact form that applyEmojiSpans looks for. A position
     * outside 0 to 71 throws IndexOutOfBoundsException from List.get.
     */
    public static String getEmojiTag(int position) {
        // 使用中文字符串作为表情标识
        return String.format(Locale.CHINA, "(#%s)", emojiNames.get(position));
    }

    /**
     * 构建同时支持表情 + B站/抖音 + 普通 URL 的高亮文本
     */
    public static SpannableStringBuilder buildLinkedText(int textSize,String content,boolean isNormalTextView) {
        // TextUtils.isEmpty treats null like "", so both return an empty builder.
        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // 先替换 emoji 标识为图标
        applyEmojiSpans(builder,textSize);
        final String urlRegex = "(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";

        // 解析 URL 并分类
        {
            Pattern pattern = Pattern.compile(urlRegex);
            // The matcher reads a snapshot string taken after the emoji spans. The builder changes
            // below, so match positions refer to the snapshot and must be shifted by addLen.
            Matcher matcher = pattern.matcher(builder.toString());
            // Net number of characters inserted into, minus those removed from, the builder before
            // the current match.
            int addLen = 0;
            while (matcher.find()) {
                final String url = matcher.group();
                WebLinkSpan2 webLinkSpan = new WebLinkSpan2(url);
                CopyLinkSpan copyLinkSpan = new CopyLinkSpan(url);

                // Default label and generic icon. The checks below test substrings anywhere in the
                // URL in this order, and the first hit wins.
                String atName = Logger3.getAppContext().getString(R.string.str_web_link);
                int icon = R.mipmap.vector;
                if (url.contains("v.douyin.com")) {
                    atName = Logger3.getAppContext().getString(R.string.str_douyin_link);
                    icon=R.mipmap.dy;
                } else if (url.contains("v.kuaishou.com")) {
                    atName = Logger3.getAppContext().getString(R.string.str_kuaishou_link);
                    icon=R.mipmap.ks;
                } else if (url.contains("b23.tv")) {
                    atName = Logger3.getAppContext().getString(R.string.str_bilibili_link);
                    icon=R.mipmap.bilibili;
                } else if (url.contains("v.ixigua.com")) {
                    atName = Logger3.getAppContext().getString(R.string.str_xigua_link);
                    icon=R.mipmap.xg;
                } else if (url.contains("m.weibo.cn")) {
                    atName = Logger3.getAppContext().getString(R.string.str_weibo_link);
                    icon=R.mipmap.wb;
                } else if (url.contains("m.youku.com")) {
                    atName = Logger3.getAppContext().getString(R.string.str_youku_link);
                    icon=R.mipmap.yk;
                } else if (url.contains("163cn.tv")) {
                    atName = Logger3.getAppContext().getString(R.string.str_wangyiyun_link);
                    icon=R.mipmap.yyy;
                } else if (url.contains("m.ds.163.com")) {
                    atName = Logger3.getAppContext().getString(R.string.str_wangyidashen_link);
                    icon=R.mipmap.ds;
                } else if (url.contains("lofter.com")) {
                    atName = Logger3.getAppContext().getString(R.string.str_lofter_link);
                    icon=R.mipmap.lofter;
                }


                // 给原始URL设置span
                int startIndex = matcher.start()+addLen;
                // In normal text views, a generic URL is deleted and only its label and copy icon
                // remain. For example, a 20-character URL at position 5 is removed and addLen
                // becomes -20.
                if(isNormalTextView&&icon==R.mipmap.vector){
                    builder.replace(startIndex,startIndex+url.length(),"");
                    addLen-=url.length();
                }
                else{
                    // Otherwise the URL text stays, and a square platform icon textSize dp wide is
                    // drawn over it.
                    int iconSize = ViewUtils.dp2px(textSize);
                    Drawable drawable = Logger3.getAppContext().getResources().getDrawable(icon);
                    drawable.setBounds(0, 0, iconSize, iconSize);
                    TextLinkSpan textLinkSpan = new TextLinkSpan(drawable);
                    builder.setSpan(textLinkSpan, startIndex, startIndex + url.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // 插入链接名称并设置网页链接span
                int endIndex = matcher.end()+addLen;
                // After a deletion, end + addLen equals the old start. In the example above, 25 +
                // (-20) = 5, so the label takes the URL's place.
                builder.insert(endIndex, atName);
                builder.setSpan(webLinkSpan, endIndex, endIndex + atName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Adding the label length keeps later snapshot positions aligned with the builder.
                addLen += atName.length();

                // 在链接名称后追加复制图标并设置CopyLinkSpan
                if(isNormalTextView){
                    // end + addLen now points just past the label. The single "-" character
                    // carries both the copy icon and the CopyLinkSpan, so addLen grows by 1.
                    int copyIconStartIndex = matcher.end()+addLen;
                    String copyIconStr = "-";
                    builder.insert(copyIconStartIndex, copyIconStr);
                    TextLinkSpan textLinkSpan = new TextLinkSpan(Logger3.getAppContext(), R.mipmap.ic_copy_red);
                    builder.setSpan(textLinkSpan, copyIconStartIndex, copyIconStartIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(copyLinkSpan, copyIconStartIndex, copyIconStartIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    addLen+=1;
                }
            }
        }
        return builder;
    }

    /**
     * Uses the same URL pattern as buildLinkedText and returns the first match, or "" when there
     * is none.
     */
    public static String extractFirstUrl(String htmlContent) {
        final String urlRegex = "(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(urlRegex);
        Matcher matcher = pattern.matcher(htmlContent);

        if (matcher.find()) {
            return matcher.group(); // 返回第一个匹配的URL
        }

        return ""; // 如果没有找到URL，返回空字符串
    }


    /**
     * Emoji are sized at a fixed 14 dp. The matcher reads the builder itself, but only spans are
     * added and no text changes, so match positions stay valid without an offset.
     */
    public static SpannableStringBuilder linkifyUrls(String htmlContent) {
        if (TextUtils.isEmpty(htmlContent)) return new SpannableStringBuilder("");
        SpannableStringBuilder builder = new SpannableStringBuilder(htmlContent);
        applyEmojiSpans(builder, 14);
        final String urlRegex = "(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(urlRegex);
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            final String url = matcher.group();

            // 为链接创建 span
            WebLinkSpan clickableSpan = new WebLinkSpan(url);

            // 设置链接的样式
            builder.setSpan(clickableSpan, matcher.start(), matcher.start() + url.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    // --- 将文本中的表情标识替换为图标 ---
    public static void applyEmojiSpans(SpannableStringBuilder builder,int textSize) {
        // The non-greedy pattern ends each tag at its first ")", so "(#a)(#b)" gives two matches.
        // Names that are not in emojiNames are left as plain text.
        Pattern emojiTagPattern = Pattern.compile("\\(#.*?\\)"); // 匹配格式：(#emoji名称)
        Matcher matcher = emojiTagPattern.matcher(builder);

        while (matcher.find()) {
            String markedName = matcher.group(); // 完整匹配内容，例如 "(#开心)"
            String rawName = markedName.substring(2, markedName.length() - 1); // 去掉 "(#" 和 ")"
            int index = emojiNames.indexOf(rawName);
            if (index != -1) {
                Context appContext = AppContextProvider.getAppContext();
                // If throwUninitialized returns, "throw null" still ends the method with a
                // NullPointerException, so a missing context never reaches getResources.
                if (appContext == null) {
                    ParamChecks.throwUninitialized("mAppContext");
                    throw null;
                }
                Drawable drawable = appContext.getResources().getDrawable(emojiResIds.get(index));
                float size = textSize;
                drawable.setBounds(0, 0, ViewUtils.dp2px(size), ViewUtils.dp2px(size));

                ImageSpan span = new ImageSpan(drawable);
                // The span covers the whole tag, so the tag's characters are drawn as the image.
                builder.setSpan(span, matcher.start(), matcher.start() + markedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
    // --- 不追加复制图标的默认调用 ---
    public static SpannableStringBuilder buildLinkedTextPlain(int textSize, String content) {
        // Without copy icons, a generic URL keeps its text and gets the vector icon instead of
        // being deleted.
        return buildLinkedText(textSize, content, false);
    }

    // --- 表情标识替换为 TextLinkSpan ---
    public static void applyEmojiDrawables(SpannableStringBuilder builder, int textSize) {
        // Works like applyEmojiSpans but attaches a TextLinkSpan instead of an ImageSpan, so emoji
        // use the same span type as the link icons.
        Pattern emojiTagPattern = Pattern.compile("\\(#.*?\\)");
        Matcher matcher = emojiTagPattern.matcher(builder);
        while (matcher.find()) {
            String markedName = matcher.group();
            String rawName = markedName.substring(2, markedName.length() - 1);
            int index = emojiNames.indexOf(rawName);
            if (index != -1) {
                Context appContext = AppContextProvider.getAppContext();
                if (appContext == null) {
                    ParamChecks.throwUninitialized("mAppContext");
                    throw null;
                }
                Drawable drawable = appContext.getResources().getDrawable(emojiResIds.get(index));
                float size = textSize;
                drawable.setBounds(0, 0, ViewUtils.dp2px(size), ViewUtils.dp2px(size));
                TextLinkSpan textLinkSpan = new TextLinkSpan(drawable);
                builder.setSpan(textLinkSpan, matcher.start(), matcher.start() + markedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
