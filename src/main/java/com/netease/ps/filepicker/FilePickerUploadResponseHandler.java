package com.netease.ps.filepicker;

/**
 * Every callback runs on the thread that created the FilePickerClient, never on the upload thread.
 */
public interface FilePickerUploadResponseHandler {

    /**
     * 上传进度
     *
     * @param uploaded 已经上传
     * @param total    文件大小
     */
    void onProgress(long uploaded, long total);

    /**
     * 上传成功
     *
     * @param status  服务器返回的状态码
     * @param fileUrl 文件在服务器的url
     */
    void onSuccess(int status, String fileUrl);

    /**
     * 上传失败
     *
     * @param status     服务器返回的状态码，出错时为-1
     * @param statusInfo 错误信息
     */
    void onFailure(int status, String statusInfo);

}
