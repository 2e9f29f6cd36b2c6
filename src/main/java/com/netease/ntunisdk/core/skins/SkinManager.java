/*
 * Process-wide singleton holding the host app's resources (originSkin) and an optionally loaded
 * skin (currentSkin), and resolving colors, dimensions, integers, layouts and typefaces from
 * whichever is active. init queues callbacks and refreshes originSkin through prepare. It then
 * either re-wraps a skin already in memory or starts a worker thread running SkinLoadTask, whose
 * result is stored under the instance lock and whose callbacks run on the main thread. Host ids
 * are passed through getId, which maps names carrying the noah_game__ prefix to the same name and
 * type in the skin package. reset drops the skin but keeps originSkin.
 */
package com.netease.ntunisdk.core.skins;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.netease.ntunisdk.core.logs.LoggingCore;
import com.netease.ntunisdk.core.skins.audio.SoundBox;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SkinManager {

    public static  final String SUPPORT_SKIN_VERSION = "1.0.0";

    private static SkinManager instance;

    private Skin originSkin;

    private Skin currentSkin;

    private String skinPath;
    private String fontPath;

    /**
     * While true, init only queues its callback and returns.
     */
    private boolean loading = false;

    private String language = "en";
    private String country = "US";

    private boolean asyncLoad = true;

    private int state = LoadState.IDLE;

    private final AtomicBoolean resourcesCached = new AtomicBoolean(false);

    /**
     * Set by any completed load attempt, successful or not, and cleared by reset;
     * SkinUtils2.copyAsset also reads it through hasLoaded.
     */
    private final AtomicBoolean loadFinished = new AtomicBoolean(false);

    private final ArrayList<SkinInitCallback> callbacks = new ArrayList<>();

    private SkinManager() {
    }

    public static synchronized SkinManager getInstance() {
        if (instance == null) {
            instance = new SkinManager();
        }
        return instance;
    }

    @Nullable
    public AssetManager getAssetManager() {
        if (isSkinReady() && currentSkin != null) {
            return currentSkin.mAssetManager;
        }
        if (originSkin != null) {
            return originSkin.mAssetManager;
        }
        return null;
    }

    /**
     * Returns -1 when the lookup throws, for example when getId yields 0 because the skin lacks
     * the color, or when originSkin is still null.
     */
    public int getColor(int resid) {

        if (isSkinReady()) {
            int skinId = getId(resid);
            try {
                return currentSkin.mRes.getColor(skinId);
            } catch (Exception e) {
                return -1;
            }
        } else {
            try {
                return originSkin.mRes.getColor(resid);
            } catch (Exception e) {
                return -1;
            }
        }
    }

    public int getDimensionPixelOffset(String resName) {
        int resId = getResId(resName, "dimen");

        // An unknown name gives id 0 from getResId, for which Resources throws NotFoundException.
        return (isSkinReady() ? currentSkin : originSkin).mRes.getDimensionPixelOffset(resId);
    }

    public int getDimensionPixelOffset(int resid) {
        if (isSkinReady()) {
            resid = getId(resid);
            return currentSkin.mRes.getDimensionPixelOffset(resid);
        } else {
            return originSkin.mRes.getDimensionPixelOffset(resid);
        }
    }

    // 获取皮肤包内对应的资源id.
    // 皮肤未就绪或资源不属于皮肤时返回原始id.
    public int getId(int resid) {

        if (!isSkinReady()) return resid;

        // 非应用包内的资源(包id小于0x7f)直接返回.
        if (resid >> 24 < 0x7f) {
            return resid;
        }

        // 资源名为空或不带noah_game__前缀时, 返回原始resid.
        String name = getEntryName(null, resid);
        if (name == null) return resid;
        if (!name.contains("noah_game__")) {
            return resid;
        }

        // The type comes from the host resources because resid is a host id. getIdentifier returns
        // 0 when the skin has no entry with that name and type.
        String type = originSkin.mRes.getResourceTypeName(resid);
        resid = currentSkin.mRes.getIdentifier(name, type, currentSkin.mPackageName);

        return resid;
    }

    public int getInteger(int resid) {

        if (isSkinReady()) {
            resid = getId(resid);
            return currentSkin.mRes.getInteger(resid);
        } else {
            return originSkin.mRes.getInteger(resid);
        }
    }

    /**
     * 加载指定的微端套装布局文件, 如果有皮肤布局, 则使用皮肤布局, 否则使用原始布局.
     * 该方法也适用于在没有微端资源的情况下使用.
     *
     * @param ctx 上下文
     * @param resid 布局id.
     * @param root {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     * @param attachToRoot {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     * @return The root View of the inflated hierarchy. If root was supplied and attachToRoot is true, this is root; otherwise it is the root of the inflated XML file.
     */

    public View getLayout(Context ctx, int resid, @Nullable ViewGroup root, boolean attachToRoot) {

        LayoutInflater inflater = LayoutInflater.from(ctx);
        String name = getEntryName(ctx, resid);
        // This repeats the prefix check in getId, so layouts without noah_game__ inflate from the
        // host even when a skin is ready. Passing ctx lets getEntryName create originSkin on first
        // use.
        if (!isSkinReady() || name == null || !name.contains("noah_game__")) {
            return inflater.inflate(resid, root, attachToRoot);
        }
        // Any failure here, including id 0 for a layout the skin lacks, falls back to the host
        // layout.
        try {
            View view = inflater.inflate(SkinManager.getInstance().getId(resid), root, attachToRoot);
            replaceFont(view, currentSkin != null ? currentSkin.mTypeface : null);
            return view;
        } catch (Exception e) {
            return inflater.inflate(resid, root, attachToRoot);
        }
    }

    public Skin getOrigin() {
        return originSkin;
    }

    public Resources getOriginResources() {
        if (originSkin == null) return null;
        return originSkin.mRes;
    }

    public int getResId(String resName, String type) {

        Skin skin = isSkinReady() ? this.currentSkin : this.originSkin;
        return skin.mRes.getIdentifier(resName, type, skin.mPackageName);
    }

    public Skin getSkinProxy() {
        return currentSkin;
    }

    public Resources getSkinResources() {
        if (isSkinReady()) {
            return currentSkin.mRes;
        }
        return null;
    }

    public Typeface getTypeFace() {
        if (isSkinReady()) {
            return currentSkin.mTypeface;
        }
        return null;
    }

    /**
     * 是否加载过皮肤，（并没有提供接口判断是否加载成功，开发者调用getSkinResources()来判断是皮肤否可用）.
     */
    public boolean hasLoaded() {
        return loadFinished.get();
    }

    /**
     * Callbacks run on the calling thread when there is no activity, async loading is off, or a
     * skin is already cached. After a thread load they run on the main thread.
     */
    public synchronized void init(Activity activity, SkinInitCallback callback) {

        if (callback != null) {
            callbacks.add(callback);
        }

        if (loading) {
            return;
        }

        // Origin resources are refreshed from this activity on every call that is not queued and
        // has one.
        if (activity != null) {
            prepare(activity);
        }

        state = LoadState.LOADING;
        loading = true;

        if (activity == null || !asyncLoad) {
            state = LoadState.IDLE;
            loading = false;

            for (SkinInitCallback cb : callbacks) {
                cb.onFinish();
            }
            callbacks.clear();
        } else {
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public final void handleMessage(Message msg) {
                    loading = false;

                    for (SkinInitCallback cb : callbacks) {
                        cb.onFinish();
                    }
                    callbacks.clear();
                }
            };

            String settingPath = skinPath;
            // A cached skin is one whose Resources, AssetManager and Theme survive from an earlier
            // load. It is only re-wrapped for this activity's configuration, the current locale
            // and the font, and the archive is not read again.
            resourcesCached.set(currentSkin != null && currentSkin.mRes != null && currentSkin.mAssetManager != null && currentSkin.mTheme != null);
            if (resourcesCached.get()) {
                currentSkin.mRes = SkinUtils2.createResources(activity.getResources(), currentSkin.mAssetManager, language, country);
                currentSkin.mTypeface = SkinUtils2.createTypeface(fontPath, activity.getAssets());
                state = LoadState.LOADED;
                loading = false;

                for (SkinInitCallback cb : callbacks) {
                    cb.onFinish();
                }
                callbacks.clear();
                return;
            }

            // onLoaded runs on the worker thread and takes the same lock as init, so an init that
            // arrives meanwhile waits until the result is stored.
            Thread t = new Thread(new SkinLoadTask(activity, settingPath, fontPath, language, country, new SkinLoadCallback() {
                @Override
                public final void onLoaded(Skin skin, Skin origin) {
                    synchronized (SkinManager.this) {

                        loadFinished.set(true);
                        // SkinLoader returns baseSkin even when skin failed, so a failed load
                        // leaves the state IDLE and currentSkin unchanged.
                        if (skin != null && origin != null) {
                            resourcesCached.set(true);
                            currentSkin = skin;
                            originSkin = origin;
                            state = LoadState.LOADED;
                            SoundBox.getInstance().loadSounds();
                        } else {
                            resourcesCached.set(false);
                            state = LoadState.IDLE;
                        }
                        // The message only wakes the main-looper handler, so queued callbacks run
                        // on the main thread; its value is not read.
                        handler.sendEmptyMessage(1000);
                        loading = false;
                    }
                }
            }), "skin-loading—thread");

            t.start();
        }
    }

    public boolean isSkinReady() {

        if (currentSkin == null) return false;
        return state == LoadState.LOADED;
    }

    /**
     * Resources, assets and theme are refreshed on every call. The package name is looked up only
     * while it is empty, so a failed lookup is retried on the next call.
     */
    public void prepare(Context ctx) {

        if (originSkin == null) {
            originSkin = new Skin();
        }

        originSkin.mRes = ctx.getResources();
        originSkin.mAssetManager = ctx.getAssets();
        originSkin.mTheme = ctx.getTheme();
        originSkin.path = "";

        // packageName为空时从PackageManager获取
        if (TextUtils.isEmpty(originSkin.mPackageName)) {
            PackageManager pm = ctx.getPackageManager();
            try {
                PackageInfo info = pm.getPackageInfo(ctx.getPackageName(), 0);
                originSkin.mPackageName = info.packageName;
            } catch (Exception e) {
                originSkin.mPackageName = "";
            }
        }
    }

    /**
     * Walks the view tree depth first and sets the font on each TextView, including subclasses
     * such as Button. A null view or font does nothing.
     */
    public void replaceFont(View view, Typeface font) {

        if (view == null || font == null) return;
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(font);
        } else if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child = vp.getChildAt(i);
                replaceFont(child, font);
            }
        }
    }

    /**
     * Because no cached skin remains, the next init reads the archive again; lookups meanwhile use
     * originSkin.
     */
    public synchronized void reset() {

        if (currentSkin != null) {
            currentSkin.reset();
        }

        currentSkin = null;

        resourcesCached.set(false);
        loadFinished.set(false);

        loading = false;
        state = LoadState.IDLE;

        SoundBox.getInstance().loadSounds();
    }

    public void setCountry(String country, String language) {
        this.language = language;
        this.country = country;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setSkinPath(String skinPath) {
        this.skinPath = skinPath;
    }

    /**
     * With a null ctx, originSkin cannot be created here, so this returns null until prepare has
     * run.
     */
    @Nullable
    private String getEntryName(Context ctx, int resid) {

        if (originSkin == null) {
            if (ctx != null) {
                prepare(ctx);
            }
        }

        if (originSkin == null) {
            return null;
        }

        return originSkin.mRes.getResourceEntryName(resid);
    }

    public interface LoadState {
        // 未加载皮肤
        int IDLE = 0x01;
        // 正在加载
        int LOADING = 0x02;
        // 加载成功
        int LOADED = 0x03;
    }

    public interface SkinInitCallback {
        void onFinish();
    }

    public interface SkinLoadCallback {
        void onLoaded(Skin skin, Skin base);
    }

    /**
     * Runs one SkinLoader and makes exactly one onLoaded call when callback is set, passing nulls
     * if construction throws any Exception or Error.
     */
    public static final class SkinLoadTask implements Runnable {

        SkinLoadCallback callback;
        Context context;
        String path;
        private String country;
        private String fontPath;
        private String language;

        public SkinLoadTask(Context context, String path, String fontPath, String language, String country, SkinLoadCallback callback) {
            this.callback = callback;
            this.context = context;
            this.path = path;
            this.fontPath = fontPath;
            this.language = language;
            this.country = country;
            LoggingCore.d("skin path:" + path);
        }

        @Override
        public final void run() {

            try {
                SkinLoader loader = new SkinLoader(context, path, fontPath, language, country);
                Skin skin = loader.skin;
                Skin base = loader.baseSkin;
                if (callback != null) {
                    callback.onLoaded(skin, base);
                }
            } catch (Exception e) {

                if (callback != null) {
                    callback.onLoaded(null, null);
                }
            } catch (Error error) {

                if (callback != null) {
                    callback.onLoaded(null, null);
                }
            } finally {
                context = null;
            }
        }
    }
}
