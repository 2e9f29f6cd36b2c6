/*
 * Turns a plugin APK file into a PluginInfo. loadPlugin reads the package metadata with
 * PackageManager, then builds a PluginContext, Resources backed by a new AssetManager pointing at
 * the file, a DexClassLoader for its code, and the list of signing-certificate digests. The
 * signatures are collected only when the manifest's certificates also sign every other
 * non-META-INF entry; otherwise the list is empty. mHostContext supplies the configuration,
 * display metrics and private directories used along the way.
 */
package com.netease.ntunisdk.ngplugin.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.utils.ReflectUtil;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class PluginParser {
    private static final String TAG = "PluginParser";
    private final Context mHostContext;

    public PluginParser(Context hostContext) {
        mHostContext = hostContext;
    }

    private AssetManager createAssetManager(File pluginFile) {
        try {
            // Created and pointed at the plugin file reflectively, through newInstance and
            // addAssetPath. Any failure is logged and yields null, which createResources passes on
            // unchanged.
            AssetManager assetManager = AssetManager.class.newInstance();
            ReflectUtil.invokeMethod(AssetManager.class, assetManager, "addAssetPath", new Class[]{String.class}, pluginFile.getAbsolutePath());
            return assetManager;
        } catch (Exception e) {
            PluginLogger.e(TAG, "createAssetManager Exception : " + e.getMessage());
        }
        return null;
    }

    private ClassLoader createClassLoader(File pluginFile) {
        // getDir creates the private directories "dex" (the optimized-code directory) and "valibs"
        // (the native library path) if they are missing.
        File dexDir = mHostContext.getDir("dex", 0);
        File libDir = mHostContext.getDir("valibs", 0);
        // The parent is the loader of the framework Context class, not the host app's loader.
        return new DexClassLoader(pluginFile.getAbsolutePath(), dexDir.getAbsolutePath(), libDir.getAbsolutePath(), Context.class.getClassLoader());
    }

    private Resources createResources(File pluginFile, String pluginPackageName, PluginLanguage pluginLanguage) {
        Resources hostResources = mHostContext.getResources();
        AssetManager assetManager = createAssetManager(pluginFile);
        // A copy, so setting the plugin locale does not change the host's configuration.
        Configuration hostConfiguration = new Configuration(hostResources.getConfiguration());
        Resources pluginResources = mHostContext.getApplicationContext().getResources();
        // getPluginLocale never returns null, so the locale is applied whenever pluginLanguage is
        // given.
        if (pluginLanguage != null && pluginLanguage.getPluginLocale() != null) {
            hostConfiguration.setLocale(pluginLanguage.getPluginLocale());
        }

        // Combines the plugin AssetManager with the host's display metrics and the localized
        // configuration copy.
        PluginResources resultPR = new PluginResources(pluginResources, assetManager, hostResources.getDisplayMetrics(),
                hostConfiguration, pluginPackageName, true, false);
        return resultPR;
    }

    private ArrayList<String> getApkSignatures(File file) {
        ArrayList<String> skinSignatures = new ArrayList<>();
        if (!file.exists()) {
            return skinSignatures;
        }
        try (JarFile jarFile = new JarFile(file)) {
            // Only the manifest entry's certificates are taken as the candidate signers.
            JarEntry jarEntry = jarFile.getJarEntry("AndroidManifest.xml");

            if (jarEntry != null) {
                byte[] readBuffer = new byte[2048];
                InputStream is = jarFile.getInputStream(jarEntry);
                int i = is.read(readBuffer, 0, readBuffer.length);
                PluginLogger.detail("checkSignature read returnCode : " + i);
                // The entry must be read to the end before getCertificates returns anything,
                // because JarFile verifies an entry only once its data is fully read.
                while (i != -1) {
                    i = is.read(readBuffer, 0, readBuffer.length);
                }
                is.close();

                Certificate[] certificates = jarEntry.getCertificates();
                // These certificates are kept only if every other entry carries all of them.
                // Unsigned or partly signed archives give an empty list.
                if (certificates != null && isSignedByAll(jarFile, certificates)) {
                    for (Certificate certificate : certificates) {
                        byte[] encoded = certificate.getEncoded();
                        if (encoded != null) {
                            PluginLogger.detail("skin signature: " + SkinUtils.hexBytesToString(SkinUtils.md5(encoded)));
                            // Each certificate becomes the hex string of the MD5 digest of its
                            // encoded form, the format compared against the SkinCheckInfo
                            // whitelist.
                            skinSignatures.add(SkinUtils.hexBytesToString(SkinUtils.md5(encoded)));
                        }
                    }
                }
            }


        } catch (Exception e) {
            // Any failure, including a digest mismatch raised while reading a signed entry,
            // returns the list as collected so far, normally empty.
            PluginLogger.detail("skin checkSignature throw Exception");
            PluginLogger.logStackTrace(e);
        } catch (Throwable e) {
            PluginLogger.detail("skin checkSignature throw Throwable");
            PluginLogger.logStackTrace(e);
        }
        PluginLogger.detail("skin checkSignature:" + false);
        return skinSignatures;
    }

    private static boolean isSignedByAll(JarFile jarFile, Certificate[] expected) throws IOException {
        byte[] buffer = new byte[8192];
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            // Directories carry no data, and META-INF holds the signature files themselves, so
            // both are skipped.
            if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                continue;
            }
            InputStream in = jarFile.getInputStream(entry);
            try {
                while (in.read(buffer) != -1) {
                    // read fully so the entry's signature is verified
                }
            } finally {
                in.close();
            }
            Certificate[] certs = entry.getCertificates();
            // Each entry must carry every expected certificate. Extra certificates are allowed,
            // and an entry with none fails the check.
            if (certs == null || !Arrays.asList(certs).containsAll(Arrays.asList(expected))) {
                return false;
            }
        }
        return true;
    }

    public PluginInfo loadPlugin(Context context, File pluginFile, PluginLanguage pluginLanguage) {
        // A null result for an unparseable archive makes the next lines throw; InitFileRunnable
        // reports that as a failed load.
        PackageInfo originPackageInfo = context.getPackageManager().getPackageArchiveInfo(pluginFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        PluginInfo pluginInfo = new PluginInfo();

        PackageInfo copyPackageInfo = new PackageInfo();
        // applicationInfo is the same object as in the parsed info, so sourceDir is set on it
        // directly and points at the plugin file.
        copyPackageInfo.applicationInfo = originPackageInfo.applicationInfo;
        copyPackageInfo.applicationInfo.sourceDir = pluginFile.getAbsolutePath();
        copyPackageInfo.packageName = originPackageInfo.packageName;
        copyPackageInfo.versionCode = originPackageInfo.versionCode;
        copyPackageInfo.versionName = originPackageInfo.versionName;
        copyPackageInfo.permissions = new PermissionInfo[0];

        pluginInfo.mPackageInfo = copyPackageInfo;
        File cacheDir = context.getCodeCacheDir();
        cacheDir.setReadOnly();
        // Created before the resources and class loader are assigned. PluginContext reads those
        // fields on each call, so it sees them once loadPlugin returns.
        pluginInfo.mPluginContext = new PluginContext(mHostContext, pluginInfo);
        pluginInfo.mResources = createResources(pluginFile, originPackageInfo.packageName, pluginLanguage);
        pluginInfo.mAssetManager = pluginInfo.mResources.getAssets();
        pluginInfo.mClassLoader = createClassLoader(pluginFile);
        // Empty when the file is unsigned or fails verification. checkPluginFile then rejects it
        // whenever a SkinCheckInfo is supplied.
        pluginInfo.mSignatures = getApkSignatures(pluginFile);
        return pluginInfo;
    }


}
