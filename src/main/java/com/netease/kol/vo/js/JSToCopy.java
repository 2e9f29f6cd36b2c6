/*
 * Holds a web page's copy request: the bridge name, the callback id and the text to copy in the
 * nested data.
 */
package com.netease.kol.vo.js;

public class JSToCopy{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       public String content;
    }

}
