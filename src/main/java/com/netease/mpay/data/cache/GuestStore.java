/*
 * Keeps a guest's UUID in an internal store and, when channel state 2 is visible or external
 * storage is forced, mirrors it to a shared external file on legacy storage, a media entry on
 * scoped storage, or both. Reads try internal first, then legacy, then media, and take the first
 * non-empty value. Writes go to internal and legacy whenever the stored value differs, but to
 * media only when forced or through syncUUIDToMedia. External copies are AccountRecords whose
 * nickname is this store's key and whose openId holds the UUID. resetGuest clears all of them.
 */
package com.netease.mpay.data.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.data.ConfigStore;
import com.netease.mpay.storage.EncryptedStore;
import com.netease.mpay.data.cache.storage.SnapshotInfo;
import com.netease.mpay.storage.StoreBase;
import com.netease.mpay.config.AccountRecord;
import com.netease.mpay.data.config.GuestRecord;
import com.netease.mpay.data.config.GuestUserInfo;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

public class GuestStore extends StoreBase {

    /**
     * Always created, and the only place user info is kept.
     */
    @NonNull
    private final InternalGuestStore store;

    /**
     * Null unless mirroring was enabled in the constructor and the device uses legacy storage;
     * every use checks for null.
     */
    @Nullable
    private LegacyGuestStore legacyStore = null;

    /**
     * Null unless mirroring was enabled in the constructor and the device uses scoped storage;
     * every use checks for null.
     */
    @Nullable
    private MediaGuestStore mediaStore = null;

    public GuestStore(Context context, String key, boolean forceExtStorage) {
        super(context, key);

        this.store = new InternalGuestStore(context, key);

        if (LoginChannelConfig.loadConfig(this.context, this.key).getChannelState(2).visible || forceExtStorage) {
            // The two storage checks are independent, so zero, one or both external stores may be
            // created.
            if (EncryptedStore.isLegacyStorage()) {
                this.legacyStore = new LegacyGuestStore(context, key);
            }

            if (EncryptedStore.isScopedStorage()) {
                // The label is read from the flag config once, at construction.
                this.mediaStore = new MediaGuestStore(context, key, new ConfigStore(context, key).getFlagConfig().label);
            }
        }
    }

    public void resetGuest() {
        Logger2.log("reset the guest record");
        // Internal data is cleared and removed at once, while the media store's removal blocklists
        // the id and asks the user before deleting its entry.
        store.clear();
        store.remove();

        if (null != legacyStore) {
            Logger2.log("reset the guest record in ExtLegacy");
            legacyStore.removeAppConfig();
        }
        if (null != mediaStore) {
            Logger2.log("reset the guest record in ExtMedia");
            mediaStore.removeAppConfig();
        }
    }

    @Nullable
    public String getUUID() {
        // The internal record wins, so an external value is returned only when the internal UUID
        // is missing or empty; for example, internal "" with legacy openId "a1" gives "a1".
        GuestRecord record = store.getRecord();
        if (null != record && !TextUtils.isEmpty(record.uuid)) {
            CompositeHelper.appendAndLog(new StringBuilder("getUUID in GuestInt : "), record.uuid);
            return record.uuid;
        }

        if (null != legacyStore) {
            AccountRecord appConfig = legacyStore.getAppConfig();
            if (null != appConfig && !TextUtils.isEmpty(appConfig.openId)) {
                CompositeHelper.appendAndLog(new StringBuilder("getUUID in GuestExtLegacy : "), appConfig.openId);
                return appConfig.openId;
            }
        }

        if (null != mediaStore) {
            AccountRecord appConfig = mediaStore.getAppConfig();
            if (null != appConfig && !TextUtils.isEmpty(appConfig.openId)) {
                CompositeHelper.appendAndLog(new StringBuilder("getUUID in GuestExtMedia : "), appConfig.openId);
                return appConfig.openId;
            }
        }
        // Reached when no store has a non-empty value, including when both external stores are
        // null.
        return null;
    }

