/*
 * Appends an imageView size operation to image urls in three forms, and uploads a file through a
 * FilePickerClient whose result goes to the caller's handler.
 */
package com.netease.kol.util;

import android.content.Context;

import com.netease.ps.filepicker.FilePickerClient;
import com.netease.ps.filepicker.FilePickerUploadResponseHandler;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Written from its callers: image URLs with a size operation appended (same "?fop=" form as
 * kolcommon's withImageSize), and file uploads through the file picker client.
 */
public class FileUtil {

    public static String fopCenterImageUrl(String url, int width, int height) {
        // A url already holding "?fop=" comes back unchanged, so an operation is never appended
        // twice. For example, "a.jpg" with 200 and 100 gives "a.jpg?fop=imageView/1/w/200/h/100".
        if (url != null && url.contains("?fop=")) {
            return url;
        }
        return url + "?fop=imageView/1/w/" + width + "/h/" + height;
    }

    public static String fitXYImageUrl(String url, int width, int height) {
        // Same as fopCenterImageUrl, but with mode 2 of imageView in place of mode 1.
        if (url != null && url.contains("?fop=")) {
            return url;
        }
        return url + "?fop=imageView/2/w/" + width + "/h/" + height;
    }

    public static String fitByWidthImageUrl(String url, int width) {
        if (url != null && url.contains("?fop=")) {
            return url;
        }
        // Only the width is given here, so the operation has no "/h/" part.
        return url + "?fop=imageView/2/w/" + width;
    }

    public static void uploadFile(Context context, String token, String path, FilePickerUploadResponseHandler handler) {
        // Wraps the path in a File and passes it on to uploadProfile.
        uploadProfile(context, token, new File(path), handler);
    }

    public static void uploadProfile(Context context, String token, File file, FilePickerUploadResponseHandler handler) {
        try {
            // A FileNotFoundException from upload is not rethrown. The handler receives it through
            // onFailure, with code -1 and the exception's message.
            new FilePickerClient("plus").upload(context, token, file, handler);
        } catch (FileNotFoundException e) {
            handler.onFailure(-1, e.getMessage());
        }
    }
}
