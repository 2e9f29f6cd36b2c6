/*
 * Opens a local file and starts a background upload thread that sends it to an upload URL read
 * through a string key, together with its byte length and an authorization token.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * @Description: 附件上传工具类
 */
public final class FileUploadHelper {

    /**
     * 上传单个文件
     *
     * @param authorization 上传token
     * @param filePath    代上传的文件路径
     * @param listener    上传结果回调
     */
    public static void uploadFile(String authorization, String filePath, UploadCallback listener) {
        NamedHandler handler = new NamedHandler(Assertions.getString("key_UPLOAD_FILE_URL"));
        try {
            File file = new File(filePath);
            FileInputStream stream = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
            long size = file.length();
            new UploadThread(handler, authorization, stream, listener, size).start();

        } catch (FileNotFoundException e) {
            Logger3.log("file upload exception %s", e.getMessage());
        }
    }

}
