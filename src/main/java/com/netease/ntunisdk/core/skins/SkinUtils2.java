/*
 * Helpers for building skin objects: an AssetManager for an archive path, a locale-configured
 * Resources that wraps it in SkinResources, a Typeface from an asset or file path, and a copy of a
 * bundled asset into a file.
 */
package com.netease.ntunisdk.core.skins;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.logs.LoggingCore;
import com.netease.ntunisdk.ngplugin.common.MiscUtils3;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Locale;

final class SkinUtils2 {
    /**
     * A null path or a failed reflective call returns the context's own assets instead of the
     * archive's.
     */
    public static AssetManager createAssetManager(Context ctx, String path) {
        if (path == null) {
            return ctx.getAssets();
        }
        try {
            AssetManager assetManager = AssetManager.class.newInstance();
            Method addAssetPath = assetManager.getClass().getMethod("addAssetPath", String.class);
            addAssetPath.invoke(assetManager, path);
            return assetManager;
        } catch (Exception e) {
            LoggingCore.logStacktrace(e);
            return ctx.getAssets();
        }
    }

    private static Locale createLocale(String lang, String country) {
        if (TextUtils.isEmpty(lang)) lang = "en";
        if (TextUtils.isEmpty(country)) country = "US";
        Locale locale = new Locale(lang, country);
        return locale;
    }

    public static Resources createResources(Resources base, AssetManager am, String lang, String country) {

        LoggingCore.d("orientation:" + base.getConfiguration().orientation);
        // Copying the base configuration keeps orientation, density and the other settings, and
        // only the locale changes.
        Configuration config = new Configuration(base.getConfiguration());
        // This also replaces the process-wide default Locale; an empty language or country becomes
        // en or US.
        Locale locale = applyLocale(lang, country);
        config.setLocale(locale);

        SkinResources skinResources = new SkinResources(base, am, base.getDisplayMetrics(), config);

        return skinResources;
    }

    @Nullable
    public static Typeface createTypeface(String fontPath, AssetManager am) {

        Typeface typeface = null;
        if (am == null || TextUtils.isEmpty(fontPath)) {
            return typeface;
        }
        LoggingCore.d("font origin path:" + fontPath);
        try {
            if (fontPath != null) {
                // The part after the first "assets/" is the asset name, so "/x/assets/fonts/a.ttf"
                // gives "fonts/a.ttf". A path containing "assets" without that slash splits into
                // one part, and the caught index error returns null.
                if (fontPath.contains("assets")) {
                    String[] s = fontPath.split("assets/", 2);

                    fontPath = s[1];
                    LoggingCore.d("font path:" + fontPath);
                    typeface = Typeface.createFromAsset(am, fontPath);
                } else {
                    typeface = Typeface.createFromFile(fontPath);
                }
            }
        } catch (Exception e) {
            typeface = null;
        }
        return typeface;
    }

    private static Locale applyLocale(String lang, String country) {
        Locale locale = createLocale(lang, country);
        Locale.setDefault(locale);
        return locale;
    }

    public static void copyAsset(Context ctx, String filePath, String fileName) throws IOException {

        if (filePath == null) {
            throw new IOException("file path is null");
        }
        // An existing target is kept only after SkinManager has finished a load attempt. Before
        // the first attempt, and after reset, the asset is copied over it again.
        if (MiscUtils3.fileExists(filePath) && SkinManager.getInstance().hasLoaded()) {
            return;
        }

        try (InputStream myInput = ctx.getAssets().open(fileName);
             OutputStream myOutput = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
    }
}
