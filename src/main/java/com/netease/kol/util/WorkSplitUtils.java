package com.netease.kol.util;

import com.netease.kol.vo.WorkSplitBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Splits pasted share text into its title (the text before the link) and its first http(s) link. */
public class WorkSplitUtils {

    private static final Pattern URL = Pattern.compile("(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");

    public static WorkSplitBean getSplitBean(String text) {
        WorkSplitBean bean = new WorkSplitBean();
        if (text == null) {
            return bean;
        }
        Matcher matcher = URL.matcher(text);
        if (matcher.find()) {
            bean.link = matcher.group();
            bean.title = text.substring(0, matcher.start()).trim();
            bean.type = 1;
        } else {
            bean.title = text.trim();
        }
        return bean;
    }
}
