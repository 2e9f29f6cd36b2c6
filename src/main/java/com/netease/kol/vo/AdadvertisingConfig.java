/*
 * Ad entry: icon, jump target and how to open it.
 */
package com.netease.kol.vo;

public class AdadvertisingConfig {
    public String icon;
    public String jumpUrl;
    /**
     * 跳转类型 1：URL
     * 2：小程序
     */
    public int jumpType;
}
