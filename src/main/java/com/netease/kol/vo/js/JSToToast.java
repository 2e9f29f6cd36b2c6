/*
 * Holds a web page's request to show a toast message, plus the bridge name and callback id.
 */
package com.netease.kol.vo.js;

public class JSToToast{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       public String msg;
    }

}
