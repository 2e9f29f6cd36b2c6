/*
 * Lazy singleton that hands out one PrefsEditor per integer id. Each editor is backed by private
 * SharedPreferences named after the id's decimal text and is cached by that name. getInstance
 * creates the instance only after appContext has been set, and returns null until then.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PrefsManager {

    public static PrefsManager instance;

    /**
     * Static and shared: the constructor overwrites it with the application context of whatever
     * context it is given.
     */
    public static Context appContext;

    /**
     * Plain HashMap keyed by the id string; lookups and inserts are not synchronized.
     */
    public final HashMap prefsCache;

    public PrefsManager(Context context) {
        appContext = context.getApplicationContext();
        this.prefsCache = new HashMap();
    }

    public static PrefsManager getInstance() {
        if (instance == null) {
            Context context = appContext;
            if (context != null && instance == null) {
                synchronized (PrefsManager.class) {
                    if (instance == null) {
                        instance = new PrefsManager(context);
                    }
                }
            }
        }
        return instance;
    }

    public final PrefsEditor getPrefs(Integer id) {
        // For example, 5 gives the name "5", and a null id gives the name "null".
        String name = String.valueOf(id);
        HashMap hashMap = this.prefsCache;
        PrefsEditor prefsEditor = (PrefsEditor) hashMap.get(name);
        if (prefsEditor != null) {
            return prefsEditor;
        }
        PrefsEditor created = new PrefsEditor(appContext, name);
        hashMap.put(name, created);
        return created;
    }

    public static final class PrefsEditor {

        public final SharedPreferences preferences;

        public final SharedPreferences.Editor editor;

        public PrefsEditor(Context context, String name) {
            this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            // One Editor is created per PrefsEditor and reused, so edits made by different callers
            // collect in it until it is committed or applied.
            this.editor = this.preferences.edit();
        }
    }
}
