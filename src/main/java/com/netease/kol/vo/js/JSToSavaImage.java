/*
 * Holds a web page's request to save an image found at the given url, plus the bridge name and
 * callback id.
 */
package com.netease.kol.vo.js;

public class JSToSavaImage{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       public String url;
    }

}
