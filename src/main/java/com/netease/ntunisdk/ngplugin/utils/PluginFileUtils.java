/*
 * Copies plugin or skin packages from the app's assets into its external files directory, or pulls
 * a single file out of a zip package, either one on disk or one in the assets. The two unzip
 * methods walk the zip entries in order and stop at the first decisive one. An entry naming
 * AndroidManifest.xml, or an empty suffix, means the package is used whole: unzip returns its path
 * unchanged and unzipCopyFromAssets falls back to copyPluginFromAssets. Otherwise the first entry
 * ending in the suffix is written out and its path returned. Any failure yields null.
 */
package com.netease.ntunisdk.ngplugin.utils;

import android.content.Context;
import android.text.TextUtils;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.common.ExceptionLogger;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

public class PluginFileUtils {

    /**
     * Matched with contains, not equals, so an entry such as "sub/AndroidManifest.xml" also
     * counts.
     */
    private final static String ANDROID_MANIFEST = "AndroidManifest.xml";

    //直接复制assets中的皮肤包,不进行解压
    public static String copyPluginFromAssets(Context mContext, String fileName){
        //assets中的apk资源包路径
        if (TextUtils.isEmpty(fileName) ){
            // Empty or null names return before any file is touched or any asset is opened.
            return null;
        }

        // The check resolves fileName as a path relative to the process directory, not the
        // external files directory, and only schedules deletion at JVM exit.
        if (fileIsExists(fileName))
            new File(fileName).deleteOnExit();

        //拷贝到外部存储的应用files目录
        String skinPath = spliceSkinPath(mContext, fileName);
        // Deleting the old copy first means a failed copy leaves no stale file behind at this
        // path.
        String out_path = new File(skinPath).getAbsolutePath();
        File file = new File(out_path);
        if (file.exists()) {
            file.delete();
        }
        //拷贝皮肤包到沙盒目录
        InputStream is = null;
        OutputStream os = null;
        try {
            is = mContext.getAssets().open(fileName);
            os = new FileOutputStream(out_path);
            // The plain stream opened above is wrapped, so closing os in the finally block closes
            // the file.
            os = SentryFileOutputStream.Factory.create((FileOutputStream) os, out_path);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取 buffer字节
                os.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
            }
            // The finally block closes both streams before the caller receives this path.
            return out_path;
        } catch (IOException e) {
            PluginLogger.d("Skin pack copy failed, temporarily use the default skin");
            // Only IOException is caught here; the caller takes null as the signal to use its
            // default.
            return null;
        } finally {//关闭流
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    //判断文件是否存在
    public static boolean fileIsExists(String strFile) {
        // Any exception from building or checking the File, such as a null path, is reported as
        // "not existing".
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    //返回各个外部资源包路径拼接好的路径
    public static String spliceSkinPath(Context mContext, String skinName) {
        File externalDir = mContext.getExternalFilesDir(null);
        // The result is the external files directory, a separator, then skinName, e.g.
        // "<dir>/skin.zip" for "skin.zip".
        return ExceptionLogger.concat(new StringBuilder().append(externalDir), File.separator, skinName);
    }


    //返回各个外部资源包路径
    public static String spliceSkinPath(Context mContext) {
        File externalDir = mContext.getExternalFilesDir(null);
        // Unlike the overload above, this one ends with a separator so a name can be appended
        // directly.
        return externalDir.getAbsolutePath() + File.separator;
    }



    // 解压路径中匹配规则的文件，如果zip包中含有AndroidManifest.xml 则不进行解压，直接返回原路径
    public static String unzip(String filePath, String outPath, String regix) {


        InputStream inputStream = null;
        ZipInputStream zipInputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = SentryFileInputStream.Factory.create(new FileInputStream(filePath), filePath);
            // All cleanup goes through zipInputStream; closing it also closes inputStream
            // underneath.
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream, 1024));

            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String zipEntryName = zipEntry.getName();

                PluginLogger.detail("unzip, name:" + zipEntryName + ", size:" + zipEntry.getSize());

                // The order of entries decides the outcome: a manifest entry after the matching
                // file is never reached. An empty regix returns the original path at the first
                // entry, while an archive with no entries falls through to null.
                if (zipEntryName.contains(ANDROID_MANIFEST) || TextUtils.isEmpty(regix)) {
                    return filePath;
                }

                if (zipEntry.isDirectory() || TextUtils.isEmpty(zipEntryName) || !zipEntryName.endsWith(regix)) {
                    continue;
                }

                // The output file is named after regix itself, not after the entry. With regix
                // ".ttf" and entry "fonts/a.ttf", the data goes to outPath/.ttf.
                File file = new File(outPath, regix);

                //先删除
                if (file.exists()) {
                    PluginLogger.detail("delete result: " + file.delete());
                }

                byte[] buff = new byte[1024];
                int readBytes = 0;
                outputStream = new FileOutputStream(file);
                outputStream = SentryFileOutputStream.Factory.create((FileOutputStream) outputStream, file);

                while ((readBytes = zipInputStream.read(buff, 0, 1024)) > 0) {
                    outputStream.write(buff, 0, readBytes);
                }

                outputStream.flush();
                outputStream.close();
                // Only the first matching entry is extracted; any later match is ignored.
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            // 解压失败时返回null
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached when no entry matched or an exception was swallowed above.
        return null;
    }

