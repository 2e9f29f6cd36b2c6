/*
 * Gson target for a reply made of a state, holding a code and a message, plus an integer data
 * value.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class NicknameResponse {

    @SerializedName("state")
    public NicknameState state;

    public static class NicknameState{

        @SerializedName("code")
        public int code;

        @SerializedName("msg")
        public String msg;
    }

    /**
     * If the data key is absent, this stays 0.
     */
    @SerializedName("data")
    public int data;


}
