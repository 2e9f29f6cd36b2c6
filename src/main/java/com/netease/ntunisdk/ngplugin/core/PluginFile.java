/*
 * Loads a skin plugin on a background thread and remembers the result, so repeated requests for
 * the same plugin name are answered from memory. Each init either reports the cached PluginInfo at
 * once on the caller's thread or starts InitFileRunnable. The runnable extracts the plugin, parses
 * it through PluginCore, checks version, signatures and the force-shutdown flag, then reports
 * back. The callback stores the outcome in mPluginInfo and isLoadPluginOK before forwarding it.
 * PluginCore.init must have run first.
 */
package com.netease.ntunisdk.ngplugin.core;

import android.content.Context;
import android.text.TextUtils;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.common.skin.SkinCheckInfo;
import com.netease.ntunisdk.ngplugin.utils.PluginFileUtils;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

import java.io.File;

public class PluginFile {
    private PluginInfo mPluginInfo;
    private String packageName = "";
    private String pluginName ="";
    /**
     * True only when the last load passed every check and produced a non-null PluginInfo.
     */
    private boolean isLoadPluginOK = false;
    private final String pluginKey;

    public PluginFile(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    /**
     * Returns true without any check when skinCheckInfo is null.
     */
    public boolean checkPluginFile(PluginInfo pluginInfo, SkinCheckInfo skinCheckInfo) {
        if (skinCheckInfo == null) {
            return true;
        }
        try {
            if (pluginInfo == null || pluginInfo.mPackageInfo == null) {
                return false;
            }
            boolean isSupport = false;
            try {
                // Strict mode needs versionName to equal the supported version exactly, and two
                // nulls count as equal. Otherwise versionCode must reach the minimum: 120 passes
                // against 100, 99 fails.
                if (skinCheckInfo.isStrictCheckMode()) {
                    isSupport = TextUtils.equals(skinCheckInfo.getSkinSupportVersion(),
                            pluginInfo.mPackageInfo.versionName);
                    PluginLogger.detail("skin isSupport: "+isSupport + ",SkinSupportVersion: " +  skinCheckInfo.getSkinSupportVersion());
                } else {
                    isSupport = pluginInfo.mPackageInfo.versionCode >= skinCheckInfo.getMinVersion();
                    PluginLogger.detail("skin isSupport: "+isSupport + ",minVersionCode: " +  skinCheckInfo.getMinVersion());
                }
            } catch (Throwable e) {
                // fall back to the other check mode
                if (!skinCheckInfo.isStrictCheckMode()) {
                    isSupport = TextUtils.equals(skinCheckInfo.getSkinSupportVersion(),pluginInfo.mPackageInfo.versionName);
                    PluginLogger.detail("skin isSupport: "+isSupport + ",SkinSupportVersion: " +  skinCheckInfo.getSkinSupportVersion());
                } else {
                    isSupport = pluginInfo.mPackageInfo.versionCode >= skinCheckInfo.getMinVersion();
                    PluginLogger.detail("skin isSupport: "+isSupport + ",minVersionCode: " +  skinCheckInfo.getMinVersion());
                }
                PluginLogger.logStackTrace(e);
            }

            if (!isSupport) {
                PluginLogger.detail("skin noSupport ");
                return false;
            }

            // Passes when any plugin signature matches any whitelist entry, ignoring case. Empty
            // lists give false. A null list throws into the outer catch, which also returns false.
            for (String sign : pluginInfo.mSignatures) {
                for (String whileList : skinCheckInfo.getSignatures()) {
                    PluginLogger.detail("signature: " + sign);
                    PluginLogger.detail("whileList: " + whileList);
                    if (sign.equalsIgnoreCase(whileList)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            PluginLogger.detail("checkPluginFile throw : " + e.getMessage());
            return false;
        }
    }

    public boolean checkForceShutdownSkin(Context context) {
        return SkinUtils.getForceShutdownSkin(context);
    }

    /**
     * This overload passes packageName through to extraction. Its callback does not record
     * pluginName; InitFileRunnable sets it before loading.
     */
    public void init(Context context, final String pluginName, final String packageName, PluginLanguage pluginLanguage, SkinCheckInfo skinCheckInfo, final PluginFileCallBack pluginFileCallBack) {
        // Without a cached PluginInfo the name is cleared, so even the same pluginName forces a
        // new load. This also applies while a load is still running, since mPluginInfo stays null
        // until its callback.
        if(mPluginInfo == null){
            isLoadPluginOK = false;
            this.pluginName = "";
            PluginLogger.d("pluginInfo is null. need to be reloaded");
        }
        if (!this.pluginName.equals(pluginName)) {
            isLoadPluginOK = false;
            // Discard the previous result before loading a different plugin.
            mPluginInfo = null;
            if (context != null) {
                InitFileRunnable run = new InitFileRunnable(context, pluginName, packageName, pluginLanguage, skinCheckInfo, new Callback(){
                    @Override
                    public synchronized void onResult(boolean flag, PluginInfo pluginInfo1) {
                        // flag alone is not enough: checkPluginFile accepts a null PluginInfo when
                        // skinCheckInfo is null, so success also needs a non-null info. This runs
                        // on the loading thread, and pluginFileCallBack, which must be non-null,
                        // is called there too.
                        PluginFile.this.isLoadPluginOK = flag && pluginInfo1 != null;
                        PluginFile.this.mPluginInfo = pluginInfo1;
                        pluginFileCallBack.onFinish(flag, pluginInfo1);
                    }

                });
                new Thread(run,"plugin-loading-file-thread").start();
            } else {
                // Reported synchronously; no loading is attempted without a context.
                pluginFileCallBack.onFinish(false, null);
                PluginLogger.detail("init plugin file. input that context is null");
            }
        }else{
            PluginLogger.detail("load skin pack resources in memory");
            // Same name and a cached PluginInfo: the stored result is reported on the caller's
            // thread without reloading.
            pluginFileCallBack.onFinish(isLoadPluginOK, mPluginInfo);
        }

    }

    /**
     * Called from the loading thread.
     */
    public synchronized void setPluginFileName(String pluginName){
        this.pluginName = pluginName;
    }

    /**
     * Same flow as the other init, but it extracts without a package name and records pluginName
     * from the callback on success.
     */
    public void init(Context context, final String pluginName, PluginLanguage pluginLanguage, SkinCheckInfo skinCheckInfo, final PluginFileCallBack pluginFileCallBack) {
        if(mPluginInfo == null){
            isLoadPluginOK = false;
            this.pluginName = "";
            PluginLogger.d("pluginInfo is null. need to be reloaded");
        }
        if (!this.pluginName.equals(pluginName)) {
            isLoadPluginOK = false;
            mPluginInfo = null;
            if (context != null) {
                InitFileRunnable run = new InitFileRunnable(context, pluginName, null, pluginLanguage, skinCheckInfo, new Callback(){
                    @Override
                    public synchronized void onResult(boolean flag, PluginInfo pluginInfo1) {
                        PluginFile.this.isLoadPluginOK = flag && pluginInfo1 != null;
                        PluginFile.this.mPluginInfo = pluginInfo1;
                        pluginFileCallBack.onFinish(flag, pluginInfo1);
                        // On failure mPluginInfo stays null, so the next init reloads whatever
                        // name was recorded.
                        if(flag){
                            PluginFile.this.pluginName = pluginName;
                        }
                    }
                });
                new Thread(run,"plugin-loading-file-thread").start();
            } else {
                pluginFileCallBack.onFinish(false, null);
                PluginLogger.detail("init plugin file. input that context is null");
            }
        }else{
            PluginLogger.detail("load skin pack resources in memory");
            pluginFileCallBack.onFinish(isLoadPluginOK, mPluginInfo);
        }
    }

    /**
     * Internal result channel from InitFileRunnable to init; flag is the combined outcome of all
     * checks.
     */
    public interface Callback {
        void onResult(boolean flag, PluginInfo pluginInfo);
    }

    /**
     * Inner (non-static) class, because it calls the enclosing PluginFile to record the name and
     * run the checks.
     */
    public class InitFileRunnable implements Runnable {
        Context context;
        Callback callback;
        private String pluginName;
        private String packageName;
        private PluginLanguage pluginLanguage;
        private SkinCheckInfo skinCheckInfo;


        public InitFileRunnable(Context c, String pluginName, String packageName, PluginLanguage pluginLanguage, SkinCheckInfo skinCheckInfo, Callback callback) {
            this.context = c;
            this.callback = callback;
            this.pluginName = pluginName;
            this.packageName = packageName;
            this.pluginLanguage = pluginLanguage;
            this.skinCheckInfo = skinCheckInfo;
        }

        @Override
        public void run() {
            try {
                String pluginPath = "";
                // A bare file name with no directory, such as "skin.apk", is read from the app's
                // assets. A path such as "/sdcard/skin.apk" has parent "/sdcard" and is read from
                // storage.
                if (new File(pluginName).getParent() == null) {
                    // Both branches extract into the directory from spliceSkinPath and treat a
                    // null or empty returned path as failure.
                    pluginPath = PluginFileUtils.unzipCopyFromAssets(context, pluginName, PluginFileUtils.spliceSkinPath(context), packageName);
                    if (pluginPath == null || TextUtils.isEmpty(pluginPath) ) {
                        if (callback != null) {
                            callback.onResult(false, null);
                        }
                        return;
                    }
                    // Without a callback nobody would receive the result, so nothing is loaded
                    // after extraction.
                    if(callback == null)
                        return;
                    // Recorded before loading, but init only treats the name as cached once the
                    // callback has set mPluginInfo.
                    PluginFile.this.setPluginFileName(pluginName);
                    PluginLogger.d("pluginFile: " + pluginName);

                    File pluginFile = new File(pluginPath);
                    if (!pluginFile.exists()) {
                        callback.onResult(false, null);
                        return;
                    }
                    pluginFile.setReadOnly();

                    PluginInfo pluginInfo = PluginCore.getInstance().loadPlugin(pluginFile, context, pluginLanguage);

                    if (checkPluginFile(pluginInfo, skinCheckInfo)) {
                        // Even a plugin that passes every check is dropped, with a failed result,
                        // when the force-shutdown flag is set.
                        if (!checkForceShutdownSkin(context)) {
                            callback.onResult(true, pluginInfo);
                        } else {
                            pluginInfo = null;
                            callback.onResult(false, pluginInfo);
                        }
                    } else {
                        pluginInfo = null;
                        callback.onResult(false, pluginInfo);
                    }
                } else {
                    // Without a callback this branch does nothing at all.
                    if (callback != null) {
                        PluginFile.this.setPluginFileName(pluginName);
                        PluginLogger.d("pluginFile: " + pluginName);

                        // This branch has no existence check. A failed extraction leaves
                        // pluginInfo null, which fails checkPluginFile unless skinCheckInfo is
                        // null.
                        pluginPath = PluginFileUtils.unzip(pluginName, PluginFileUtils.spliceSkinPath(context), packageName);

                        PluginInfo pluginInfo = null;
                        if (pluginPath != null && !TextUtils.isEmpty(pluginPath)) {
                            File pluginFile = new File(pluginPath);
                            pluginInfo = PluginCore.getInstance().loadPlugin(pluginFile, context, pluginLanguage);
                        }
                        if (checkPluginFile(pluginInfo, skinCheckInfo)) {
                            if (!checkForceShutdownSkin(context)) {
                                callback.onResult(true, pluginInfo);
                            } else {
                                pluginInfo = null;
                                callback.onResult(false, pluginInfo);
                            }
                        } else {
                            pluginInfo = null;
                            callback.onResult(false, pluginInfo);
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception during extraction or parsing, such as an archive PackageManager
                // cannot parse, is reported as a failed load.
                e.printStackTrace();
                if (callback != null) {
                    callback.onResult(false, null);
                }
                PluginLogger.detail("error when copying the skin package file, use the default skin");
            } finally {
                // Drops the Context reference once the run ends, whatever the outcome.
                context = null;
            }
        }
    }


}
