/*
 * Loads a JSON configuration from an app asset and keeps one loader object per product/channel
 * pair. loadConfig reads the asset as text, then branches on the AnalyticsConfigManager for the
 * same pair. In a publish environment without debug, it AES-encrypts the text with a key taken
 * from productKey, writes the Base64 result to a dated file in the app files directory, logs a
 * hint and still returns the plain JSON. Otherwise it parses the text directly and, if that fails,
 * treats the text as Base64 ciphertext and decrypts it first. Crypt1 supplies the transformation
 * and IV for both directions.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsConfigLoader {

    public final HashMap data = new HashMap();

    public static final ConcurrentHashMap instances = new ConcurrentHashMap();

    /**
     * Returns the loader for the key that Logger2.joinWithUnderscore builds from productKey and
     * channelKey. The outer containsKey check skips locking once the entry exists. The second
     * check, inside the lock on instances, stops two threads from both creating an entry for one
     * key, so every caller with the same pair gets the same object.
     */
    public static AnalyticsConfigLoader getInstance(String productKey, String channelKey) {
        String joinWithUnderscore = Logger2.joinWithUnderscore(productKey, channelKey);
        if (!instances.containsKey(joinWithUnderscore)) {
            synchronized (instances) {
                if (!instances.containsKey(joinWithUnderscore)) {
                    instances.put(joinWithUnderscore, new AnalyticsConfigLoader());
                }
            }
        }
        return (AnalyticsConfigLoader) instances.get(joinWithUnderscore);
    }

    /**
     * 读取数据
     */
    @Nullable
    public static JSONObject loadConfig(@NonNull Context context, String productKey, String channelKey, @Nullable String assetFileName) throws IOException, JSONException {
        // A null or empty asset name yields null without touching assets; a missing asset makes
        // open throw IOException to the caller.
        if (TextUtils.isEmpty(assetFileName))
            return null;

        InputStream stream = context.getAssets().open(assetFileName);
        String Json = null;
        if (stream != null) {
            try {
                StringBuilder result = new StringBuilder();
                InputStreamReader inputStreamReader = new InputStreamReader(stream, "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                // readLine strips line terminators, so lines are joined with no separator; both
                // JSON text and Base64 text survive this.
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                stream.close();
                byte[] bytes = result.toString().getBytes();
                Json = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // True on both flags means: write an encrypted copy and return the plain JSON at the end.
        // Otherwise the asset may hold either plain or encrypted content.
        if (AnalyticsConfigManager.getInstance(productKey, channelKey).mIsPublishEnv && !AnalyticsConfigManager.getInstance(productKey, channelKey).debug) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            final long currentTimestamp = Logger2.getServerTimeMillis();
            String date = format.format(new Date(currentTimestamp));
            // One output file per server-time day, named mcount_ plus the yyyy-MM-dd date plus
            // .json, so a second run on the same day rewrites the same file.
            String JsonFileName = "mcount_" + date + ".json";

            //加密
            byte[] plain = Json.getBytes();
            // The AES key is the raw bytes of productKey, so its byte length must be a valid AES
            // key size (16, 24 or 32) for init to accept it; the decrypt branch builds the same
            // key and IV so this output can be read back.
            byte[] key = productKey.getBytes();
            byte[] iv = Crypt1.getIv();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec;
            if (iv == null) {
                ivSpec = new IvParameterSpec(Crypt1.getDefaultIv());
            } else {
                ivSpec = new IvParameterSpec(iv);
            }
            byte[] encrytedby = null;
            try {
                Cipher cipher = Cipher.getInstance(Crypt1.getTransformation());
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                encrytedby = cipher.doFinal(plain);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e) {
            }
            String string = "";
            try {
                // Flag 0 is Base64.DEFAULT, which wraps output lines; the line-joining read and
                // Base64.decode in the other branch both cope with that.
                string = new String(android.util.Base64.encode(encrytedby, 0), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                // won't happen
                throw new AssertionError(e);
            }
            String filePath = context.getFilesDir().getPath() + "/" + JsonFileName;
            File file = new File(filePath);
            boolean created;
            // created ends true only when the path is already a regular file, or when its parent
            // directory exists or can be made and createNewFile succeeds; a directory at the path
            // counts as failure.
            if (file.exists()) {
                created = file.isFile();
            } else {
                File parentFile = file.getParentFile();
                if (parentFile != null && (parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs())) {
                    try {
                        created = file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        created = false;
                    }
                } else {
                    created = false;
                }
            }
            if (!created) {
                Log.e("FileIOUtils", "create file <" + file + "> failed.");
            } else {
                BufferedWriter writer = null;
                try {
                    // Append is false, so the file is truncated and holds only this run's
                    // ciphertext.
                    writer = new BufferedWriter(new FileWriter(file, false));
                    writer.write(string);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }


            // The logged message says the mapping file is not encrypted and asks that, for
            // release, the asset content be replaced with the content of the generated dated file.
            Logger2.logCountEvent(productKey, channelKey, String.format("当前映射文件未加密，发布时请将%s文件内容为进行加密，替换为%s文件内容~", assetFileName, JsonFileName));
        } else {

            try {
                // Plain JSON is returned at once; a parse failure is taken to mean the asset holds
                // the Base64 ciphertext that the publish branch produces.
                return new JSONObject(Json);
            } catch (JSONException e) {
                byte[] decodeByte = android.util.Base64.decode(Json, 0);
                byte[] key = productKey.getBytes();
                byte[] iv = Crypt1.getIv();
                SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                IvParameterSpec ivSpec;
                if (iv == null) {
                    ivSpec = new IvParameterSpec(Crypt1.getDefaultIv());
                } else {
                    ivSpec = new IvParameterSpec(iv);
                }
                byte[] decrypted = null;
                try {
                    Cipher cipher = Cipher.getInstance(Crypt1.getTransformation());
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                    decrypted = cipher.doFinal(decodeByte);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e1) {
                }
                // The decrypted bytes are decoded with the platform default charset and parsed by
                // the final return below.
                Json = new String(decrypted);
            }
        }
        return new JSONObject(Json);
    }


}
