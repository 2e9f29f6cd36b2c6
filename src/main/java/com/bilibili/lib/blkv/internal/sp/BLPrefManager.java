/*
 * Hands out one BatchedSpImpl per package name and absolute file path, caching each in a two-level
 * map of weak references. A lookup first locks the outer map to find or create the package's inner
 * map. It then locks only that inner map to reuse a live instance or build a new one through a
 * factory. Instances no longer referenced elsewhere can be collected, after which the next call
 * builds a fresh one.
 */
package com.bilibili.lib.blkv.internal.sp;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;
import com.netease.ntunisdk.ngplugin.common.PrefLock;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class BLPrefManager
{
    public final static BLPrefManager INSTANCE = new BLPrefManager();
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap<String, Map<String, WeakReference<BatchedSpImpl>>> sharedPreferencesCache;
    public static final HashMap<String, Boolean> modeFlags;
    public static final PrefLock lock;

    static
    {
        sharedPreferencesCache = new HashMap();
        modeFlags = new HashMap();
        lock = new PrefLock();
    }

    public final BatchedSpImpl getBLSharedPreferences(Application context, File sourceFile, boolean isSharedProcess)
    {
        ParamChecks.checkArgNotNull(context, "context");
        // The absolute path string is the inner key, so two File objects with the same absolute
        // path share one instance.
        final String filePath = sourceFile.getAbsolutePath();
        final Context applicationContext = context.getApplicationContext();
        // Falls back to the passed context when getApplicationContext returns null.
        final Context currentContext = applicationContext == null ? context : applicationContext;
        Map sharedPreferences = null;
        ParamChecks.checkNotNullWithState(filePath, "name");

        // Created up front but invoked only on a cache miss, while the inner map is locked.
        Function0<BatchedSpImpl> factory = new BLPrefManager$getBLSharedPreferences$1(this, isSharedProcess, currentContext, filePath, sourceFile);
        synchronized (sharedPreferencesCache)
        {
            final String packageName = currentContext.getPackageName();
            ParamChecks.checkNotNullWithState(packageName, "context.packageName");

            // The outer key is the package name, so every context of one package shares one inner
            // map.
            Object packagePrefs = sharedPreferencesCache.get(packageName);
            if (packagePrefs == null)
            {
                packagePrefs = new HashMap();
                sharedPreferencesCache.put(packageName, (Map) packagePrefs);
            }
            sharedPreferences = (Map) packagePrefs;
        }
        // Locking only the inner map lets lookups for different packages run in parallel, while a
        // check-and-create for one path stays atomic.
        synchronized (sharedPreferences)
        {
            final BatchedSpImpl spImpl;
            WeakReference<BatchedSpImpl> ref = (WeakReference) sharedPreferences.get(filePath);

            if (ref != null)
            {
                spImpl = (BatchedSpImpl) ref.get();
                // A cleared reference counts as a miss; its entry is overwritten below rather than
                // removed.
                if (spImpl != null)
                {
                    return spImpl;
                }
            }

            // Runs under the inner map's lock, so a slow factory holds up other lookups in the
            // same package.
            BatchedSpImpl batchedSpImplV2 = (BatchedSpImpl) factory.invoke();
            sharedPreferences.put(filePath, new WeakReference<BatchedSpImpl>(batchedSpImplV2));
            return (BatchedSpImpl) batchedSpImplV2;
        }
    }
}
