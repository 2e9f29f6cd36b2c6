/*
 * Looks up the file that an on-disk image cache holds for a URL, returning null on a miss or on
 * any exception. The URL is wrapped in key objects, hashed with SHA-256 and hex-encoded to form
 * the disk key. That key is then looked up in a DiskCache opened under the activity's cache
 * directory.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ImageCacheHelper {
    public static File getCachedFile(Activity activity, String url) {
        try {
            SourceCacheKey cacheKey = new SourceCacheKey(new UrlCacheKey(url));
            SizeBoundedCache sizeBoundedCache = new SizeBoundedCache<>(1000L);
            String safeKey;
            synchronized (sizeBoundedCache) {
                safeKey = (String) sizeBoundedCache.get(cacheKey);
            }
            if (safeKey == null) {
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    cacheKey.updateDigest(instance);
                    // The key objects feed the digest, which becomes a hex string; if hashing
                    // throws, the error is only printed.
                    safeKey = FaceDetector3.bytesToHex(instance.digest());
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                synchronized (sizeBoundedCache) {
                    sizeBoundedCache.put(cacheKey, safeKey);
                }
            }
            // The cache is opened on every call with the limit 262144000, which is 250 × 1024 ×
            // 1024.
            DiskCache.Entry entry = DiskCache.open(new File(activity.getCacheDir(), "image_manager_disk_cache"), 262144000L).get(safeKey);
            if (entry != null) {
                // Only the first file of a hit is returned.
                return entry.files[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
