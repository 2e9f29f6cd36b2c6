/*
 * Persists the list of GameEvent objects as one JSON array string in a private SharedPreferences
 * file. init must run first: it keeps the application context and once moves events from the older
 * '$'-separated format in the default preferences into this store. saveEvents and loadEvents
 * round-trip the list, with an empty string standing for no events. The private accessors log and
 * absorb the NullPointerException raised when no context is set, so reads then return their
 * defaults and writes are lost.
 */
package com.netease.mpay.aas.origin;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class EventStore {
    private static final String GAME_EVENTS_KEY = "game_events_key";
    private static final String ANTI_ADDICTION_SHARED_PREFERENCE = "com.netease.mpay.aas.origin_store";
    private static final String IS_DATA_MIGRATED_KEY = "is_data_migrated_key";

    /**
     * Null until init receives a non-null context; getPrefs returns null while it is.
     */
    private static Context context;

    public static void init(Context context) {
        if (context == null) return;
        // The application context is kept when available, so the static field does not hold the
        // given context; the original is used if none is returned.
        EventStore.context = context.getApplicationContext();
        if (EventStore.context == null) EventStore.context = context;
        migrateLegacy();
    }

    // moves events stored '$'-separated in the default preferences into the JSON store
    private static void migrateLegacy() {
        // The flag is written only after the events are saved. For example "a$b" splits into two
        // items, while an absent value splits into one empty item, which is skipped, so saveEvents
        // stores an empty string.
        if (!getBoolean(IS_DATA_MIGRATED_KEY, false)) {
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
            String[] items = preference.getString(GAME_EVENTS_KEY, "").split("\\$");
            ArrayList<GameEvent> gameEvents = new ArrayList<>(items.length);
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    // Entries that fail to parse may add null here; saveEvents skips null entries.
                    gameEvents.add(GameEvent.fromJson(item));
                }
            }

            saveEvents(gameEvents);
            putBoolean(IS_DATA_MIGRATED_KEY, true);
        }
    }

    /**
     * A null or empty list is stored as an empty string, which loadEvents reads back as an empty
     * list.
     */
    public static void saveEvents(ArrayList<GameEvent> events) {
        String value = "";
        if (events != null && events.size() != 0) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < events.size(); ++i) {
                if (events.get(i) != null) array.put(events.get(i).toJson());
            }
            value = array.toString();
        }

        putString(GAME_EVENTS_KEY, value);
    }

    public static ArrayList<GameEvent> loadEvents() {
        String value = getString(GAME_EVENTS_KEY, "");
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }

        try {
            JSONArray array = new JSONArray(value);
            ArrayList<GameEvent> events = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); ++i) {
                String item = array.getString(i);
                // An entry that does not parse is skipped, so the list holds no null.
                GameEvent event = TextUtils.isEmpty(item) ? null : GameEvent.fromJson(item);
                if (event != null) {
                    events.add(event);
                }
            }
            return events;
        } catch (JSONException ex) {
            Logger2.logException(ex);
            putString(GAME_EVENTS_KEY, "");
            return new ArrayList<>();
        } catch (NullPointerException ex) {
            Logger2.logException(ex);
            putString(GAME_EVENTS_KEY, "");
            return new ArrayList<>();
        }
    }

    @Nullable
    private static SharedPreferences getPrefs() {
        return context == null ? null : context.getSharedPreferences(ANTI_ADDICTION_SHARED_PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * Without init, getPrefs returns null; the resulting exception is logged and the value is not
     * written.
     */
    private static void putString(String key, @Nullable String value) {
        try {
            getPrefs().edit().putString(key, value).apply();
        } catch (NullPointerException ex) {
            Logger2.logException(ex);
        }
    }

    /**
     * Returns defValue when getPrefs is null, matching a missing key.
     */
    private static String getString(String key, @Nullable String defValue) {
        try {
            return getPrefs().getString(key, defValue);
        } catch (NullPointerException ex) {
            Logger2.logException(ex);
            return defValue;
        }
    }

    private static boolean getBoolean(String key, boolean defValue) {
        try {
            return getPrefs().getBoolean(key, defValue);
        } catch (NullPointerException ex) {
            Logger2.logException(ex);
            return defValue;
        }
    }

    private static void putBoolean(String key, boolean value) {
        try {
            getPrefs().edit().putBoolean(key, value).apply();
        } catch (NullPointerException ex) {
            Logger2.logException(ex);
        }
    }
}
