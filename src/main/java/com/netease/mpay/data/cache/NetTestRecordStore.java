/*
 * Keeps a game's NetTestRecord in its login preferences as two entries, a start time and a count,
 * which are saved and cleared together.
 */
package com.netease.mpay.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.mpay.data.config.NetTestRecord;
import com.netease.mpay.storage.LoginPrefs;
import com.netease.mpay.storage.SharedPrefsStore;

// A game's NetTestRecord, in its login preferences.
public class NetTestRecordStore {
    private static final String KEY_START = "net_test_start";
    private static final String KEY_COUNT = "net_test_count";

    private final LoginPrefs prefs;

    public NetTestRecordStore(Context context, String gameId) {
        this.prefs = new LoginPrefs(context, gameId);
    }

    public NetTestRecord getRecord() {
        SharedPreferences sp = prefs.getPrefs();
        // With nothing stored, this gives a record with start time 0 and count 0 rather than null.
        return new NetTestRecord(sp.getLong(KEY_START, 0L), sp.getInt(KEY_COUNT, 0));
    }

    public void saveRecord(final NetTestRecord record) {
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.putLong(KEY_START, record.startTime).putInt(KEY_COUNT, record.count);
            }
        });
    }

    public void clearRecord() {
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                // Removing both keys makes the next getRecord give that zero record again.
                editor.remove(KEY_START).remove(KEY_COUNT);
            }
        });
    }
}
