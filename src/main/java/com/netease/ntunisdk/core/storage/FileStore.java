package com.netease.ntunisdk.core.storage;

import android.content.Context;
import android.text.TextUtils;

import com.netease.ntunisdk.core.logs.LoggingCore;
import com.netease.ntunisdk.core.others.AppInfo;
import com.netease.ntunisdk.core.security.Crypto;
import com.netease.ntunisdk.core.security.SecurityUtils;
import com.netease.ntunisdk.core.security.UDIDLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/*
    Encrypted key-value storage backed by a single file.

    The file is placed in a folder named after the hash of the package name.

    Features:
    - Auto encrypt its content, keyed by the device UDID
    - Random padding around the data plus an md5 check-sum to detect corruption
    - Serialize data using Json data format
    - Newest saved key is kept first.

 */
abstract public class FileStore implements SecurityApi, Store {
    /**
     * Only entries saved or deleted in this instance live here. Nothing is loaded from the file on
     * construction.
     */
    private final HashMap<String, String> savedValues;
    /**
     * Keys ordered newest first, with no duplicates.
     */
    private final ArrayList<String> savedKeys;
    private final String udid;
    protected final String filePath;
    protected String gameId;

    private final String storageFile;
    protected final String[] dirName;

    /**
     * Copies src[start, stop) into piggy at dstOffset. An empty or reversed range copies nothing.
     */
    private static void copyBytes(byte[] src, int start, int stop, byte[] piggy, int dstOffset){
        if (stop - start <= 0){
            return ;
        }

        for(int i = start; i < stop; ++i){
            piggy[i - start + dstOffset] = src[i];
        }
    }

    public FileStore(Context ctx, String appKey, String storageFile, boolean isPersistenceOption) {
        String packageName = AppInfo.getInstance().getPackageName();
        if(TextUtils.isEmpty(packageName)){
            dirName = null;
        }else
            dirName = new String[] { SecurityUtils.hexlify(SecurityUtils.md5(packageName.getBytes())) };

        ExtraFilePath.createPath(ctx, dirName, isPersistenceOption);
        this.filePath = ExtraFilePath.getFilename(ctx, dirName, storageFile, isPersistenceOption);
        savedKeys = new ArrayList<>();
        savedValues = new HashMap<>();
        gameId = appKey;
        udid = getUDID(ctx);
        // The full path, also used as the AutoSyncFile cache key.
        this.storageFile = filePath;
    }

    @Override
    public boolean clear() {
        savedKeys.clear();
        savedValues.clear();
        AutoSyncFile.getInstance().deleteFile(storageFile);
        return true;
    }

    @Override
    public boolean contains(String key) {
        return savedKeys.contains(key);
    }

    /**
     * Decrypt data and strip the random padding inserted around several parts of it.
     *
     * @param key User defined key
     * @param data cipher text
     * @return Reference to plain data
     */
    @Override
    public byte[] decryptData(String key, byte[] data) {
        byte[] raw = Crypto.decrypt2(data, key);
        if(raw == null){
            return null;
        }
        // Plain layout: 15 pad, first third of the data, 17 pad, rest of the data, 16 seed, 16
        // md5. Example: 30 data bytes give 94 bytes, so size = 94 - 64 = 30 and block = 10.
        int size = raw.length - 15 - 17 - 16 - 16;
        if(size <= 0){
            return null;
        }
        int block = size / 3;
        byte[] decrypted = new byte[size];
        copyBytes(raw, 15, 15 + block, decrypted, 0);
        copyBytes(raw, 15 + block + 17, raw.length - 16 - 16, decrypted, block);
        byte[] shaBytes = new byte[16];
        copyBytes(raw, raw.length - 16, raw.length, shaBytes, 0);
        // An md5 mismatch means corrupt content or a different key, and yields null.
        if(!Arrays.equals(shaBytes, SecurityUtils.md5(decrypted))){
            return null;
        }
        return decrypted;
    }

    @Override
    public boolean delete(String key) {
        if (isReady()) {
            if (savedKeys.contains(key)) {
                savedKeys.remove(key);
                savedValues.remove(key);
            }
            // The file is rewritten from savedValues alone, so it holds only the entries in
            // memory, even when the key was absent.
            byte[] data = encryptData(udid, new JSONObject(savedValues).toString().getBytes());
            if(data == null){
                return false;
            }
            AutoSyncFile.getInstance().writeFile(storageFile, data);
            return true;
        }
        return false;
    }

