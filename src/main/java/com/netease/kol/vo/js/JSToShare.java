/*
 * Holds a web page's share request: the bridge name, the callback id and the share fields in the
 * nested data.
 */
package com.netease.kol.vo.js;

public class JSToShare{
    public String bridgeName;

    public Data data;

    public String jsCallbackId;


    /**
     * Each field is a plain string, so fields the message leaves out stay null.
     */
    public class Data{
       public String shareType;//share类型
       public String shareUrl;//分享链接地址
       public String sharePreviewUrl;//预览链接
       public String base64ImgData;//图片数据
       public String miniProgramPath;//小程序路径
       public String shareTitle;//分享名称
       public String shareDesc;//分享描述
    }

}
