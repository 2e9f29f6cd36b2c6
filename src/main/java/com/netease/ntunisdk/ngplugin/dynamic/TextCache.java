package com.netease.ntunisdk.ngplugin.dynamic;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.ntunisdk.ngplugin.common.PluginCallback;
import com.netease.ntunisdk.ngplugin.common.PluginConstant;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Per-urlKey state for dynamic text: the enable switch, the region, and the stored hash naming the
 * cache directory. Downloads run on a background pool.
 */
public class TextCache {

    private static final String TAG = "TextCache";
    private static volatile TextCache instance;
    private final ThreadPoolExecutor threadPoolExecutor;
    private final Callback callback;
    public ConcurrentHashMap<String, String> textHashMap;
    private SharedPreferences sharedPreferences;
    //Storage path of the text files
    private String textDir;
    /**
     * Whether the text-related functions of the dynamic text module are enabled
     */
    private final ConcurrentHashMap<String, TextInput> switchHashMap;
    /**
     * urlKey -> language of the text
     */
    private final ConcurrentHashMap<String, String> regionHashMap;

    private TextCache() {
        textDir = "";
        switchHashMap = new ConcurrentHashMap<>();
        regionHashMap = new ConcurrentHashMap<>();
        textHashMap = new ConcurrentHashMap<>();
        // With an unbounded queue the pool never grows past 5 threads. Idle core threads exit
        // after 3 seconds.
        threadPoolExecutor = new ThreadPoolExecutor(5, 10,
                3, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        sharedPreferences = null;
        callback = new Callback() {
            @Override
            public void onFinish(String downloadUrl, boolean pluginTextResult, PluginCallback pluginCallback) {
                // Keyed by the urlKey that register uses, so the server URL put in front of it is
                // removed.
                switchHashMap.put(urlKeyOf(downloadUrl), new TextInput(pluginTextResult));
                PluginLogger.detail(TAG + " TextCache init success: " + pluginTextResult + " switchHashMap put url: " + downloadUrl);

                if (null != pluginCallback) {
                    pluginCallback.onFinish();
                }
            }
        };
    }

    /**
     * Whether the registration string module is initialized successfully
     */
    public interface Callback {
        void onFinish(String url, boolean pluginTextResult, PluginCallback callback);
    }

    private void download(String downloadUrl, PluginCallback callback) {
        boolean success = false;
        //1. Get hash value locally
        String oldHash = loadLocalHash(downloadUrl);
        try {
            //2. A network request obtains the url and hash of the latest dynamic configuration file
            List<String> urlAndMd5 = DynamicTextUtils.loadRemoteHash(downloadUrl);
            // A non-200 response ends here with failure, and the local cache is not tried.
            if (urlAndMd5.size() < 2) {
                if (null != this.callback) {
                    this.callback.onFinish(downloadUrl, false, callback);
                }
                return;
            }
            String hash = urlAndMd5.get(0);
            String url = urlAndMd5.get(1);

            boolean loaded = false; // As long as one of the two executions is successful, it means successful

            //3. If the hash changes and is not empty, download and update the string
            if (!TextUtils.isEmpty(hash) && !hash.equals(oldHash)) {
                //Re-download when hash changes
                PluginLogger.detail(TAG + " hash changed. reset download Url as: " + downloadUrl);
                loaded = downloadAndLoading(downloadUrl, url, hash, oldHash);

                PluginLogger.detail(TAG + " the hash is changed. and the result of re-downloading is: " + loaded);

            } else {
                //If the hash does not change, the string in the original cache file is used
                PluginLogger.detail(TAG + " The hash does not change. the original cache file is used");
                loaded = flushText(hash, downloadUrl);

                PluginLogger.detail(TAG + " The hash remains unchanged. and the result of running the original cache file is: " + loaded);
            }

            //4. If the execution string fails in step 3, a second attempt to reload only once

            boolean reloaded = false;
            // The retry always downloads again, even when step 3 only loaded the existing cache.
            if (!loaded) { //If step 3 did not execute successfully
                PluginLogger.d(TAG + " failed to load for the first time. reload " + downloadUrl);
                reloaded = downloadAndLoading(downloadUrl, url, hash, oldHash);
                PluginLogger.d(TAG + " the first load fails, and the result of the reload is " + reloaded);
            }

            //Callback after re-download
            if (null != this.callback) {
                this.callback.onFinish(downloadUrl, (loaded || reloaded) ? true : false, callback);
            }
        } catch (Exception e) {
            //exception indicates that the config info failed to load, and the local cache was used
            if (null != oldHash && !TextUtils.isEmpty(oldHash)) {
                PluginLogger.detail(TAG + " the remote copy fails to load. the hash value exists. and the local cache copy is used");
                boolean loaded = getInstance().flushText(oldHash, downloadUrl);
                if (loaded) {
                    success = true;
                    PluginLogger.detail(TAG + " the remote copy failed to load, but the local cache was used successfully");
                } else {
                    PluginLogger.detail(TAG + " failed to load remote copy, failed to use local cache");
                }
            }

            if (null != this.callback) {
                this.callback.onFinish(downloadUrl, success, callback);
            }

        }


    }

    private boolean fetchDynamicText(String downloadUrl, String newHash, String oldHash) {

        // A null hash passes this check. Any other hash must be a bare name, because it becomes a
        // directory under textDir.
        if (!isSingleName(newHash)) {
            PluginLogger.detail(TAG + " invalid hash: " + newHash);
            return false;
        }

        // The old directory path goes to downloadAndUpdateCache, which deletes it once the new
        // files are written.
        if (!TextUtils.isEmpty(oldHash)) {
            //oldHash is not empty, and the folder of oldHash will be deleted
            return DynamicTextUtils.downloadAndUpdateCache(downloadUrl, newHash, textDir + File.separator + newHash, textDir + File.separator + oldHash);
        } else {
            //oldHash is empty, only use newHash splicing
            return DynamicTextUtils.downloadAndUpdateCache(downloadUrl, newHash, textDir + File.separator + newHash, null);
        }
    }

    /**
     * The urlKey that register or registerAll put the server URL in front of. Only that one prefix
     * goes: the key itself may start with the server URL too, so replace would cut that as well.
     */
    private static String urlKeyOf(String downloadUrl) {
        String serverUrl = DynamicTextUtils.getServerUrl();
        return serverUrl != null && downloadUrl.startsWith(serverUrl) ? downloadUrl.substring(serverUrl.length()) : downloadUrl;
    }

    private static boolean isSingleName(String name) {
        return name == null || (name.equals(new File(name).getName()) && !".".equals(name) && !"..".equals(name));
    }

    private void fetchLocalHash(String downloadUrl, String newHash) {
        if (null != sharedPreferences && !TextUtils.isEmpty(downloadUrl)) {
            // The preference key is the URL with the server URL removed, plus "hash", so a full
            // URL ending in "abc" and the bare key "abc" both use "abchash".
            String temp = downloadUrl.replace(DynamicTextUtils.getServerUrl(), "");
            sharedPreferences.edit().putString(temp + "hash", newHash).apply();
        }
    }

    public static TextCache getInstance() {
        if (instance == null) {
            synchronized (TextCache.class) {
                if (instance == null) {
                    instance = new TextCache();
                }
            }
        }

        return instance;
    }

    private void updateRegionValue(String url, String region) {
        // "pt-br" shares the "pt-pt" text file.
        if (region.equals("pt-br")) {
            regionHashMap.put(url, "pt-pt");
        } else {
            regionHashMap.put(url, region);
        }
    }

    private void updateTextHashMap(String url) {
        String newRegion = regionHashMap.get(url);
        String hash = loadLocalHash(url);
        // Reloads only from the local directory of the stored hash. Nothing is downloaded here.
        loadDynamicText(hash, newRegion);
        PluginLogger.detail(TAG + " The text is dynamically executed to update the HashMap. The current language is" + newRegion);
    }

    /**
     * Turn off dynamic text module
     *
     * @param urlKey key of the registered text
     */
    public void disable(String urlKey) {
        switchHashMap.put(urlKey, new TextInput(false));
    }

    /**
     * Download the text file and load it
     */
    public boolean downloadAndLoading(String urlKey, String downloadUrl, String newHash, String oldHash) {

        // The new hash is stored only after its files parse, so the stored hash always names a
        // directory that has loaded.
        boolean updateCachedFileResult = fetchDynamicText(downloadUrl, newHash, oldHash);


        boolean parserFileResult = false;
        if (updateCachedFileResult) {
            parserFileResult = flushText(newHash, urlKey);
        }

        if (parserFileResult) {
            fetchLocalHash(urlKey, newHash);
        }

        return (updateCachedFileResult && parserFileResult);
    }

    public boolean flushText(String hash, String downloadUrl) {

        // regionHashMap is keyed by the urlKey, so the server URL put in front of it is removed
        // first.
        String key = urlKeyOf(downloadUrl);
        String region = regionHashMap.get(key);
        if (null != region && !TextUtils.isEmpty(region)) {
            return loadDynamicText(hash, region);
        }
        return false;
    }


    public void initConfig(Context context) {

        // Must run before register. Until then textDir is "" and sharedPreferences is null, so no
        // hash is read or stored.
        textDir = context.getFilesDir().getAbsolutePath() + File.separator + "ngplugin";
        File factoryDir = new File(textDir);
        if (!factoryDir.exists()) {
            boolean mkResult = factoryDir.mkdirs();
            if (mkResult) {
                PluginLogger.detail(TAG + " dynamic text folder created successfully: " + factoryDir);
            } else {
                PluginLogger.detail(TAG + " dynamic text folder creation failed: " + factoryDir);
            }
        }

        // Hashes are kept in the "data" preferences file.
        sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        PluginLogger.d(TAG + " init the dynamic text configuration");
    }

    public final boolean isEnable(String urlKey) {
        if (TextUtils.isEmpty(urlKey)) {
            return false;
        }
        if (switchHashMap.get(urlKey) != null) {
            return switchHashMap.get(urlKey).isEnable();
        }
        return false;
    }

    /**
     * Load the cached text file of the region
     */
    public boolean loadDynamicText(String hash, String region) {
        //Load text from local cache folders
        return DynamicTextUtils.parserCachedFile(region, textDir + File.separator + hash);
    }

    public String loadLocalHash(String url) {

        if (null != sharedPreferences && !TextUtils.isEmpty(url)) {
            String temp = url.replace(DynamicTextUtils.getServerUrl(), "");
            // "" means no previous version, which makes download fetch the remote file whenever
            // the remote hash is non-empty.
            return sharedPreferences.getString(temp + "hash", "");
        } else {
            return "";
        }
    }

    /**
     * register
     * 注册 urlKey 对应的动态文本，并在后台下载
     */
    public void register(boolean enable, final String urlKey, final String region, final PluginCallback callback) {

        PluginLogger.detail(TAG + " register enable: " + enable + " switchHashMap put urlKey: " + urlKey);
        // Replaces any earlier switch and callback for this urlKey.
        switchHashMap.put(urlKey, new TextInput(enable, callback));

        if (region.equals("pt-br")) {
            regionHashMap.put(urlKey, "pt-pt");
        } else {
            regionHashMap.put(urlKey, region);
        }

        // With flag "-1" nothing is downloaded. The region is still recorded for later reloads.
        if (!PluginConstant.TEXT_SERVER_FLAG.equals("-1")) {
            if (!TextUtils.isEmpty(DynamicTextUtils.getServerUrl()) && !TextUtils.isEmpty(urlKey)) {
                final String url = DynamicTextUtils.getServerUrl() + urlKey;
                threadPoolExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        PluginLogger.detail(TAG + " The downloaded url is " + url + "The current language type is " + region);
                        download(url, callback);
                    }
                });
            }
        }

    }


    /**
     * register all url region
     */
    public void registerAll() {

        // Re-fetches every region recorded by earlier register calls, with no callback.
        for (Map.Entry<String, String> entry : regionHashMap.entrySet()) {
            if (null != entry) {
                final String urlKey = entry.getKey();
                final String region = entry.getValue();
                if (!TextUtils.isEmpty(urlKey) && !TextUtils.isEmpty(region)) {
                    final String url = DynamicTextUtils.getServerUrl() + urlKey;
                    threadPoolExecutor.submit(new Runnable() {
                        @Override
                        public void run() {
                            PluginLogger.detail(TAG + " The downloaded url is " + url + "The current language type is " + region);
                            download(url, null);
                        }
                    });
                }
            }
        }

    }

    /**
     * Delete the dynamic text storage folder
     */
    public void removeAllTextFile(Context context) {


        boolean deleteFolder = DynamicTextUtils.deleteDirectory(new File(context.getFilesDir().getAbsolutePath() + File.separator + "ngplugin"));
        PluginLogger.detail(TAG + " removeAllTextFile result: " + deleteFolder);
    }

    /**
     * Update string
     */
    public void updateRegion(String url, String region) {
        PluginLogger.d(TAG + " The language is reset. the latest language type is  " + region);
        // The region must be stored first, since the reload reads it from the map.
        updateRegionValue(url, region);
        updateTextHashMap(url);
    }

}
