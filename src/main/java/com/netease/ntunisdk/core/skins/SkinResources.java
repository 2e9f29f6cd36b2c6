/*
 * Resources subclass over a skin AssetManager. Ids whose package byte is below 0x7f go to the host
 * Resources given at construction, and the rest are served from the skin assets. getBoolean and
 * getString first pass the id through SkinManager.getId, while the drawable, integer and layout
 * getters use the id as given.
 */
package com.netease.ntunisdk.core.skins;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 加载微端资源的类.
 */
public class SkinResources extends Resources {

    private final int skinIdBase = 0x7f;
    private final Resources baseResources;

    public SkinResources(Resources self, AssetManager assets, DisplayMetrics metrics, Configuration config) {
        super(assets, metrics, config);
        baseResources = self;
    }

    @Override
    public boolean getBoolean(int id) {
        if (id >> 24 < skinIdBase) {
            return baseResources.getBoolean(id);
        }

        int resid = SkinManager.getInstance().getId(id);
        return super.getBoolean(resid);
    }

    @Override
    public Drawable getDrawable(int id) {
        if (id >> 24 < skinIdBase) {
            // Id 0 shifts to 0 and lands in this branch, giving null instead of a lookup.
            return id == 0 ? null : baseResources.getDrawable(id);
        }

        // A drawable that is missing or unreadable in the skin comes back as null rather than
        // throwing.
        try {
            return super.getDrawable(id);
        } catch (Exception e) {
            return null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Drawable getDrawable(int id, Theme theme) {
        if (id >> 24 < skinIdBase) {
            return baseResources.getDrawable(id, theme);
        }

        try {
            return super.getDrawable(id, theme);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getInteger(int id) {
        if (id >> 24 < skinIdBase) {
            return baseResources.getInteger(id);
        }

        int resid = super.getInteger(id);
        return resid;
    }

    @NonNull
    @Override
    public XmlResourceParser getLayout(int id) {
        if (id >> 24 < skinIdBase) {
            return baseResources.getLayout(id);
        }

        try {
            return super.getLayout(id);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String getString(int id) {

        if (id >> 24 < skinIdBase) {
            return baseResources.getString(id);
        }

        int resid = SkinManager.getInstance().getId(id);
        return super.getString(resid);
    }
}
