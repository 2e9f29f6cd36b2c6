/*
 * Persists a ConfigItem as a file, either in app storage or on external storage, optionally
 * mirroring it to shared fallback paths so another copy can be found later. saveStore turns the
 * item into bytes, encrypts them while the store is active and writes every required path;
 * loadStore reads the first file it finds, decrypts it with one or more candidate keys and
 * rebuilds the item through a ConfigFactory. Paths come from StorePaths using a package-name
 * digest, the file key and the external flag. When external storage is used, a missing
 * WRITE_EXTERNAL_STORAGE permission is thrown out of both read and write.
 */
package com.netease.mpay.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.data.cache.StoreKeys;
import com.netease.mpay.config.ConfigFactory;
import com.netease.mpay.config.ConfigItem;
import com.netease.mpay.exception.PermissionException;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.PermissionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public abstract class ExtLegacyStore<T extends ConfigItem> extends EncryptedStore {
    /**
     * packageHash holds one encoded digest of the package name as the extra path part, or null
     * when the package name cannot be read, in which case paths are built without it.
     */
    private final boolean enabled;
    private String fileKey;
    private boolean useFallback;
    private boolean useExternal;
    /**
     * While true, saved bytes are encrypted and loaded bytes decrypted; deactivate turns this off
     * for the life of the object.
     */
    private boolean active;
    private String[] packageHash;

    public ExtLegacyStore(Context context, String key, String fileKey, boolean useFallback, boolean useExternal) {
        super(context, key);
        this.enabled = true;
        this.fileKey = fileKey;
        this.useFallback = useFallback;
        this.useExternal = useExternal;
        this.active = true;
        String packageName = null;
        try {
            packageName = context.getPackageName();
        } catch (Throwable th) {
            Logger2.logError(th);
        }
        if (TextUtils.isEmpty(packageName)) {
            this.packageHash = null;
        } else {
            this.packageHash = new String[]{CodecUtil.encode(CodecUtil.digest(packageName.getBytes()))};
        }
    }

    public static boolean isExternalStorageMounted() {
        try {
            // Compares against the string value of Environment.MEDIA_MOUNTED; any error reading
            // the state counts as not mounted.
            return "mounted".equals(Environment.getExternalStorageState());
        } catch (Throwable th) {
            Logger2.logError(th);
            return false;
        }
    }

    public T loadStore(boolean flag) {
        byte[] readBytes = readBytes();
        ConfigFactory.LoadParams decryptData = null;
        // When inactive, the raw file bytes go to the factory with null load parameters instead of
        // decrypted bytes.
        if (this.active) {
            readBytes = decryptData(readBytes);
            decryptData = new ConfigFactory.LoadParams(this.context, this.key);
        }
        // The factory's createEmpty hook delegates to the subclass, which decides what an empty
        // store looks like.
        ConfigFactory<T> store = new ConfigFactory<T>() {
            @Override
            public T createEmpty(ConfigFactory.LoadParams loadParams) {
                return ExtLegacyStore.this.createStore();
            }
        };
        T storeInstanceOfType = store.parseFromBytes(readBytes, decryptData, flag);
        Logger2.logValues("getStore from ExtLegacy", new Object[]{storeInstanceOfType});
        return storeInstanceOfType;
    }

    public abstract T createStore();

    public byte[] decryptData(byte[] data) {
        if (data == null) {
            return null;
        }
        // Without external storage only the per-key value from StoreKeys.forKey is tried.
        if (!this.useExternal) {
            return decryptWithKey(data, StoreKeys.forKey(this.context, this.key).keyValue);
        }
        // With external storage, keys are tried in turn: the resolved key for this store, then the
        // resolved global key unless this store is already the global one, then the per-key value;
        // the first successful decryption wins.
        byte[] decryptWithKey = decryptWithKey(data, new StoreKeys(this.context, this.key).resolve());
        if (decryptWithKey == null && !TextUtils.equals(this.key, "_GLOBAL_")) {
            Logger2.log("decrypt ext data with global store key");
            decryptWithKey = decryptWithKey(data, new StoreKeys(this.context, "_GLOBAL_").resolve());
        }
        if (decryptWithKey == null && this.useExternal) {
            Logger2.log("decrypt ext data with global store key");
            return decryptWithKey(data, StoreKeys.forKey(this.context, this.key).keyValue);
        }
        return decryptWithKey;
    }

    public void saveBytes(byte[] data) {
        // Throws before anything is written if external storage is required and permission is
        // missing.
        ensureStoragePermission(this.context, this.useExternal);
        writeFile(this.context, this.packageHash, this.fileKey, this.useExternal, data);
        // With fallback on, the same bytes are also written to the external path without a package
        // part, and, for an internal store, to the external path with the package part too.
        if (this.useFallback) {
            writeFile(this.context, null, this.fileKey, true, data);
            if (true != this.useExternal) {
                writeFile(this.context, this.packageHash, this.fileKey, true, data);
            }
        }
    }

    public void deactivate() {
        this.active = false;
    }

    public byte[] readBytes() {
        Exception exc;
        FileInputStream fileInputStream = null;
        // The permission check sits outside the try, so a missing permission propagates to the
        // caller rather than turning into a null result.
        ensureStoragePermission(this.context, this.useExternal);
        try {
            File file = new File(StorePaths.filePath(this.context, this.packageHash, this.fileKey, this.useExternal));
            File file2 = new File(StorePaths.filePath(this.context, null, this.fileKey, true));
            File file3 = true == this.useExternal ? null : new File(StorePaths.filePath(this.context, null, this.fileKey, true));
            // Lookup order is the store's own path first, then, only with fallback on, the shared
            // external path without a package part; null when none exists.
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
            } else if (this.useFallback && file3 != null && file3.exists()) {
                fileInputStream = new FileInputStream(file3);
            } else if (this.useFallback && file2.exists()) {
                fileInputStream = new FileInputStream(file2);
            } else {
                return null;
            }
            // Sizes the buffer from available() and fills it with a single read call.
            byte[] data = new byte[fileInputStream.available()];
            fileInputStream.read(data);
            fileInputStream.close();
            try {
                fileInputStream.close();
            } catch (Exception closeError) {
                Logger2.logError(closeError);
            }
            return data;

        } catch (Exception e) {
            exc = e;
            Logger2.logError(exc);
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception closeError) {
                    Logger2.logError(closeError);
                }
            }
            return null;
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception closeError) {
                    Logger2.logError(closeError);
                }
            }
            throw th;
        }
    }

    @Nullable
    private String currentKey() {
        // Picks the same key that decryptData tries first, so freshly saved data decrypts on the
        // first attempt.
        return this.useExternal ? new StoreKeys(this.context, this.key).resolve() : StoreKeys.forKey(this.context, this.key).keyValue;
    }

    public static void ensureStoragePermission(Context context, boolean required) {
        if (!required) {
            return;
        }
        try {
            boolean hasPermission = PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (!hasPermission) {
                throw new PermissionException("");
            }
        } catch (Throwable th) {
            // Any failure from the permission check, the PermissionException included, leaves
            // through sneakyThrow so the method needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    private static void writeFile(Context context, String[] pathParts, String fileKey, boolean external, byte[] data) {
        // Null data leaves any existing file untouched.
        if (data == null) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(StorePaths.filePath(context, pathParts, fileKey, external));
            // An existing file is deleted and recreated; otherwise the directory is prepared first
            // so createNewFile has a parent to write into.
            if (file.exists()) {
                file.delete();
            } else {
                StorePaths.prepareDir(context, pathParts, external);
            }
            file.createNewFile();
            FileOutputStream fileOutputStream2 = new FileOutputStream(file);
            fileOutputStream = fileOutputStream2;
            fileOutputStream2.write(data);
            fileOutputStream2.close();
            try {
                fileOutputStream2.close();
            } catch (Exception e) {
                Logger2.logError(e);
            }
        } catch (Exception e) {
            Logger2.logError(e);
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception closeError) {
                    Logger2.logError(closeError);
                }
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception closeError) {
                    Logger2.logError(closeError);
                }
            }
            throw th;
        }
    }

    public void saveStore(T store) {
        Logger2.logValues("saveStore to ExtLegacy", new Object[]{store});
        if (store != null) {
            byte[] bytes = store.toBytes();
            if (this.active) {
                // Null items are skipped entirely; inactive stores write the plain toBytes output.
                bytes = encryptData(bytes);
            }
            saveBytes(bytes);
        }
    }

    public byte[] encryptData(byte[] data) {
        return super.encryptWithKey(data, currentKey());
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
