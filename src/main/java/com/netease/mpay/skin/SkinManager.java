/*
 * Holds one shared skin state and serves colors, state lists, drawables, dimensions and a typeface
 * from an external skin package, matched to the app's own resources by entry name. init captures
 * an application context and, when the requested name differs from what is loaded, queues a
 * SkinLoadTask on TaskExecutor. The task builds a SkinSnapshot and hands it to a listener that
 * swaps the volatile skin field in one step and reloads SoundBox. The color, drawable and
 * dimension lookups read that field once, return null when no usable skin is loaded or a resource
 * is absent, and the setters then leave the view as it was.
 */
package com.netease.mpay.skin;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.SkinState;
import com.netease.mpay.widget.TaskExecutor;
import com.netease.mpay.widget.SkinReporter;
import com.netease.mpay.widget.FeatureSwitch;
import com.netease.mpay.widget.ResourceCompat;
import com.netease.mpay.widget.sound.SoundBox;

public class SkinManager {
    /**
     * Shared instance, created on the first getDefault call; both factory methods synchronize on
     * the class, so only one is created.
     */
    public static SkinManager instance;
    /**
     * Set once, by the first non-null context passed to getInstance or init, and never replaced;
     * the application context is preferred so a short-lived context is not kept.
     */
    public Context appContext;
    public boolean initialized = false;

    /**
     * Volatile so a snapshot assigned from the loading task is seen by other threads; null until
     * the first load or disableSkin.
     */
    public volatile SkinSnapshot skin = null;

    public static final String MPAY_SKIN_DEFAULT = "default";

    public static synchronized SkinManager getDefault() {
        if (instance == null) {
            instance = new SkinManager();
        }

        return instance;
    }

    public static synchronized SkinManager getInstance(Context context) {
        SkinManager ret = getDefault();
        if (ret.appContext == null && context != null) {
            Context ctx = context.getApplicationContext();
            ret.appContext = ctx != null ? ctx : context;
        }

        return ret;
    }

    public boolean isReady() {
        return isReady(skin);
    }

    /**
     * Needs the context, to turn app ids into names, and a snapshot with a non-empty name and
     * loaded resources; the empty snapshot from disableSkin or a failed load fails this check.
     */
    private boolean isReady(SkinSnapshot s) {
        return appContext != null && s != null && !TextUtils.isEmpty(s.name) && s.packageInfo != null && s.packageInfo.resources != null && s.packageInfo.packageName != null;
    }

    public void init(Context context, String skinName) {
        // A null or empty name also counts as the default skin here, e.g. init(ctx, null) sets the
        // flag true and schedules no load.
        SkinState.defaultSkin = TextUtils.isEmpty(skinName) || TextUtils.equals(skinName, MPAY_SKIN_DEFAULT);
        if (appContext == null && context != null) {
            Context ctx = context.getApplicationContext();
            appContext = ctx != null ? ctx : context;
        }

        if (skinName != null) {
            // The isReady check runs first, so skin.name is never read from a null skin; each call
            // that passes schedules its own task, and whichever finishes last sets skin.
            if (!isReady() || !TextUtils.equals(skinName, skin.name)) {
                TaskExecutor.getInstance().execute(new SkinLoadTask(appContext, skinName, new SkinLoadListener() {
                    @Override
                    public void onLoaded(SkinSnapshot ss) {
                        skin = ss;
                        SoundBox.getInstance().reload();
                    }
                }));
            }
        }
    }

    /**
     * The empty snapshot makes every lookup return null, yet isDefaultSkin returns false
     * afterwards because skin is non-null and its name is null.
     */
    public void disableSkin() {
        skin = new SkinSnapshot();
        SoundBox.getInstance().reload();
    }

    public boolean isDefaultSkin() {
        return (skin == null) || MPAY_SKIN_DEFAULT.equals(skin.name);
    }

    @Nullable
    public AssetManager getAssetManager() {
        return (isReady() && skin != null) ? skin.assets : null;
    }

    @Nullable
    public Typeface getTypeface() {
        return skin != null ? skin.typeface : null;
    }

    @Nullable
    public ColorStateList getColorStateList(int id) {
        // One read keeps the readiness check and the lookup on the same snapshot even if onLoaded
        // swaps it meanwhile.
        SkinSnapshot s = skin;
        if (!isReady(s)) {
            return null;
        }

        ColorStateList ret;
        // A name missing from the skin gives identifier 0; a lookup that throws NotFoundException
        // turns into a null result, so no fallback to the app's color happens here.
        String name = appContext.getResources().getResourceEntryName(id);
        int skinId = s.packageInfo.resources.getIdentifier(name, "color", s.packageInfo.packageName);
        try {
            ret = ResourceCompat.getColorStateList(s.packageInfo.resources, skinId);
        } catch (Resources.NotFoundException e) {
            ret = null;
        }

        return ret;
    }

