// Stand-in for bilibili's key-value store preferences (com.bilibili.lib.blkv.internal.sp.BatchedSpImpl,
// outside SDK served by no registry): a SharedPreferences over a platform preferences file.
package com.bilibili.lib.blkv.internal.sp;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

public class BatchedSpImpl implements SharedPreferences {
    private final SharedPreferences base;

    public BatchedSpImpl(SharedPreferences base) {
        this.base = base;
    }

    @Override public Map<String, ?> getAll() { return base.getAll(); }
    @Nullable @Override public String getString(String key, @Nullable String defValue) { return base.getString(key, defValue); }
    @Nullable @Override public Set<String> getStringSet(String key, @Nullable Set<String> defValues) { return base.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return base.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return base.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return base.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return base.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return base.contains(key); }
    @Override public Editor edit() { return new EditorImpl(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { base.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { base.unregisterOnSharedPreferenceChangeListener(listener); }

    public class EditorImpl implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor = base.edit();

        @Override public Editor putString(String key, @Nullable String value) { editor.putString(key, value); return this; }
        @Override public Editor putStringSet(String key, @Nullable Set<String> values) { editor.putStringSet(key, values); return this; }
        @Override public Editor putInt(String key, int value) { editor.putInt(key, value); return this; }
        @Override public Editor putLong(String key, long value) { editor.putLong(key, value); return this; }
        @Override public Editor putFloat(String key, float value) { editor.putFloat(key, value); return this; }
        @Override public Editor putBoolean(String key, boolean value) { editor.putBoolean(key, value); return this; }
        @Override public Editor remove(String key) { editor.remove(key); return this; }
        @Override public Editor clear() { editor.clear(); return this; }
        @Override public boolean commit() { return editor.commit(); }
        @Override public void apply() { editor.apply(); }
    }
}
