/*
 * Maps the server's version check reply through Gson annotations: the latest and lowest versions,
 * a download url, the update dialog text, the update and popup modes, and the environment. The
 * versions are kept as strings, so comparing them needs parsing by the caller. isColdStart has no
 * @SerializedName and is set on the client; it binds only under its own field name and keeps its
 * default of false when the reply lacks it.
 */
package com.netease.kolcommon.bean;

import com.google.gson.annotations.SerializedName;

public class VersionControl {

    /**
     * 最新版本
     */
    @SerializedName("version")
    public String version;
    /**
     * 下载地址
     */
    @SerializedName("download_url")
    public String downloadUrl;
    /**
     * 更新提示标题
     */
    @SerializedName("title")
    public String title;
    /**
     * 内容（更新描述）
     */
    @SerializedName("content")
    public String content;
    /**
     * 最低版本号
     */
    @SerializedName("min_version")
    public String minVersion;
    /**
     * 更新类型
     */
    @SerializedName("update_mode")
    public String updateMode;
    /**
     * 弹框方式
     */
    @SerializedName("pop_mode")
    public Integer popMode;
    /**
     * 环境
     */
    @SerializedName("net_envs")
    public String network;

    /**
     * 是否是冷启动
     */
    public boolean isColdStart = false;
}
