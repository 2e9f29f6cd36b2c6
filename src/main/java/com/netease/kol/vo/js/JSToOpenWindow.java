/*
 * Holds a web page's request to open a window, with the page url and the full url in the nested
 * data.
 */
package com.netease.kol.vo.js;

public class JSToOpenWindow{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       public String url;
       public String full_url;//全路径 完整url
    }

}
