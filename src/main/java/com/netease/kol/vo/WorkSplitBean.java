/*
 * Text segment whose title and link default to empty strings.
 */
package com.netease.kol.vo;

public class WorkSplitBean {

    public String title = "";

    public String link = "";

    public int type = 0; // 0 文本 1跳转link
}
