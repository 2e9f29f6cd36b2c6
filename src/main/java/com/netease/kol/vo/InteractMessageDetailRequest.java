/*
 * Request naming one message by its id.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

public class InteractMessageDetailRequest {
    @SerializedName("id")
    public long id;

}
