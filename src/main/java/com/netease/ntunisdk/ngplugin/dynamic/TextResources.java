/*
 * Resources subclass that swaps in server-supplied text for string lookups. It turns the id into
 * its entry name through the wrapped original Resources, looks that name up in the shared
 * TextCache map, and returns the cached value after HTML handling; any miss falls through to the
 * normal lookup. The dynamic path runs only while the enable flag is on, and setEnableDynamicText
 * can change that flag after construction.
 */
package com.netease.ntunisdk.ngplugin.dynamic;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

public class TextResources extends Resources {

    private final Resources originResources;
    private boolean enableDynamicText;

    public TextResources(AssetManager assets, DisplayMetrics metrics, Configuration config,
                         Resources originResources, boolean enable) {
        super(assets, metrics, config);
        this.originResources = originResources;
        this.enableDynamicText = enable;
    }

    @NonNull
    @Override
    public String getString(int id) throws NotFoundException {
        String result = null;
        // The shift keeps the id's top byte, sign included: 0x7F010002 gives 127 and qualifies,
        // 0x01040000 gives 1 and goes straight to super, and ids with the top bit set come out
        // negative and skip too.
        if (id >> 24 >= 0x7E && enableDynamicText) {
            // Entry names come from the original Resources, which throws NotFoundException for an
            // id it does not know.
            String tag = originResources.getResourceEntryName(id);
            if (TextCache.getInstance().textHashMap != null
                    && TextCache.getInstance().textHashMap.containsKey(tag)) {
                result = TextCache.getInstance().textHashMap.get(tag);
            }
            // A null map, an absent key or a null stored value all fall back to the packaged
            // string.
            if (result != null) {
                PluginLogger.detail("getString key: " + tag
                        + " value: " + result);
                return SkinUtils.getTextFromHtml(result);
            }
        }
        return super.getString(id);
    }

    @NonNull
    @Override
    public CharSequence getText(int id) throws NotFoundException {
        String result = null;
        if (id >> 24 >= 0x7E && enableDynamicText) {
            String tag = originResources.getResourceEntryName(id);
            if (TextCache.getInstance().textHashMap != null
                    && TextCache.getInstance().textHashMap.containsKey(tag)) {
                result = TextCache.getInstance().textHashMap.get(tag);
            }
            if (result != null) {
                PluginLogger.detail("getText key: " + tag
                        + " value: " + result);
                // getText returns the parsed form from SkinUtils.parseString rather than the plain
                // String that getString returns.
                return SkinUtils.parseString(result);
            }
        }
        return super.getText(id);
    }

    public void setEnableDynamicText(boolean enable) {
        this.enableDynamicText = enable;
    }

    @NonNull
    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        String result = null;
        if (id >> 24 >= 0x7E && enableDynamicText) {
            String tag = originResources.getResourceEntryName(id);
            if (TextCache.getInstance().textHashMap != null
                    && TextCache.getInstance().textHashMap.containsKey(tag)) {
                result = TextCache.getInstance().textHashMap.get(tag);
            }
            if (result != null) {
                PluginLogger.detail("getString key: " + tag
                        + " value: " + result);
                // Formatting runs on the text after HTML handling, so format specifiers in the
                // cached value must survive getTextFromHtml.
                return String.format(SkinUtils.getTextFromHtml(result), formatArgs);
            }
        }
        return super.getString(id, formatArgs);
    }
}
