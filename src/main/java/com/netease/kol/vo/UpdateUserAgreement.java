/*
 * Carries the isAgreed flag as an int, which is 0 when never set.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class UpdateUserAgreement {

    @SerializedName("isAgreed")
    public int isAgreed;

}
