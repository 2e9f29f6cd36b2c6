/*
 * Base for settings that can be duplicated. FlagConfig implements copy by starting from safeClone,
 * a field-by-field copy made by Object.clone, and then replacing its lists, so the copy shares no
 * containers with the original.
 */
package com.netease.mpay.config;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CopyableConfig extends ConfigItem implements Cloneable {

    @Nullable
    public abstract CopyableConfig copy();

    /**
     * Returns null only if cloning is refused; the result shares every referenced object with the
     * original.
     */
    @Nullable
    public CopyableConfig safeClone() {
        try {
            return (CopyableConfig)super.clone();
        } catch (CloneNotSupportedException e) {
            Logger2.logException(e);
            return null;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Each helper returns null for null input and otherwise a new container holding the same
     * elements.
     */
    public static byte[] copyBytes(byte[] bytes) {
        if (bytes != null) {
            return bytes.clone();
        }
        else {
            return null;
        }
    }

    public static ArrayList<String> copyStringList(ArrayList<String> strings) {
        if (strings != null) {
            return new ArrayList<>(strings);
        }
        else {
            return null;
        }
    }

    public static HashMap<String, String> copyMap(HashMap<String, String> strings) {
        if (strings != null) {
            return new HashMap<>(strings);
        }
        else {
            return null;
        }
    }
}
