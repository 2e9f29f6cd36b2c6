/*
 * Mirrors each key in an inner store and an external file store: save and delete go to both, and
 * read prefers the inner store.
 */
package com.netease.ntunisdk.core.storage;

import android.text.TextUtils;

public abstract class PersistenceStore<T extends Store> {

    private final ExtFileStore extStore;
    private final T innerStore;

    /**
     * The abstract getters run inside this constructor, before subclass fields are initialized, so
     * they must not rely on those fields.
     */
    public PersistenceStore() {
        extStore = getExtFileStore();
        innerStore = getInnerStore();
    }

    public abstract T getInnerStore();

    public abstract ExtFileStore getExtFileStore();

    public void delete(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (innerStore != null) {
            innerStore.delete(key);
        }
        if (extStore != null) {
            extStore.delete(key);
        }
    }

    public String read(String key) {
        String value = null;
        if (innerStore != null) {
            value = innerStore.get(key);
            // Falls back to the external store when the inner one has nothing, and copies any
            // value found back into the inner store. With no inner store, read returns null
            // without asking extStore.
            if (TextUtils.isEmpty(value) && extStore != null) {
                value = extStore.get(key);
                if (TextUtils.isEmpty(value)) {
                    return value;
                }
                innerStore.save(key, value);
            }
        }
        return value;
    }

    public void save(String key, String value) {
        if (innerStore != null) {
            innerStore.save(key, value);
        }
        if (extStore != null) {
            extStore.save(key, value);
        }
    }

}
