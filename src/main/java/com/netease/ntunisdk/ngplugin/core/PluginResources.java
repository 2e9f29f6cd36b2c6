/*
 * Serves resource lookups for a plugin by choosing, per id, between this object's own asset-backed
 * tables and a host Resources instance, with optional remapping into a skin package and optional
 * text substitution from a shared cache. Each getter shifts the id right by 24 bits to read its
 * top byte: 126 or more goes to the superclass tables (usually after getId remaps it by name into
 * skinPackageName), anything lower goes to originResource. Most failures are caught and retried
 * through the other path, ending in a fixed default rather than an exception. Both flags can be
 * changed at runtime through their setters and affect later calls.
 */
package com.netease.ntunisdk.ngplugin.core;

import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.dynamic.TextCache;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

public class PluginResources extends Resources {

    /**
     * When false, getId returns ids unchanged, so superclass lookups use the raw id.
     */
    private boolean applySkin;
    /**
     * Gates the TextCache substitution in getString, getText and both getHandleString overloads.
     */
    private boolean enableDynamicText;
    private final String skinPackageName;
    /**
     * Host-side Resources, used to read entry and type names for remapping and as the lookup for
     * ids whose top byte is below 126.
     */
    private final Resources originResource;
    public PluginResources(Resources originResource, AssetManager assets, DisplayMetrics metrics, Configuration config, String skinPackageName, boolean applySkin, boolean enableDynamicText) {
        super(assets, metrics, config);
        this.skinPackageName = skinPackageName;
        this.applySkin = applySkin;
        this.enableDynamicText = enableDynamicText;
        this.originResource = originResource;
    }

    /**
     * Remaps an id into skinPackageName by entry name and type. Ids whose top byte is below 127
     * come back unchanged, as does every id while applySkin is false. Example: 0x7f0a0012 >> 24 is
     * 127, so its host entry name and type are looked up again in the skin package. The result is
     * 0 if the skin has no such entry, and an id unknown to originResource makes the name lookup
     * throw NotFoundException, which the callers catch.
     */
    public int getId(int resId) {
        if (applySkin) {
            // The shift keeps the sign, so a top byte of 0x80 or above gives a negative mask and
            // also returns early.
            int mask = resId >> 24;
            if (mask < 127) {
                return resId;
            }
            resId = getIdentifier(resId);
        }
        return resId;
    }

    public void setApplySkin(boolean applySkin) {
        this.applySkin = applySkin;
    }

    public void setEnableDynamicText(boolean enableDynamicText) {
        this.enableDynamicText = enableDynamicText;
    }