    //与unzip不同的是从assets中读取zip包
    public static String unzipCopyFromAssets(Context mContext, String fileName, String outPath, String regix) {
        InputStream inputStream = null;
        ZipInputStream zipInputStream = null;

        OutputStream outputStream = null;


        try {
            //打开文件
            inputStream = mContext.getAssets().open(fileName);
            // Here the buffer size is left to BufferedInputStream's default, unlike unzip's 1024.
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zipEntry;
            //循环读取zip包里的每一项资源
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String zipEntryName = zipEntry.getName();
                PluginLogger.detail("unzip, name:" + zipEntryName + ", size:" + zipEntry.getSize());

                if (zipEntryName.contains(ANDROID_MANIFEST) || TextUtils.isEmpty(regix)) {
                    // The whole asset is copied unextracted, so the result is a path in the
                    // external files directory, not in outPath.
                    return copyPluginFromAssets(mContext, fileName);
                }


                if (zipEntry.isDirectory() || TextUtils.isEmpty(zipEntryName) || !zipEntryName.endsWith(regix)) {
                    continue;
                }
                //判断收否 已经存在过文件 有的话就删除
                File file = new File(outPath, regix);

                //先删除
                if (file.exists()) {
                    PluginLogger.detail("delete result: " + file.delete());
                }

                byte[] buff = new byte[1024];
                int readBytes = 0;
                outputStream = new FileOutputStream(file);
                outputStream = SentryFileOutputStream.Factory.create((FileOutputStream) outputStream, file);
                while ((readBytes = zipInputStream.read(buff, 0, 1024)) > 0) {
                    outputStream.write(buff, 0, readBytes);
                }
                outputStream.flush();
                outputStream.close();

                // The font copy's result is only logged. It never changes the return value, which
                // is the extracted file.
                boolean loadFontResult = CommonRes.getInstance().copyFontFormAssets(mContext, outPath, fileName);
                PluginLogger.detail("loadFontResult : " + loadFontResult);

                return file.getAbsolutePath();
            }
        } catch (Exception ex) {
            PluginLogger.detail("unzipCopyFromAssets: " + ex.getMessage());
            // An asset that is not a readable zip is copied as is. Any other exception, such as a
            // missing asset, ends in null.
            if (ex instanceof ZipException) {
                try {
                    return copyPluginFromAssets(mContext, fileName);
                } catch (Exception e) {
                    return null;
                }
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


}
