/*
 * Login result holding a token and the unisdkLoginJson value, the latter kept as one raw string
 * and not parsed here.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class SauthResponse {
    @SerializedName("token")
    public String token;
    @SerializedName("unisdkLoginJson")
    public String unisdkLoginJson;
}
