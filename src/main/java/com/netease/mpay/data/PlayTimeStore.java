/*
 * Keeps one play-time record per user in a game's login preferences, under the play_time_ prefix
 * plus the user id. A record is saved as its toBytes() output turned into a string by CodecUtil.
 * It is read back by decoding that string and handing the bytes to a ConfigFactory, whose empty
 * case gives a new PlayTimeRecord.
 */
package com.netease.mpay.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.mpay.config.ConfigFactory;
import com.netease.mpay.config.PlayTimeRecord;
import com.netease.mpay.storage.LoginPrefs;
import com.netease.mpay.storage.SharedPrefsStore;
import com.netease.mpay.widget.CodecUtil;

// A game's play-time records, one per user id, in its login preferences.
public class PlayTimeStore {
    private static final String KEY_PREFIX = "play_time_";

    private final Context context;
    private final String gameId;
    private final LoginPrefs prefs;

    public PlayTimeStore(Context context, String gameId) {
        this.context = context;
        this.gameId = gameId;
        this.prefs = new LoginPrefs(context, gameId);
    }

    // The user's stored record, or an empty one when none is stored.
    public PlayTimeRecord getRecord(String uid) {
        // The uid is appended as given, so getRecord, saveRecord and remove must be passed the
        // same id to reach one entry.
        String stored = prefs.getPrefs().getString(KEY_PREFIX + uid, null);
        ConfigFactory<PlayTimeRecord> factory = new ConfigFactory<PlayTimeRecord>() {
            @Override
            public PlayTimeRecord createEmpty(LoadParams params) {
                return new PlayTimeRecord();
            }
        };
        // An absent or empty stored string passes null bytes, so the factory gives its empty
        // record rather than null.
        return factory.parseFromBytes(TextUtils.isEmpty(stored) ? null : CodecUtil.decode(stored),
                new ConfigFactory.LoadParams(context, gameId), false);
    }

    public void saveRecord(final String uid, final PlayTimeRecord record) {
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                // This overwrites any earlier record of this uid; only that user's entry changes.
                editor.putString(KEY_PREFIX + uid, CodecUtil.encode(record.toBytes()));
            }
        });
    }

    // Forgets the user's record.
    public void remove(final String uid) {
        prefs.editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.remove(KEY_PREFIX + uid);
            }
        });
    }
}
