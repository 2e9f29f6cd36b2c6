/*
 * Keeps an encrypted ConfigItem inside a JPEG image in the shared media collection on Android 10
 * and later. Each image's display name is a millisecond timestamp followed by storeKey, built from
 * a prefix, the package name and a digest of the store key. Queries go through MediaQuery with a
 * filter that rejects images older than a given install time and ranks entries by the timestamp
 * parsed from their names. saveStore encrypts the item, encodes it with a bitmap into an image and
 * writes it; loadStore finds the chosen image, unpacks its bytes and decrypts them.
 */
package com.netease.mpay.storage;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.data.cache.storage.SnapshotInfo;
import com.netease.mpay.data.cache.storage.media.BitmapEncoder;
import com.netease.mpay.data.cache.storage.media.MediaQuery;
import com.netease.mpay.data.cache.storage.media.MediaType;
import com.netease.mpay.data.cache.storage.media.MediaWriter;
import com.netease.mpay.config.ConfigFactory;
import com.netease.mpay.config.ConfigItem;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.Q)
public abstract class ExtMediaStore<T extends ConfigItem> extends EncryptedStore {

    public static class Timestamp {
        /**
         * Stays 0 when the name is empty, has no dot or does not parse, so such names compare as
         * the oldest.
         */
        long timestamp;

        // Reads the number after the first character of the part before the first dot
        private Timestamp(String displayName) {
            if (TextUtils.isEmpty(displayName)) {
                return;
            }
            try {
                String[] split = displayName.split("\\.");
                if (split.length > 1) {
                    // For example "x123.abc" gives 123, while "abc" has a single part and keeps 0.
                    this.timestamp = Long.parseLong(split[0].substring(1));
                }
            } catch (NullPointerException | NumberFormatException e) {
                Logger2.logError(e);
            }
        }

        /**
         * Produces names such as currentTimeMillis + "." + storeKey, so the Timestamp parser can
         * later recover the creation time.
         */
        public static String withTimestamp(String name) {
            return System.currentTimeMillis() + "." + name;
        }
    }

    public static class InstallTimeValidator implements MediaQuery.Filter {
        private final long installTime;

        public InstallTimeValidator(long installTime) {
            this.installTime = installTime;
        }

        @Override
        public int compareTimestamps(String name, String other) {
            int result;
            // An empty name always ranks below the other one; otherwise the result is 1, 0 or -1
            // by parsed timestamp.
            if (TextUtils.isEmpty(name)) {
                result = -1;
            } else {
                Timestamp timestamp = new Timestamp(name);
                Timestamp otherTimestamp = new Timestamp(other);
                if (timestamp.timestamp > otherTimestamp.timestamp) {
                    result = 1;
                } else {
                    result = timestamp.timestamp == otherTimestamp.timestamp ? 0 : -1;
                }
            }
            Logger2.log("ExtMedia: " + String.format("compare(%s, %s) = " + result, name, other));
            return result;
        }

        @Override
        public boolean isValid(String name) {
            long limit = this.installTime;
            boolean valid = true;
            // An install time of 0 or less accepts every name; otherwise, for example, a limit of
            // 500 rejects a name whose timestamp is 400.
            if (!(limit <= 0)) {
                if (new Timestamp(name).timestamp < limit) {
                    valid = false;
                }
            }
            Logger2.log("ExtMedia: " + String.format(Locale.CHINA, "%s (timestampSinceLastInstall = %d) is valid ? %b", name, Long.valueOf(this.installTime), Boolean.valueOf(valid)));
            return valid;
        }
    }

    private final InstallTimeValidator comparator;
    private final String storeKey;
    private String packageName;

    public ExtMediaStore(Context context, String key, String contentDisplayNamePrefix, long timestampSinceLastInstall) {
        super(context, key);
        // The display-name key becomes prefix, then "." and the package name if readable, then "."
        // and the encoded digest of the key if the key is non-empty.
        StringBuilder sb = new StringBuilder(contentDisplayNamePrefix);
        try {
            this.packageName = context.getPackageName();
        } catch (Throwable th) {
            Logger2.logError(th);
        }
        if (!TextUtils.isEmpty(this.packageName)) {
            sb.append(".");
            sb.append(this.packageName);
        }
        if (!TextUtils.isEmpty(key)) {
            sb.append(".");
            sb.append(CodecUtil.encode(CodecUtil.digest(key.getBytes())));
        }
        this.storeKey = sb.toString();
        this.comparator = new InstallTimeValidator(timestampSinceLastInstall);
    }

    public ExtMediaStore(Context context, String key, String contentDisplayNamePrefix, String contentDisplayNameOfLastInstall) {
        // Derives the install-time limit from an existing display name, so only images at least as
        // new as that one are accepted.
        this(context, key, contentDisplayNamePrefix, new Timestamp(contentDisplayNameOfLastInstall).timestamp);
        Logger2.log("ExtMedia: init ExtMedia with contentDisplayNameOfLastInstall - " + contentDisplayNameOfLastInstall);
    }

