/*
 * Response base holding the numeric code and sub-code that AasNetTask branches on.
 */
package com.netease.mpay.aas.origin.request;

import com.netease.mpay.server.response.ServerResponse;

public class AasBaseResponse extends ServerResponse {
    /**
     * 返回码
     */
    public int code;

    /**
     * 子返回码
     */
    public int subCode;

}
