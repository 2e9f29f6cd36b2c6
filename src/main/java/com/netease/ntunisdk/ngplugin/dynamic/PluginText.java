/*
 * Resolves a string resource id to display text, preferring the dynamic map that TextCache fills
 * from downloaded files over the app's packaged strings. Each lookup first checks the type of the
 * context's Resources: PluginResources and TextResources answer directly. Otherwise the resource
 * entry name is the key into TextCache's textHashMap, and a hit goes through
 * SkinUtils.getTextFromHtml. On a miss getString falls back to context.getString, while
 * getStringOnlyDynamic returns null so callers can tell a dynamic hit from none.
 */
package com.netease.ntunisdk.ngplugin.dynamic;

import android.content.Context;
import android.content.res.Resources;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.core.PluginResources;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

public class PluginText {

    private volatile static PluginText instance;

    public PluginText() {
    }

    /**
     * Double-checked locking on the volatile field creates one shared instance lazily; the public
     * constructor can still make others, which hold no state.
     */
    public static PluginText getInstance() {
        if (instance == null) {
            synchronized (PluginText.class) {
                if (instance == null) {
                    instance = new PluginText();
                }
            }
        }
        return instance;
    }


    public String getString(Context context, int resId) {

        Resources resources = context.getResources();

        //dynamic text
        if (resources instanceof PluginResources) {
            return ((PluginResources) resources).getHandleString(resId);
        }

        //Used to switch back up
        if (resources instanceof TextResources) {
            return resources.getString(resId);
        }

        // Map keys are matched against the entry name alone, such as welcome for R.string.welcome;
        // an id with no resource makes this call throw Resources.NotFoundException.
        String key = resources.getResourceEntryName(resId);

        if (null != TextCache.getInstance().textHashMap && TextCache.getInstance().textHashMap.containsKey(key)) {
            String value = TextCache.getInstance().textHashMap.get(key);
            // containsKey and get are two separate reads of a map that download threads may
            // update, so the value is checked for null again.
            if (null != value) {
                PluginLogger.detail("getString key: " + key + " value: " + value);
                return SkinUtils.getTextFromHtml(value);
            }
        }

        return context.getString(resId);

    }

    public String getStringOnlyDynamic(Context context, int resId) {

        Resources resources = context.getResources();

        //Prevent repeated analysis from getting up the language pack
        if (resources instanceof PluginResources || resources instanceof TextResources) {
            return resources.getString(resId);
        }

        String key = resources.getResourceEntryName(resId);

        if (null != TextCache.getInstance().textHashMap && TextCache.getInstance().textHashMap.containsKey(key)) {
            String value = TextCache.getInstance().textHashMap.get(key);
            if (null != value) {
                PluginLogger.detail("getString key: " + key + " value: " + value);
                return SkinUtils.getTextFromHtml(value);
            }
        }

        return null;

    }

    public String getStringOnlyDynamic(Context context, int resId, Object... formatArgs) {

        Resources resources = context.getResources();

        //Prevent repeated analysis from getting up the language pack
        if (resources instanceof PluginResources || resources instanceof TextResources) {
            return resources.getString(resId, formatArgs);
        }

        String key = resources.getResourceEntryName(resId);

        if (null != TextCache.getInstance().textHashMap && TextCache.getInstance().textHashMap.containsKey(key)) {
            String value = TextCache.getInstance().textHashMap.get(key);
            if (null != value) {
                PluginLogger.detail("getString key: " + key + " value: " + value);
                // The map value, after SkinUtils.getTextFromHtml, is used as the format pattern:
                // "Lv %1$d" with argument 3 gives "Lv 3", and a pattern that does not fit the
                // arguments makes String.format throw.
                return String.format(SkinUtils.getTextFromHtml(value), formatArgs);
            }
        }


        return null;

    }

    public String getString(Context context, int resId, Object... formatArgs) {

        Resources resources = context.getResources();

        //dynamic text
        if (resources instanceof PluginResources) {
            return ((PluginResources) resources).getHandleString(resId, formatArgs);
        }

        //Used to switch back up
        if (resources instanceof TextResources) {
            return resources.getString(resId, formatArgs);
        }

        String key = resources.getResourceEntryName(resId);

        if (null != TextCache.getInstance().textHashMap && TextCache.getInstance().textHashMap.containsKey(key)) {
            String value = TextCache.getInstance().textHashMap.get(key);
            if (null != value) {
                PluginLogger.detail("getString key: " + key + " value: " + value);
                return String.format(SkinUtils.getTextFromHtml(value), formatArgs);
            }
        }


        // A miss, or a null value, falls back to the packaged string formatted with the same
        // arguments.
        return context.getString(resId, formatArgs);

    }

}
