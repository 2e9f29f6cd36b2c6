/*
 * Holds a web page's request to navigate: the bridge name, the callback id, and the target url
 * with a type string.
 */
package com.netease.kol.vo.js;

public class JSToNavigateTo{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       public String url;
       public String type;
    }

}
