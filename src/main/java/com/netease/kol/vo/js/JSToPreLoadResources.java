/*
 * Holds a web page's preload request: a share preview url and a list of image urls, plus the
 * bridge name and callback id.
 */
package com.netease.kol.vo.js;

import java.util.List;

public class JSToPreLoadResources{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    public class Data{
       public String sharePreviewUrl;
       public List<String> preloadImgUrls;
    }

}
