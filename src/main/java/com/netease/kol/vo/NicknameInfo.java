/*
 * Holds only a nickname, serialized by Gson under the key nickname.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class NicknameInfo {
    @SerializedName("nickname")
    public String nickname;
}
