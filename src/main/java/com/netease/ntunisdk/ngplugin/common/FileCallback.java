/*
 * Callback receiving a file together with an integer length value.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file, int writtenLength);
}