    /**
     * Encrypt data after inserting random padding around several parts of it
     *
     * @param key User defined key
     * @param data Plain data
     * @return Reference to encrypted data
     */
    @Override
    public byte[] encryptData(String key, byte[] data) {
        byte[] shaBytes = SecurityUtils.md5(data);
        // Example: 30 bytes give 94 bytes with the parts at offsets 0, 15, 25, 42, 62 and 78.
        byte[] pad = new byte[15 + 16 + 17 + 16 + data.length];
        byte[] leftPad = SecurityUtils.random(15);
        byte[] aesSeed = SecurityUtils.random(16);
        byte[] middlePad = SecurityUtils.random(17);
        int len = data.length / 3;
        byte[] secretData = data;
        copyBytes(leftPad, 0, 15, pad, 0);
        copyBytes(secretData, 0, len, pad, 15);
        copyBytes(middlePad, 0, 17, pad, 15 + len);
        copyBytes(secretData, len, secretData.length, pad, 15 + len + 17);
        copyBytes(aesSeed, 0, 16, pad, secretData.length + 15 + 17);
        copyBytes(shaBytes, 0, 16, pad, secretData.length + 15 + 17 + 16);
        return Crypto.encrypt2(pad, key);
    }

    @Override
    public String get(String key) {
        if(savedKeys.contains(key)){
            return savedValues.get(key);
        }
        // Keys not in memory are read from the whole decrypted file on every call and are not
        // cached here. optString gives "" for a missing key.
        byte[] data = AutoSyncFile.getInstance().readFile(storageFile);
        data = decryptData(udid, data);
        if(data == null){
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(new String(data));
            return jsonObject.optString(key);
        }catch(Exception e){}
        return null;
    }

    @Override
    public ArrayList<String> getAll() {
        String value;
        ArrayList<String> converted = new ArrayList<>();
        // Keys with empty values are dropped from savedKeys only. The values are returned newest
        // first.
        for(Iterator<String> itr = savedKeys.iterator(); itr.hasNext();){
            String key = itr.next();
            value = savedValues.get(key);
            if(TextUtils.isEmpty(value)){
                itr.remove();
            }else{
                converted.add(value);
            }
        }
        return converted;
    }

    @Override
    public ArrayList<String> getAllKeys() {
        // Returns the live list, not a copy.
        return savedKeys;
    }

    @Override
    public int getSize() {
        return savedKeys.size();
    }

    /**
     * Calculate UDID by giving caller context
     *
     * @param ctx Caller flow from where they triggering this
     * @return Reference to UDID string
     */
    @Override
    public String getUDID(Context ctx) {
        return UDIDLib.getUDID(ctx, gameId);
    }

    @Override
    public String peak() {
        if (savedKeys.isEmpty()) {
            return null;
        }
        String key = savedKeys.get(0);
        return savedValues.get(key);
    }

    @Override
    public String pop() {
        // Only memory changes. The file is not rewritten.
        if(savedKeys.isEmpty()){
            return null;
        }
        String key = savedKeys.remove(0);
        String value = savedValues.remove(key);
        return value;
    }

    /**
     * Save a pair of key and value
     *
     * @param key key
     * @param value value
     * @return true if success; false if failed.
     */
    @Override
    public boolean save(String key, String value) {
        if (isReady()) {
            // Saving an existing key moves it to the front.
            if(savedKeys.contains(key)){
                savedKeys.remove(key);
                savedValues.remove(key);
            }
            savedKeys.add(0, key); // First kv pair in savedKeys -> get latest saved kv pair using get(savedKeys[0])
            savedValues.put(key, value);
            JSONObject merged = new JSONObject();
            byte[] stored = decryptData(udid, AutoSyncFile.getInstance().readFile(storageFile));
            try {
                if (stored != null) {
                    merged = new JSONObject(new String(stored));
                }
            } catch (Exception e) {}
            JSONObject current = new JSONObject(savedValues);
            try {
                for (Iterator<String> itr = current.keys(); itr.hasNext();) {
                    String k = itr.next();
                    merged.put(k, current.get(k));
                }
            } catch (Exception e) {
                merged = current;
            }
            byte[] data = encryptData(udid, merged.toString().getBytes());
            if(data == null){
                return false;
            }

            LoggingCore.detail("save:" + key);
            AutoSyncFile.getInstance().writeFile(storageFile, data);
            return true;
        }
        return false;
    }
    /**
     * Gates save and delete.
     */
    abstract public boolean isReady();
}
