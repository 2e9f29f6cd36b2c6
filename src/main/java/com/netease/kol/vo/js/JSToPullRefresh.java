/*
 * Holds a web page's request to switch pull-to-refresh, with the bridge name, the callback id and
 * the flag.
 */
package com.netease.kol.vo.js;

/**
 * forbid为true则禁用下拉刷新，如果为false，则启用下拉刷新
 */
public class JSToPullRefresh{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       /**
        * Boxed, so the flag can be null when the message leaves it out.
        */
       public Boolean forbid;
    }

}