    @Nullable
    public Integer getColor(int id) {
        SkinSnapshot s = skin;
        if (!isReady(s)) {
            return null;
        }

        // Boxed so null can mean no skinned value, apart from any real color int, including 0.
        Integer ret;
        String name = appContext.getResources().getResourceEntryName(id);
        int skinId = s.packageInfo.resources.getIdentifier(name, "color", s.packageInfo.packageName);
        try {
            ret = ResourceCompat.getColor(s.packageInfo.resources, skinId);
        } catch (Resources.NotFoundException e) {
            ret = null;
        }

        return ret;
    }

    @Nullable
    public Drawable getDrawable(int id) {
        SkinSnapshot s = skin;
        if (!isReady(s)) {
            return null;
        }

        Drawable ret;
        String name = appContext.getResources().getResourceEntryName(id);
        int skinId = s.packageInfo.resources.getIdentifier(name, "drawable", s.packageInfo.packageName);
        try {
            ret = ResourceCompat.getDrawable(s.packageInfo.resources, skinId);
        } catch (Resources.NotFoundException e) {
            ret = null;
        }

        return ret;
    }

    @Nullable
    public Integer getPixelSize(int id) {
        SkinSnapshot s = skin;
        if (!isReady(s)) {
            return null;
        }

        // Starts null so the result stays null when both the skin and the app lookups fail.
        Integer ret = null;
        String name = appContext.getResources().getResourceEntryName(id);
        int skinId = s.packageInfo.resources.getIdentifier(name, "dimen", s.packageInfo.packageName);
        try {
            // Unlike colors and drawables, a dimension missing from the skin is taken from the
            // app's own resources.
            ret = s.packageInfo.resources.getDimensionPixelSize(skinId);
        } catch (Resources.NotFoundException e) {
            // Fall back to the app's own dimension
            try {
                ret = appContext.getResources().getDimensionPixelSize(id);
            } catch (Resources.NotFoundException e1) {
                Logger2.log(e1);
            }
        }

        return ret;
    }

    public void setTextColor(View v, int id) {
        // A state list is tried first so state-dependent colors carry over; a plain color is the
        // fallback, and with neither the text color is left unchanged.
        ColorStateList stateList = getColorStateList(id);
        if (stateList != null) {
            ViewTintHelper.setTextColor(v, stateList);
        } else {
            Integer color = getColor(id);
            if (color != null) {
                ViewTintHelper.setTextColor(v, color.intValue());
            }
        }
    }

    public void setLinkTextColor(View v, int id) {
        // Same order as setTextColor: state list, then plain color, else nothing.
        ColorStateList stateList = getColorStateList(id);
        if (stateList != null) {
            ViewTintHelper.setLinkTextColor(v, stateList);
        } else {
            Integer color = getColor(id);
            if (color != null) {
                ViewTintHelper.setLinkTextColor(v, color.intValue());
            }
        }
    }

    /**
     * One loaded skin; the private constructor limits creation to SkinManager code, where a fresh
     * empty instance stands for no skin.
     */
    public static class SkinSnapshot {
        public String name;
        public SkinLoader.SkinPackage packageInfo;
        public AssetManager assets;
        public Typeface typeface;

        private SkinSnapshot() {}
    }

    public interface SkinLoadListener {
        void onLoaded(SkinSnapshot ss);
    }

    /**
     * Builds a snapshot and passes it to the listener on the disabled path, on success and after
     * any caught Exception.
     */
    public static class SkinLoadTask implements Runnable {
        public Context context;
        public String skinName;
        public SkinLoadListener listener;

        public SkinLoadTask(Context context, String skinName, SkinLoadListener listener) {
            this.context = context;
            this.skinName = skinName;
            this.listener = listener;
        }

        @Override
        public void run() {
            SkinSnapshot ss = new SkinSnapshot();
            // Skin loading switched off: hand back an empty snapshot
            if (FeatureSwitch.isDisabled(1)) {
                if (listener != null) {
                    listener.onLoaded(ss);
                }
                // A failure report goes out only when a non-default skin was asked for.
                if (!MPAY_SKIN_DEFAULT.equals(skinName)) {
                    SkinReporter.report(context, "fail", 1, "3.18.0");
                }
                return;
            }
            try {
                // The name is set before loading, but any later Exception swaps in a new empty
                // snapshot, so a named but half-filled one never reaches the listener.
                ss.name = skinName;

                SkinLoader loader = new SkinLoader(context, skinName);
                ss.packageInfo = loader.load();
                // A null package or null resources throws here and is caught by the outer handler,
                // giving an empty snapshot.
                ss.assets = ss.packageInfo.resources.getAssets();

                try {
                    // Caught on its own so a skin without this font file still supplies colors and
                    // drawables, with a null typeface.
                    ss.typeface = Typeface.createFromAsset(ss.assets, "fonts/font.ttf");
                } catch (Exception e) {
                    ss.typeface = null;
                    Logger2.log(e);
                }
            } catch (Exception e) {
                ss = new SkinSnapshot();
                Logger2.log(e);
            }

            if (listener != null) {
                listener.onLoaded(ss);
            }
        }
    }
}
