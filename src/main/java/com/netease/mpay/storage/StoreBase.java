/*
 * Holds the context and store key shared by every store class, keeping the application context
 * when one exists and the given context otherwise.
 */
package com.netease.mpay.storage;

import android.content.Context;

public class StoreBase {

    protected String key;
    protected Context context;

    public StoreBase(Context context, String key) {
        this.key = key;
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
    }
}
