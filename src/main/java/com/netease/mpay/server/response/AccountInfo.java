/*
 * Holds account profile fields on top of the verification state inherited from BaseStatus.
 */
package com.netease.mpay.server.response;

public class AccountInfo extends BaseStatus {
    public String nickname;
    public String avatarUrl;
    public String phone;
    public String email;
    public String realnameType;
    public boolean needAas;
}
