/*
 * Holds a bare bridge call from a web page, with only the bridge name and the callback id.
 */
package com.netease.kol.vo.js;

public class JSToNative{
    public String bridgeName;

    public String jsCallbackId;

}
