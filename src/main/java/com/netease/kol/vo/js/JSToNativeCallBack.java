/*
 * Carries a reply back to the web page: any data object paired with the callback id it answers.
 */
package com.netease.kol.vo.js;

public class JSToNativeCallBack{
    public Object data;

    public String jsCallbackId;

}
