/*
 * Result holding a text and a length; isEmpty checks only the text, so a non-zero length does not
 * make it non-empty.
 */
package com.netease.mpay.server.response;

import android.text.TextUtils;

public class TextStatusResp extends BaseResult {

    public int length;
    public String text;

    public boolean isEmpty() {
        return TextUtils.isEmpty(this.text);
    }
}
