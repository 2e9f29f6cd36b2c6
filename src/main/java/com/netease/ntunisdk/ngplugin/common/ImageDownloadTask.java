/*
 * Downloads the image at the listener's URL into an "image" folder under the app cache on the
 * calling thread, then posts to the main thread to show it or an error image. The one-element
 * array localFile carries the result from the download block to the posted Runnable; it stays null
 * unless the whole copy finished. On success the adapter picks animated or static display through
 * ImageTypeUtil. On failure the progress bar and photo view are hidden and the subsampling view
 * shows a fixed resource image with zoom turned off.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;
import cc.shinichi.library.view.photoview.PhotoView;

import com.bumptech.glide.load.engine.GlideException;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ImageDownloadTask implements Runnable {
    public final ImagePreviewAdapter.ImageLoadListener downloadSource;

    public ImageDownloadTask(ImagePreviewAdapter.ImageLoadListener downloadSource, GlideException exception) {
        this.downloadSource = downloadSource;
    }

    @Override
    public final void run() {
        ImagePreviewAdapter.ImageLoadListener source = this.downloadSource;
        // The current time in milliseconds, as digits, names the cached file, so the file has no
        // extension.
        final String name = String.valueOf(System.currentTimeMillis());
        Context context = source.parent.context;
        // External cache is used only when storage reports "mounted", otherwise internal cache;
        // for a cache dir "/x/cache" this yields "/x/cache/image/".
        String cacheDir = StringBuilderUtil.appendAndToString(new StringBuilder().append(("mounted".equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : context.getCacheDir()).getAbsolutePath()), File.separator, "image/");
        String imageUrl = source.url;
        // An array is used because the anonymous Runnable below can only capture effectively final
        // locals, yet the file is known only after the try block.
        final File[] localFile = new File[1];
        HttpURLConnection conn = null;
        BufferedInputStream in = null;
        OutputStream out = null;
        try {
            URL url = new URL(imageUrl);
            // The cast assumes an http or https URL; any other scheme throws here and ends in the
            // generic catch, leaving localFile null.
            conn = (HttpURLConnection) url.openConnection();
            //连接会话
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Charset", "UTF-8");
            // HttpURLConnection throws IOException from getInputStream for error status codes,
            // which also leads to the error image.
            conn.connect(); // 获取文件流
            in = new BufferedInputStream(conn.getInputStream());
            String imgFilePath = cacheDir + File.separatorChar + name;
            File imgFile = new File(imgFilePath);
            // If creating the folder fails, the FileOutputStream constructor throws and the error
            // path runs.
            if (!imgFile.getParentFile().exists()) {
                imgFile.getParentFile().mkdirs();
            }
            // The Sentry wrapper records the file write while passing bytes through to the plain
            // FileOutputStream.
            out = SentryFileOutputStream.Factory.create(new FileOutputStream(imgFile), imgFile);
            byte[] car = new byte[1024];
            int len = -1;
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
            while ((len = in.read(car)) != -1) {
                // 写入到文件
                out.write(car, 0, len);
            }
            in.close();
            out.close();
            // Set only after both streams closed without error, so a download interrupted mid-copy
            // is treated as failed.
            localFile[0] = imgFile;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, releasing streams and the connection even when an exception
            // skipped the closes above.
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
            if (conn != null) {
                conn.disconnect();
            }
        }
        // View updates must happen on the UI thread, so the result is handed to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                File downloaded = localFile[0];

                // A missing or zero-length file counts as a failure as well.
                if (downloaded != null && downloaded.exists() && downloaded.length() > 0) {//图片下完了
                    ImagePreviewAdapter adapter = downloadSource.parent;
                    String key = downloadSource.key;
                    SubsamplingScaleImageViewDragClose close = downloadSource.close;
                    PhotoView view = downloadSource.view;
                    ProgressBar bar = downloadSource.bar;
                    String absolutePath = downloaded.getAbsolutePath();
                    if (ImageTypeUtil.isAnimatedImage(key, absolutePath)) {
                        adapter.showAnimatedImage(absolutePath, close, view, bar);
                    } else {
                        adapter.showStaticImage(key, absolutePath, close, view, bar);
                    }
                } else {
                    // 显示错误图片
                    downloadSource.bar.setVisibility(View.GONE);
                    downloadSource.view.setVisibility(View.GONE);
                    SubsamplingScaleImageViewDragClose close = downloadSource.close;
                    close.setVisibility(View.VISIBLE);
                    close.setZoomEnabled(false);
                    int errorImage = ImagePreview.oOoooO.oOoooO.i;
                    close.setImage(new ResourceImageSource(errorImage));
                }
            }
        });
    }
}