    private void clearMediaFiles() {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Repeats the query and deletes each entry found; the loop ends only when the query
            // returns no entry or one without a uri, and any error stops it after logging.
            while (true) {
                MediaQuery.Entry find = new MediaQuery(contentResolver).find(this.storeKey, this.comparator);
                if (find == null) {
                    break;
                }
                if (find.uri == null) {
                    break;
                }
                int deleted = contentResolver.delete(find.uri, null, null);
                Logger2.log("ExtMedia: " + String.format(Locale.CHINA, "removeFile in ExtMedia: %s, (%d)", find.uri, deleted));
            }
        } catch (Throwable th) {
            Logger2.logError(th);
        }
    }

    public MediaQuery.Entry findEntry(String displayName) {
        // An empty name falls back to the install-time filter; otherwise only the exact display
        // name is valid, and the comparator returns -1 when the other name is that one and 1
        // otherwise.
        return new MediaQuery(this.context.getContentResolver()).find(this.storeKey, TextUtils.isEmpty(displayName) ? this.comparator : new MediaQuery.Filter() {
            @Override
            public boolean isValid(String name) {
                return TextUtils.equals(displayName, name);
            }

            @Override
            public int compareTimestamps(String name, String other) {
                return TextUtils.equals(displayName, other) ? -1 : 1;
            }
        });
    }

    public abstract T createStore();

    public byte[] decryptBytes(byte[] bytes) {
        // Unlike the legacy store, the cipher key here is just the encoded digest of the store
        // key, so both directions must keep deriving it the same way.
        return super.decryptWithKey(bytes, CodecUtil.encode(CodecUtil.digest(this.key.getBytes())));
    }

    public byte[] encryptBytes(byte[] bytes) {
        return super.encryptWithKey(bytes, CodecUtil.encode(CodecUtil.digest(this.key.getBytes())));
    }

    public boolean hasStore() {
        ParcelFileDescriptor openFileDescriptor;
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            MediaQuery.Entry find = new MediaQuery(contentResolver).find(this.storeKey, this.comparator);
            if (find != null && find.uri != null) {
                // Opening the descriptor checks the entry can be reached; a throw here makes the
                // result false, while a null descriptor still counts as present.
                openFileDescriptor = contentResolver.openFileDescriptor(find.uri, "", null);
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                return true;
            }
        } catch (Throwable th) {
            Logger2.logError(th);
        }
        return false;
    }

    public T loadStore(boolean flag) {
        // A missing image yields null bytes, which go straight into decryptBytes and then the
        // factory.
        byte[] readStoredBytes = decryptBytes(readStoredBytes());
        ConfigFactory<T> store = new ConfigFactory<T>() {
            @Override
            public T createEmpty(ConfigFactory.LoadParams loadParams) {
                return ExtMediaStore.this.createStore();
            }
        };
        T storeInstanceOfType = store.parseFromBytes(readStoredBytes, new ConfigFactory.LoadParams(this.context, this.key), flag);
        Logger2.logValues("ExtMedia: getStore from ExtMedia", new Object[]{storeInstanceOfType});
        return storeInstanceOfType;
    }

    public void removeStore() {
        Logger2.log("ExtMedia: removeStore to ExtMedia");
        clearMediaFiles();
    }

    public void saveStore(T store, SnapshotInfo imageHolder) {
        Logger2.logValues("ExtMedia: saveStore to ExtMedia", new Object[]{store});
        if (store != null) {
            // Null items are skipped; the item is encrypted before it is embedded in the image.
            writeBitmapFile(encryptBytes(store.toBytes()), imageHolder);
        }
    }

    private void writeBitmapFile(byte[] data, SnapshotInfo imageHolder) {
        // Without a snapshot bitmap nothing is written and no error is raised.
        if (imageHolder == null) {
            return;
        }
        Bitmap bitmap = imageHolder.bitmap;
        if (bitmap == null) {
            return;
        }
        // The encrypted bytes are encoded together with the bitmap as a JPEG, then written under a
        // timestamped display name so later queries can order and filter them.
        byte[] encode = new BitmapEncoder(MediaType.IMAGE_JPEG, bitmap).encode(data);
        MediaWriter mediaWriter = new MediaWriter(this.context, encode, "", Timestamp.withTimestamp(this.storeKey));
        mediaWriter.write();
    }

    private byte[] readStoredBytes() {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            MediaQuery.Entry find = new MediaQuery(contentResolver).find(this.storeKey, this.comparator);
            ParcelFileDescriptor parcelFileDescriptor = null;
            if (find != null && find.uri != null) {
                parcelFileDescriptor = contentResolver.openFileDescriptor(find.uri, "", null);
            }
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
                // Reads the whole image through the descriptor in one call and passes it to
                // CryptoUtil.unpack to get back the bytes BitmapEncoder embedded.
                byte[] data = new byte[fileInputStream.available()];
                fileInputStream.read(data);
                fileInputStream.close();
                return CryptoUtil.unpack(data);
            }
        } catch (Throwable th) {
            Logger2.logError(th);
        }
        return null;
    }
}