    @Nullable
    public String getLegacyUUID() {
        // Same lookup as the legacy step of getUUID, but ignoring the internal record.
        if (null != legacyStore) {
            AccountRecord appConfig = legacyStore.getAppConfig();
            if (null != appConfig && !TextUtils.isEmpty(appConfig.openId)) {
                CompositeHelper.appendAndLog(new StringBuilder("getUUID in GuestExtLegacy : "), appConfig.openId);
                return appConfig.openId;
            }
        }
        return null;
    }

    @Nullable
    public String getMediaUUID() {
        if (null != mediaStore) {
            AccountRecord appConfig = mediaStore.getAppConfig();
            if (null != appConfig && !TextUtils.isEmpty(appConfig.openId)) {
                CompositeHelper.appendAndLog(new StringBuilder("getUUID in GuestExtMedia : "), appConfig.openId);
                return appConfig.openId;
            }
        }
        return null;
    }

    public GuestUserInfo getUserInfo() {
        return store.getUserInfo();
    }

    public void saveUserInfo(GuestUserInfo userInfo) {
        store.saveUserInfo(userInfo);
    }

    public void syncUUIDToMedia(final SnapshotInfo callback) {
        // Nothing happens without a media store or without a non-empty internal UUID.
        if (null == mediaStore) {
            return;
        }
        GuestRecord record = store.getRecord();
        if (null != record && !TextUtils.isEmpty(record.uuid)) {
            AccountRecord existed = mediaStore.getAppConfig();
            // An equal record is not rewritten, and then the callback is not passed on to any
            // save.
            if (null == existed
                    || !TextUtils.equals(existed.nickname, key)
                    || !TextUtils.equals(existed.openId, record.uuid)) {
                AccountRecord syncedAppConfig = new AccountRecord();
                syncedAppConfig.nickname = key;
                syncedAppConfig.openId = record.uuid;
                CompositeHelper.appendAndLog(new StringBuilder("sync the uuid to GuestExtMedia : "), record.uuid);
                mediaStore.saveAppConfig(syncedAppConfig, callback);
            }
        }
    }

    public void saveUUID(String uuid, @Nullable final SnapshotInfo callback, boolean forceExtStorage) {
        GuestRecord record = store.getRecord();
        // A new GuestRecord with only the uuid set replaces the old one, and only when the uuid
        // differs.
        if (null == record || !TextUtils.equals(uuid, record.uuid)) {
            GuestRecord newRecord = new GuestRecord();
            newRecord.uuid = uuid;
            Logger2.log("saveUUID to GuestInt : " + uuid);
            store.saveRecord(newRecord);
        }

        // The legacy copy is updated whenever that store exists, regardless of forceExtStorage.
        if (null != legacyStore) {
            AccountRecord existed = legacyStore.getAppConfig();
            if (null == existed
                    || !TextUtils.equals(existed.nickname, key)
                    || !TextUtils.equals(existed.openId, uuid)) {
                AccountRecord newAppConfig = new AccountRecord();
                newAppConfig.nickname = key;
                newAppConfig.openId = uuid;
                Logger2.log("saveUUID to GuestExtLegacy : " + uuid);
                legacyStore.saveAppConfig(newAppConfig);
            }
        }

        // Media is written only when this call's forceExtStorage is true, even if the store exists
        // because the channel was visible at construction.
        if (forceExtStorage && null != mediaStore) {
            AccountRecord existed = mediaStore.getAppConfig();
            if (null == existed
                    || !TextUtils.equals(existed.nickname, key)
                    || !TextUtils.equals(existed.openId, uuid)) {
                AccountRecord newAppConfig = new AccountRecord();
                newAppConfig.nickname = key;
                newAppConfig.openId = uuid;
                Logger2.log("saveUUID to GuestExtMedia : " + uuid);
                mediaStore.saveAppConfig(newAppConfig, callback);
            }
        }
    }

    /**
     * Returns true only for a media record matching both key and uuid; getAppConfig already
     * returns null for blocklisted ids, so a blocklisted uuid reads as not synced.
     */
    public boolean isUUIDSynced(String uuid) {
        if (null == mediaStore) {
            return false;
        }
        AccountRecord existed = mediaStore.getAppConfig();
        if (null == existed
                || !TextUtils.equals(existed.nickname, key)
                || !TextUtils.equals(existed.openId, uuid)) {
            return false;
        }
        return true;
    }
}
