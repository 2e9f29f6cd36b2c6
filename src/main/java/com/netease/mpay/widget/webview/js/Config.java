/*
 * Holds the settings for a web view script bridge: orientation, app version, debug flag and app
 * type, plus a file-upload setting and a URL allow list. The constructor starts both sub-settings
 * disabled. enableUploadFile and setWhiteList replace them with enabled instances and return this,
 * so they can be chained. checkWhiteList hands the URL to the allow list.
 */
package com.netease.mpay.widget.webview.js;

import android.text.TextUtils;

import java.util.ArrayList;

public class Config {

    public boolean isLandscape = false;    //横竖屏标识
    public String versionCode = "";        //APP版本号
    public boolean debug = false;            //是否为debug版本
    public String appType = "";            //APP类型
    public UploadFileConfig uploadFile;    //文件上传
    public UrlWhiteList whiteList;         //网址白名单

    public Config(boolean landscape, String version, boolean debug, String type){

        isLandscape = landscape;
        versionCode = version;
        this.debug = debug;
        appType = type;

        uploadFile = new UploadFileConfig();
        whiteList = new UrlWhiteList();

    }

    /**
     * Returns false if the public whiteList field has been set to null.
     */
    public boolean checkWhiteList(String url){
        return whiteList != null && whiteList.isAllowed(url);
    }

    public Config enableUploadFile(Integer limit){
        uploadFile = new UploadFileConfig(limit);
        return this;
    }

    /**
     * Passing null gives an enabled but empty list, which rejects every URL.
     */
    public Config setWhiteList(ArrayList<String> urls){
        whiteList = new UrlWhiteList(urls);
        return this;
    }

    public class UploadFileConfig{
        boolean enable = false;
        Integer limit = -1;

        /**
         * Any call here enables uploads, even with a null or negative limit.
         */
        private UploadFileConfig(Integer limit){
            this.enable = true;
            this.limit = limit;
        }

        private UploadFileConfig(){
            this.enable = false;
            this.limit = -1;
        }
    }

    public class UrlWhiteList{
        boolean enable = false;
        ArrayList<String> urls = null;

        private UrlWhiteList(ArrayList<String> urls){
            this.enable = true;
            this.urls = (urls == null ? new ArrayList<String>() : urls);
        }

        private UrlWhiteList(){
            this.enable = false;
            this.urls = null;
        }

        public boolean isAllowed(String url){

            boolean allowed = false;

            // A null or empty URL is rejected even while the list is disabled.
            if(TextUtils.isEmpty(url)){
                return allowed;
            }

            // A disabled list admits every non-empty URL, whatever its scheme.
            if(!enable){
                allowed = true;
                return allowed;
            }

            for(String urlStr  : urls){
                if(!TextUtils.isEmpty(urlStr) && (matchesEntry(url, "http://", urlStr) || matchesEntry(url, "https://", urlStr))){
                    allowed = true;
                    break;
                }
            }

            return allowed;

        }

        private boolean matchesEntry(String url, String scheme, String entry){
            String prefix = scheme + entry;
            if(!url.startsWith(prefix)){
                return false;
            }
            if(url.length() == prefix.length() || entry.indexOf('/') >= 0){
                return true;
            }
            char next = url.charAt(prefix.length());
            return next == '/' || next == '?' || next == '#' || next == ':';
        }
    }
}
