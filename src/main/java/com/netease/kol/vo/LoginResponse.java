/*
 * Login result with the user id, a new-user flag and several completion statuses for profile,
 * nickname and activation code.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("user_id")
    public long userId;

    /**
     * 昵称、地区的填写状态 1：已经填写 2：未填写
     */
    @SerializedName("credit_untread_status")
    public int creditUntreadStatus;

    /**
     * 1：是新注册的用户（LoginResponseCallback 打开标签页） 其他：不是新的注册用户
     */
    @SerializedName("isNew")
    public int isNew;

    /**
     * 用户是否可被注销1：不可以 2：可以
     */
    @SerializedName("destroy_status")
    public int destroy_status;

    /**
     * 详细信息 1：初始化，未补全；2：已补全
     */
    @SerializedName("credit_init_status")
    public int creditInitStatus;

    /**
     * 昵称填写状态 1:已完成填写 2：未填写
     */
    @SerializedName("nickname_status")
    public int nicknameStatus;

    /**
     * 激活码填写状态 1:已完成填写 2：未填写
     */
    @SerializedName("activation_code_status")
    public int activationCodeStatus;


}
