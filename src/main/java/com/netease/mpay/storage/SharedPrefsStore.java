/*
 * Base for stores backed by one SharedPreferences file per store key. The file name is a
 * resource-string prefix joined with an encoded digest of the key, and the SharedPreferences
 * object is opened on first use and cached. migrateLegacyPrefs renames an older file to that same
 * name, and editPrefs runs a caller's edits and saves them.
 */
package com.netease.mpay.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.data.ByteUtils;
import com.netease.mpay.widget.CodecUtil;
import com.netease.ntunisdk.ngplugin.common.TextJoiner;

import java.io.File;

public abstract class SharedPrefsStore extends StoreBase {

    public interface EditAction {
        void apply(SharedPreferences.Editor editor);
    }

    private final int keyPrefixRes;
    /**
     * Opened lazily by getPrefs and reused for every later read and edit.
     */
    private SharedPreferences prefs;

    public SharedPrefsStore(Context context, String key, int keyPrefixRes) {
        super(context, key);
        this.keyPrefixRes = keyPrefixRes;
    }

    public int getIntPref(String prefKey, int prefDefVal) {
        return getPrefs().getInt(prefKey, prefDefVal);
    }

    public String getStringPref(String prefKey) {
        // A missing entry reads as an empty string rather than null.
        return getPrefs().getString(prefKey, "");
    }

    public SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = context.getSharedPreferences(SharedPrefsStore.prefsFileName(context, key, keyPrefixRes), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    // File name is the resource prefix followed by the encoded digest of the store key
    private static String prefsFileName(Context context, String key, int keyPrefixRes) {
        return PluginHelper.getString(context, keyPrefixRes) + CodecUtil.encode(CodecUtil.digest(key.getBytes()));
    }

    // Renames the legacy preferences file to the key-specific name unless that file already exists
    public static void migrateLegacyPrefs(Context context, String key, int keyPrefixRes, String legacyKey) {
        String prefs_base;
        try {
            // Builds the shared_prefs directory from the parent of the files directory; if the
            // files directory is null the migration is silently skipped.
            prefs_base = context.getFilesDir().getParent() + "/shared_prefs/";
        } catch (NullPointerException e) {
            Logger2.logError(e);
            return;
        }
        File legacy_file = new File(TextJoiner.concatThree(prefs_base, legacyKey, ".xml"));
        File new_file = new File(TextJoiner.concatThree(prefs_base,
                SharedPrefsStore.prefsFileName(context, key, keyPrefixRes), ".xml"));
        if (legacy_file.exists() && !new_file.exists()) {
            // The rename result is not checked, so a failed rename leaves the legacy file where it
            // was.
            legacy_file.renameTo(new_file);
        }
    }

    public void editPrefs(EditAction editAction) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editAction.apply(editor);
        try {
            // Chooses asynchronous apply when CodecUtil.supportsApply allows it, otherwise a
            // synchronous commit; either failure is only logged.
            if (CodecUtil.supportsApply()) {
                editor.apply();
            } else {
                editor.commit();
            }
        } catch (Throwable th) {
            Logger2.logError(th);
        }
    }

    public byte[] cipherBytes(byte[] bytes) {
        return ByteUtils.cipher(bytes, context, key);
    }
}
