/*
 * Builds two Skin objects inside the constructor, on the calling thread: baseSkin from the host
 * context's resources, theme, assets and package name, and skin from a skin archive at the given
 * path. The archive must pass SkinSecurity. It is then loaded through its own AssetManager and a
 * locale-configured Resources, with a theme copied from the host theme. Any failure leaves skin
 * null while baseSkin keeps what was already set, and callers read both fields once the
 * constructor returns.
 */
package com.netease.ntunisdk.core.skins;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;

final class SkinLoader {

    /**
     * Every failure path sets this to null, so a non-null value means the archive was verified and
     * fully loaded.
     */
    Skin skin;
    Skin baseSkin;

    private String country;
    private String language;

    private String skinPath;

    private String fontPath;

    public SkinLoader(Context ctx, String path, String fontPath, String language, String country) {

        try {
            this.fontPath = fontPath;
            this.language = language;
            this.country = country;
            skinPath = path;
            skin = new Skin();
            baseSkin = new Skin();

            skin.path = path;
            baseSkin.path = path;
            baseSkin.mRes = ctx.getResources();
            baseSkin.mTheme = ctx.getTheme();
            baseSkin.mAssetManager = ctx.getAssets();
            try {
                PackageManager manager = ctx.getPackageManager();
                PackageInfo packageInfo = manager.getPackageInfo(ctx.getPackageName(), 0);
                baseSkin.mPackageName = packageInfo.packageName;
            } catch (Exception e) {
                baseSkin.mPackageName = "";
            }
            File skinFile = new File(path);
            String fileName = skinFile.getName();
            // Target for an asset copy: the path's file name inside the app-private "skin"
            // directory, so "theme.apk" becomes <skin dir>/theme.apk.
            String assetsFile = ctx.getDir("skin", Context.MODE_PRIVATE).getPath() + File.separator + fileName;
            try {
                // 没有父目录时视为assets内的文件, 先复制到私有目录
                if (skinFile.getParent() == null) {
                    SkinUtils2.copyAsset(ctx, assetsFile, path);
                    path = assetsFile;
                } else if (!skinFile.exists()) {
                    throw new IOException("file not exist!!");
                }

                // From here on, path names a file on disk, either the caller's file or the copied
                // one.
                SkinSecurity info = new SkinSecurity(ctx, path);
                if (!info.verifySkin(path)) {
                    skin = null;
                    return;
                }
                AssetManager am = SkinUtils2.createAssetManager(ctx, path);
                final Resources skinRes = SkinUtils2.createResources(baseSkin.mRes, am, this.language, this.country);

                skin.mRes = skinRes;
                skin.mPackageName = info.getPackageName();
                skin.mAssetManager = am;
                skin.mTypeface = SkinUtils2.createTypeface(this.fontPath, baseSkin.mAssetManager);

                Resources.Theme theme = skinRes.newTheme();
                // Copies the host theme's applied styles into a theme created from the skin
                // resources, so themed attributes resolve against the skin.
                theme.setTo(baseSkin.mTheme);
                skin.mTheme = theme;
            } catch (IOException e) {
                skin = null;
            } catch (Exception e) {
                skin = null;
            }
        } catch (Exception e) {
            skin = null;
        }
    }
}
