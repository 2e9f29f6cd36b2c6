/*
 * Holds a lazily created singleton that extracts a font from a zip archive shipped in the app's
 * assets into a target directory. Once extraction succeeds it sets a flag, and every later call
 * returns true at once without touching the files.
 */
package com.netease.ntunisdk.ngplugin.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.dynamic.TextCache;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CommonRes {
    public static final String ANDROID_MANIFEST = "AndroidManifest.xml";

    public static CommonRes getInstance() {
        if (instance == null) {
            // Locks on the TextCache class rather than this class; the volatile field makes the
            // double check see a fully built instance.
            synchronized (TextCache.class) {
                if (instance == null) {
                    instance = new CommonRes();
                }
            }
        }
        return instance;
    }

    private static volatile CommonRes instance;
    public boolean isLoadFont = false;
    /**
     * load plugin app font file from assets
     *
     * @param destPathOprDir destination path
     * @param srcPathOfApk   source path in apk file.
     * @return true: success ,false: fail
     */
    public boolean copyFontFormAssets(Context context, String destPathOprDir, String srcPathOfApk) {
      // The flag lives only in memory, so a new process extracts again even if the file already
      // exists.
      if(isLoadFont()){
          return true;
      }
        ZipInputStream zipInputStream = null;
        try {
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open(srcPathOfApk);
            // The asset itself is read as a zip; its entries are walked in order until a font is
            // found.
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zipEntry;
            String entryName;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                entryName = zipEntry.getName();
                PluginLogger.detail("unzip, name:" + entryName + ", size:" + zipEntry.getSize());

                // Any entry whose name contains the manifest name ends the scan with false, even
                // if a font entry would have come later.
                if (entryName.contains(ANDROID_MANIFEST)) {
                    return false;
                }

                if (zipEntry.isDirectory()) {
                    continue;
                }

                if (TextUtils.isEmpty(entryName)) {
                    continue;
                }
                // Only the first entry ending in font.ttf is used; it is always written as
                // plugin_font.ttf, replacing any earlier copy.
                if (entryName.endsWith("font.ttf")) {
                    //font file
                    File fontFile = new File(destPathOprDir, "plugin_font.ttf");
                    if (fontFile.exists()) {
                        PluginLogger.detail("delete result: " + fontFile.delete());
                    }
                    int count = 0;
                    byte data[] = new byte[1024];
                    // Sentry's instrumented stream wraps the plain file stream; the file is opened
                    // only once the matching entry is found.
                    OutputStream output = SentryFileOutputStream.Factory.create(new FileOutputStream(fontFile), fontFile);
                    try {
                        // The zip stream reads only the current entry and returns -1 at its end.
                        // That ends the copy in 1024-byte chunks, for example 2500 bytes arrive as
                        // 1024, 1024 and 452.
                        while ((count = zipInputStream.read(data, 0, 1024)) > 0) {
                            output.write(data, 0, count);
                        }
                        //解压ttf文件结束
                        output.flush();
                    } finally {
                        output.close();
                    }
                    setLoadFont(true);
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or a write error, reports false, and the flag
            // stays unset.
            return false;
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached when the archive holds no font entry and no manifest entry.
        return false;
    }

    public synchronized boolean isLoadFont() {
        return isLoadFont;
    }
    public synchronized void setLoadFont(boolean loadFont) {
        isLoadFont = loadFont;
    }
}