    /**
     * Names come from originResource, so the id must be known to the host; the lookup itself goes
     * through the overridden getIdentifier below.
     */
    private int getIdentifier(int resId) {
        return getIdentifier(originResource.getResourceEntryName(resId), originResource.getResourceTypeName(resId), skinPackageName);
    }
    @Override
    @NonNull
    public String getString(int id) throws NotFoundException {
        // Example: an id starting 0x7e gives 126 and one starting 0x7f gives 127; both may be
        // replaced by cached text, but only 127 reads the key from the host tables, while 126
        // reads it from this object's tables.
        final int handleInt = id >> 24;
        try {
            if (handleInt >= 126 && enableDynamicText && originResource != null) {
                String key = (handleInt >= 127) ? originResource.getResourceEntryName(id) : getResourceEntryName(id);
                // The cache is keyed by entry name; a present key with a null value falls through
                // to the normal lookup.
                if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(key)){
                    String textFromCache = TextCache.getInstance().textHashMap.get(key);
                    if(textFromCache != null){
                        PluginLogger.detail("getString key: " + key + " value: " + textFromCache);
                        return SkinUtils.getTextFromHtml(textFromCache);
                    }
                }
            }
            return super.getString(id);
        } catch (Exception e) {
            try {
                // Second try: below 126 the same raw id is read again from this object's tables;
                // otherwise the id is remapped through getId first. If that also fails the caller
                // gets an empty string instead of NotFoundException.
                return (handleInt < 126)?super.getString(id):super.getString(getId(id));
            } catch (Exception e1) {
                return "";
            }
        }
    }

    @NonNull
    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        int mask = id >> 24;
        try  {
            String value;
            String key;
            if (mask >= 126 && enableDynamicText && originResource != null) {
                key = (mask >= 127) ? originResource.getResourceEntryName(id) : getResourceEntryName(id);
                if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(key)) {
                    value = TextCache.getInstance().textHashMap.get(key);
                    if (value != null) {
                        PluginLogger.detail("getString key: " + key + " value: " + value);
                        // HTML conversion runs before String.format, so the converted text serves
                        // as the pattern that formatArgs fill in.
                        return String.format(SkinUtils.getTextFromHtml(value), formatArgs);
                    }
                }
            }
            return super.getString(id, formatArgs);
        } catch (Exception e) {
            try {
                // Fallback mirrors getString(int), passing formatArgs to each attempt; an empty
                // string if both fail.
                return (mask < 126)?super.getString(id, formatArgs):super.getString(getId(id), formatArgs);
            } catch (Exception e1) {
                return "";
            }
        }
    }

    @NonNull
    @Override
    public CharSequence getText(int id) throws NotFoundException {
        final int handleInt = id >> 24;
        try {
            if (handleInt >= 126 && enableDynamicText && originResource != null) {
                String key = (handleInt >= 127) ? originResource.getResourceEntryName(id) : getResourceEntryName(id);
                if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(key)){
                    String textFromCache = TextCache.getInstance().textHashMap.get(key);
                    if(textFromCache != null){
                        PluginLogger.detail("getText key: " + key + " value: " + textFromCache);
                        // Unlike getString, cached text here goes through SkinUtils.parseString
                        // and is returned as a CharSequence.
                        return SkinUtils.parseString(textFromCache);
                    }
                }
            }
            return super.getText(id);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getText(id):super.getText(getId(id));
            } catch (Exception e1) {
                return "";
            }
        }
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        // defPackage is ignored, so every identifier lookup on this object, including the one
        // inside getId, searches skinPackageName only.
        return super.getIdentifier(name, defType, skinPackageName);
    }

    @Override
    public String getResourceName(int resId) throws NotFoundException {
        final int handleInt = resId >> 24;
        try {
            // A top byte of 126 or more resolves here, anything lower on the host; a failure
            // returns an empty string.
            return (handleInt >= 126)?super.getResourceName(resId):originResource.getResourceName(resId);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public Drawable getDrawable(int resId) throws NotFoundException {
        int handleInt = resId >> 24;
        // For these ids the skin-remapped drawable is tried first, and a null result falls back to
        // the host drawable under the original id.
        if (handleInt >= 126) {
            try {
                Drawable drawable = super.getDrawable(getId(resId));
                if (drawable != null) {
                    return drawable;
                }
                // Fall back to the host's drawable
                return originResource.getDrawable(resId);
            } catch (Exception e) {
                // This last attempt reads the raw id from this object's tables and is not guarded,
                // so its NotFoundException reaches the caller.
                return super.getDrawable(resId);
            }
        } else if (resId == 0) {
            return null;
        }
        return originResource.getDrawable(resId);
    }

    /**
     * This overload skips getId: ids of 126 or more are read raw from this object and fall back to
     * the host, while lower ids use the host only and yield null on failure after printing the
     * stack trace.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Drawable getDrawable(int id, @Nullable Theme theme) throws NotFoundException {
        final int handleInt = id >> 24;
        if (handleInt >= 126) {
            try {
                return super.getDrawable(id, theme);
            } catch (Exception e) {
                return originResource.getDrawable(id, theme);
            }
        } else {
            try {
                return originResource.getDrawable(id, theme);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public float getDimension(int id) throws NotFoundException {
        int handleInt = id >> 24;
        try {
            // Pattern shared by the numeric, color, animation and boolean getters below: ids of
            // 126 or more are remapped with getId and read here, lower ids go to the host. On
            // failure, lower ids are retried raw against this object's tables and higher ids
            // repeat the remapped read; if that also fails a fixed default is returned, here 0.0f.
            return (handleInt >= 126)?super.getDimension(getId(id)):originResource.getDimension(id);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getDimension(id):super.getDimension(getId(id));
            } catch (Exception e1) {
                return 0.0f;
            }
        }
    }

    @Override
    public int getDimensionPixelOffset(int id) throws NotFoundException {
        int handleInt = id >> 24;
        try {
            return (handleInt >= 126)?super.getDimensionPixelOffset(getId(id)):originResource.getDimensionPixelOffset(id);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getDimensionPixelOffset(id):super.getDimensionPixelOffset(getId(id));
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    @Override
    public int getDimensionPixelSize(int id) throws NotFoundException {
        int handleInt = id >> 24;
        try {
            return (handleInt >= 126)?super.getDimensionPixelSize(getId(id)):originResource.getDimensionPixelSize(id);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getDimensionPixelSize(id):super.getDimensionPixelSize(getId(id));
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    @NonNull
    @Override
    public ColorStateList getColorStateList(int id) throws NotFoundException {
        int handleInt = id >> 24;
        try {
            // Color state lists use the same routing; null is returned when both attempts fail.
            return (handleInt >= 126)?super.getColorStateList(getId(id)):originResource.getColorStateList(id);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getColorStateList(id):super.getColorStateList(getId(id));
            } catch (Exception e1) {
                return null;
            }
        }
    }

    @NonNull
    @Override
    public ColorStateList getColorStateList(int id, @Nullable Theme theme) throws NotFoundException {
        int colorStateList = id >> 24;
        try {
            return (colorStateList >= 126)?super.getColorStateList(getId(id), theme):originResource.getColorStateList(id, theme);
        } catch (Exception e) {
            try {
                return (colorStateList < 126)?super.getColorStateList(id, theme):super.getColorStateList(getId(id), theme);
            } catch (Exception e1) {
                return null;
            }
        }
    }

    @Override
    public int getColor(int id) throws NotFoundException {
        int handleInt = id >> 24;
        try {
            // Example: with applySkin on, a host color 0x7f060001 is remapped by its name into the
            // skin package, while 0x01060000 has top byte 1 and is read straight from
            // originResource.
            return (handleInt >= 126)?super.getColor(getId(id)):originResource.getColor(id);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getColor(id):super.getColor(getId(id));
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    @Override
    public int getColor(int id, @Nullable Theme theme) {
        final int handleInt = id >> 24;
        try {
            // The themed overload routes the same way, passing theme to whichever table answers; 0
            // when both attempts fail.
            return (handleInt >= 126)?super.getColor(getId(id), theme):originResource.getColor(id, theme);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getColor(id, theme):super.getColor(getId(id), theme);
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    @Override
    public int getInteger(int id) throws NotFoundException {
        int handleInt = id >> 24;
        try {
            return (handleInt >= 126)?super.getInteger(getId(id)):originResource.getInteger(id);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getInteger(id):super.getInteger(getId(id));
            } catch (Exception e1) {
                return 0;
            }
        }
    }

    @Override
    @NonNull
    public XmlResourceParser getAnimation(int id) throws NotFoundException {
        int handleInt = id >> 24;
        try {
            // Animation parsers follow the same routing; null when both attempts fail.
            return handleInt >= 126?super.getAnimation(getId(id)):originResource.getAnimation(id);
        } catch (Exception e) {
            try {
                return handleInt < 126?super.getAnimation(id):super.getAnimation(getId(id));
            } catch (Exception e1) {
                return null;
            }
        }
    }

    @Override
    @NonNull
    public XmlResourceParser getLayout(int id) throws NotFoundException {
        // Lower ids go to the host without any catch, so their NotFoundException propagates.
        if(id >> 24 >= 126) {
            try {
                int newId = 0;
                try {
                    // An exception from getId, such as an entry name unknown to the host, is only
                    // logged and leaves newId at 0.
                    newId = getId(id);
                } catch (Exception e) {
                    PluginLogger.detail("getLayout Exception: " + e.getMessage());
                }
                // A zero, whether from that exception or from a name missing in the skin package,
                // means the raw id is loaded instead.
                return (newId != 0) ? super.getLayout(newId) : super.getLayout(id);
            } catch (Exception e) {
                // Unguarded last attempt; its exception reaches the caller.
                return super.getLayout(id);
            }
        } else {
            return originResource.getLayout(id);
        }
    }

    @Override
    public boolean getBoolean(int id) throws NotFoundException {
        int handleInt = id >> 24;
        try {
            return (handleInt >= 126)?super.getBoolean(getId(id)):originResource.getBoolean(id);
        } catch (Exception e) {
            try {
                return (handleInt < 126)?super.getBoolean(id):super.getBoolean(getId(id));
            } catch (Exception e1) {
                // The failure default here is true rather than false.
                return true;
            }
        }
    }

    /**
     * Text lookup that, unlike getString, never falls back to this object's tables: when the cache
     * lacks the key it reads the host string, and when dynamic text is off, the top byte is below
     * 126, the cached value is null or any step throws, it returns an empty string.
     */
    public String getHandleString(int resId) throws NotFoundException {
        final int handleInt = resId >> 24;
        try  {
            if (handleInt >= 126 && enableDynamicText && originResource != null) {
                String key = (handleInt >= 127) ? originResource.getResourceEntryName(resId) : getResourceEntryName(resId);
                if (TextCache.getInstance().textHashMap == null || !TextCache.getInstance().textHashMap.containsKey(key)) {
                    return originResource.getString(resId);
                }
                String value = TextCache.getInstance().textHashMap.get(key);
                if (value != null) {
                    PluginLogger.detail("getString key: " + key + " value: " + value);
                    return SkinUtils.getTextFromHtml(value);
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Formatting variant of getHandleString: the host fallback formats with args, and cached text
     * is HTML-converted before String.format fills in args.
     */
    public String getHandleString(int resId, Object...args) throws NotFoundException {
        final int handleInt = resId >> 24;
        try  {
            if (handleInt >= 126 && enableDynamicText && originResource != null) {
                String key = (handleInt >= 127) ? originResource.getResourceEntryName(resId) : getResourceEntryName(resId);
                if (TextCache.getInstance().textHashMap == null || !TextCache.getInstance().textHashMap.containsKey(key)) {
                    return originResource.getString(resId, args);
                }
                String value = TextCache.getInstance().textHashMap.get(key);
                if (value != null) {
                    PluginLogger.detail("getString key: " + key + " value: " + value);
                    String valueString = SkinUtils.getTextFromHtml(value);
                    return String.format(valueString, args);
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

}
