/*
 * Holds a web page's request to set the page title, plus the bridge name and callback id.
 */
package com.netease.kol.vo.js;

public class JSToWebTitle{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       public String title;
    }

}
