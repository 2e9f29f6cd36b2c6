package com.netease.ntunisdk.ngplugin.common;

import java.io.File;

public interface FileResultCallback {
    
    /**
     * 结果回调
     * 
     * @param success 是否成功
     * @param file 返回的文件
     */
    void result(boolean success, File file);
}
