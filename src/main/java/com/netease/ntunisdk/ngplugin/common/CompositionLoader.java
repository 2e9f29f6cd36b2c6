/*
 * Builds Lottie compositions from raw resources, assets, JSON streams and zip archives, and caches
 * them. Every source ends in fromJsonReader for plain JSON or fromZipEntries for archives: raw
 * resources are sniffed for the zip signature, and assets are routed by file extension. Finished
 * compositions go into CacheHolder.instance.cache under the caller's key, while the static map
 * holds tasks still running so that requests for one key can share a task. The from* wrappers
 * close the streams they open or receive in finally blocks.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class CompositionLoader {
    /**
     * In-flight ResultTasks by cache key, kept apart from the finished compositions in
     * CacheHolder.
     */
    public static final HashMap cache = new HashMap();
    // Local file header signature of a zip archive.
    public static final byte[] zipHeader = {80, 75, 3, 4};

    /**
     * Any exception from parsing becomes a failed AsyncResult instead of propagating; close is
     * false for zip entries so the archive stream stays open for later entries.
     */
    public static AsyncResult<LottieComposition> fromJsonReader(com.airbnb.lottie.parser.moshi.oOoooO reader, @Nullable String cacheKey, boolean close) {
        try {
            LottieComposition composition = LottieCompositionParser.parse(reader);
            if (cacheKey != null) {
                CacheHolder.instance.cache.put(cacheKey, composition);
            }
            return new AsyncResult(composition);
        } catch (Exception e) {
            return new AsyncResult(e);
        } finally {
            if (close) {
                TrimPathUtils.closeQuietly(reader);
            }
        }
    }

    @WorkerThread
    public static AsyncResult<LottieComposition> fromJsonStream(InputStream inputStream, @Nullable String cacheKey) {
        try {
            // The raw stream is closed again in finally, which covers the case where building the
            // reader throws before fromJsonReader can close it.
            return fromJsonReader(new com.airbnb.lottie.parser.moshi.oOoooO(SourceBuffers.toBufferedSource(SourceBuffers.inputStreamSource(inputStream))), cacheKey, true);
        } finally {
            TrimPathUtils.closeQuietly(inputStream);
        }
    }

    // Night and day variants of a raw resource are cached under separate keys.
    public static String rawResCacheKey(Context context, @RawRes int rawRes) {
        // Resource 7 in day mode gives "rawRes_day_7".
        return new StringBuilder("rawRes")
                .append((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? "_night_" : "_day_")
                .append(rawRes).toString();
    }

    @WorkerThread
    public static AsyncResult<LottieComposition> fromRawRes(Context context, @RawRes int rawRes, @Nullable String cacheKey) {
        AsyncResult asyncResult;
        try {
            // Only NotFoundException from opening the resource is caught here; the opened stream
            // is closed later by fromZip or fromJsonStream.
            BufferedSource bufferedSource = SourceBuffers.toBufferedSource(SourceBuffers.inputStreamSource(context.getResources().openRawResource(rawRes)));
            Boolean isZip;
            try {
                // Reading through peek does not consume bytes, so whichever parser is chosen still
                // starts at byte 0.
                BufferedSource peek = bufferedSource.peek();
                byte[] header = zipHeader;
                int length = header.length;
                isZip = true;
                // The first four bytes are compared with zipHeader; the first mismatch, or an
                // exception such as a resource shorter than four bytes, makes the resource JSON.
                for (int i = 0; i < length; i++) {
                    if (peek.readByte() != header[i]) {
                        isZip = false;
                        break;
                    }
                }
                if (isZip) {
                    peek.close();
                }
            } catch (NoSuchMethodError e) {
                isZip = false;
            } catch (Exception e) {
                isZip = false;
            }
            if (isZip) {
                asyncResult = fromZip(new ZipInputStream(new SourceStream(bufferedSource)), cacheKey);
            } else {
                asyncResult = fromJsonStream(new SourceStream(bufferedSource), cacheKey);
            }
            return asyncResult;
        } catch (Resources.NotFoundException e) {
            return new AsyncResult(e);
        }
    }

    /**
     * Returns a completed task for a cached composition, the shared pending task when the key is
     * already loading, or a new task that runs callable; a null key bypasses both caches and is
     * never registered.
     */
    public static ResultTask<LottieComposition> fromCacheOrFetch(@Nullable String cacheKey, Callable<AsyncResult<LottieComposition>> callable) {
        LottieComposition lottieComposition;
        if (cacheKey == null) {
            lottieComposition = null;
        } else {
            lottieComposition = (LottieComposition) CacheHolder.instance.cache.get(cacheKey);
        }
        if (lottieComposition != null) {
            LottieComposition cachedComposition = lottieComposition;
            return new ResultTask<>(() -> new AsyncResult<>(cachedComposition), false);
        }
        HashMap hashMap = cache;
        if (cacheKey != null && hashMap.containsKey(cacheKey)) {
            return (ResultTask) hashMap.get(cacheKey);
        }
        ResultTask<LottieComposition> resultTask = new ResultTask<>(callable, false);
        if (cacheKey != null) {
            // Set once the task has finished, so a finished task is not kept in the cache.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            RemoveKeyCallback successListener = new RemoveKeyCallback(cacheKey, atomicBoolean);
            // Under the task's lock, a result that has already arrived is handed to the listener
            // before the listener is added, so a task that finished before registration still
            // reaches it.
            synchronized (resultTask) {
                AsyncResult<LottieComposition> result = resultTask.result;
                if (result != null) {
                    LottieComposition value = result.value;
                    if (value != null) {
                        successListener.onResult(value);
                    }
                }
                resultTask.successListeners.add(successListener);
            }
            CacheRemovalCallback failureListener = new CacheRemovalCallback(cacheKey, atomicBoolean);
            synchronized (resultTask) {
                AsyncResult<LottieComposition> result = resultTask.result;
                if (result != null) {
                    Throwable exception = result.exception;
                    if (exception != null) {
                        failureListener.onResult(exception);
                    }
                }
                resultTask.failureListeners.add(failureListener);
            }
            // Checked after both registrations, so a task that finished during them has set the
            // flag and is not stored for later callers.
            if (!atomicBoolean.get()) {
                hashMap.put(cacheKey, resultTask);
            }
        }
        return resultTask;
    }

    @WorkerThread
    public static AsyncResult<LottieComposition> fromZipEntries(ZipInputStream zipInputStream, @Nullable String cacheKey) {
        LottieComposition lottieComposition;
        HashMap hashMap = new HashMap();
        try {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            lottieComposition = null;
            while (nextEntry != null) {
                String name = nextEntry.getName();
                if (name.contains("__MACOSX")) {
                    zipInputStream.closeEntry();
                } else if (nextEntry.getName().equalsIgnoreCase("manifest.json")) {
                    zipInputStream.closeEntry();
                } else if (nextEntry.getName().contains(".json")) {
                    BufferedSource bufferedSource = SourceBuffers.toBufferedSource(SourceBuffers.inputStreamSource(zipInputStream));
                    // Passes a null key, so the composition is cached only after its images are
                    // attached below.
                    lottieComposition = (LottieComposition) fromJsonReader(new com.airbnb.lottie.parser.moshi.oOoooO(bufferedSource), null, false).value;
                } else if (name.contains(".png") || name.contains(".webp") || name.contains(".jpg") || name.contains(".jpeg")) {
                    // Only the last path segment is kept, so "images/img_0.png" is stored as
                    // "img_0.png"; same-named files in different folders collide, and the later
                    // one wins.
                    String[] parts = name.split("/");
                    hashMap.put(parts[parts.length - 1], BitmapFactory.decodeStream(zipInputStream));
                } else {
                    zipInputStream.closeEntry();
                }
                nextEntry = zipInputStream.getNextEntry();
            }
        } catch (IOException e) {
            return new AsyncResult((Throwable) e);
        }
        if (lottieComposition == null) {
            // Reached when the archive had no JSON entry, or when its value came back null.
            return new AsyncResult((Throwable) new IllegalArgumentException("Unable to parse composition"));
        }
        // Each bitmap goes to the image slot whose label equals its file name; bitmaps that match
        // no slot are ignored.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String fileName = (String) entry.getKey();
            ImageSlot imageSlot = null;
            Iterator<ImageSlot> it = lottieComposition.images.values().iterator();
            while (it.hasNext()) {
                ImageSlot candidate = it.next();
                if (candidate.label.equals(fileName)) {
                    imageSlot = candidate;
                    break;
                }
            }
            if (imageSlot != null) {
                Bitmap bitmap = (Bitmap) entry.getValue();
                // The slot's index and count serve as the expected width and height.
                int width = imageSlot.index;
                int height = imageSlot.count;
                // For example, a 200x100 bitmap for a 100x50 slot is scaled down to 100x50 with
                // filtering, and the original is recycled.
                if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    bitmap.recycle();
                    bitmap = scaledBitmap;
                }
                imageSlot.thumbnail = bitmap;
            }
        }
        // Any slot still without a thumbnail fails the whole load with that slot's label, and
        // nothing is cached.
        for (Map.Entry value : lottieComposition.images.entrySet()) {
            if (((ImageSlot) value.getValue()).thumbnail == null) {
                StringBuilder sb = new StringBuilder("There is no image for ");
                sb.append(((ImageSlot) value.getValue()).label);
                return new AsyncResult((Throwable) new IllegalStateException(sb.toString()));
            }
        }
        if (cacheKey != null) {
            CacheHolder.instance.cache.put(cacheKey, lottieComposition);
        }
        return new AsyncResult((Object) lottieComposition);
    }

    @WorkerThread
    public static AsyncResult<LottieComposition> fromAsset(Context context, String fileName, @Nullable String cacheKey) {
        AsyncResult asyncResult;
        try {
            if (fileName.endsWith(".zip") || fileName.endsWith(".lottie")) {
                asyncResult = fromZip(new ZipInputStream(context.getAssets().open(fileName)), cacheKey);
            } else {
                asyncResult = fromJsonStream(context.getAssets().open(fileName), cacheKey);
            }
            return asyncResult;
        } catch (IOException e) {
            return new AsyncResult((Throwable) e);
        }
    }

    @WorkerThread
    public static AsyncResult<LottieComposition> fromZip(ZipInputStream zipInputStream, @Nullable String cacheKey) {
        try {
            return fromZipEntries(zipInputStream, cacheKey);
        } finally {
            TrimPathUtils.closeQuietly(zipInputStream);
        }
    }
}
