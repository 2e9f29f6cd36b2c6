/*
 * Holds a web page's push status message: the bridge name, the callback id and an integer status.
 */
package com.netease.kol.vo.js;

public class JSToPushStatus{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       public int status;
    }

}
