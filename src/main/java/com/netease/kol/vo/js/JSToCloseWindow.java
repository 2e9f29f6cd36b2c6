/*
 * Holds a web page's request to close the window: the bridge name and the id for calling the
 * script back.
 */
package com.netease.kol.vo.js;

public class JSToCloseWindow{
    public String bridgeName;

    public String jsCallbackId;

}
