/*
 * Static helpers for the dynamic text cache. They fetch a hash and file URL from a JSON endpoint,
 * download a JSON bundle and split each top-level entry into its own <key>.txt file under a
 * hash-named folder, parse one such file into TextCache's shared textHashMap, and delete folders.
 * TextCache drives them in this order: getServerUrl builds the endpoint, loadRemoteHash returns
 * the [hash, url] pair, downloadAndUpdateCache writes the files, and parserCachedFile fills the
 * map. Network reads use 3-second connect and read timeouts. loadRemoteHash throws on failure,
 * while the others report failure by returning false.
 */
package com.netease.ntunisdk.ngplugin.dynamic;

import android.text.TextUtils;

import com.netease.ntunisdk.ngplugin.common.PluginConstant;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.utils.AesUtils;

import io.sentry.instrumentation.file.SentryFileOutputStream;
import io.sentry.instrumentation.file.SentryFileReader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicTextUtils {

    private static final String TAG = " DynamicTextUtils";

    /**
     * Closes a possibly null stream and only prints any IOException, so it can run in finally
     * blocks without replacing an exception already in flight.
     */
    public static void closeStream(Closeable stream) {
        if (null != stream) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除文件夹
     */
    public static boolean deleteDirectory(File root) {
        boolean result = false;

        // Iterative depth-first delete: the stack holds directories still to be emptied, and a
        // directory is removed only on a pass that pushes no subdirectory, so children are always
        // deleted before their parents.
        Stack<File> stack = new Stack<>();
        stack.push(root);
        while (stack.size() > 0) {
            File top = stack.peek();
            File[] files = top.listFiles();

            // listFiles returns null for a path that is not a directory or cannot be read; top is
            // then deleted directly, so a missing root makes the method return false.
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        boolean fileDeleted = file.delete();
                        if (!fileDeleted) {
                            // The first file that cannot be deleted stops the whole walk with
                            // false and leaves the rest of the tree in place.
                            return false;
                        }
                    } else {
                        stack.push(file);
                    }
                }
            }

            // If this pass pushed nothing, top is still the stack head and holds no files, so it
            // is removed; otherwise the pushed child is handled first and top is revisited later.
            // Example with root/a/f.txt: pass 1 pushes a, pass 2 deletes f.txt and then a, and
            // pass 3 finds root empty and deletes it.
            if (top == stack.peek()) {
                boolean folderDeleted = top.delete();
                if (!folderDeleted) {
                    return false;
                } else {
                    stack.pop();
                }
            }

        }

        result = true;
        return result;
    }

    public static String getServerUrl() {

        // The server flag selects one of several AES-encrypted base URLs, each decrypted with the
        // same fixed key; any flag that matches no branch falls through to the last one.
        String flag = PluginConstant.TEXT_SERVER_FLAG;
        String url;
        if (flag.equals("10")) {
            url = AesUtils.decrypt("075B4E6FCFDA5188B1707211CA900D37C5181C4205451DA73D6B6D49EED39FB730D1055B9E0D2020B2AE129512427D06", "ef606e58209033d7");
        } else if (flag.equals("11")) {
            url = AesUtils.decrypt("075B4E6FCFDA5188B1707211CA900D371DB2C7E13BC71AB2D06B4BDAE9ACD2003E358F48D4E62352E56B7CCB8F58616D", "ef606e58209033d7");
        } else if (flag.equals("0")) {
            url = AesUtils.decrypt("B2158F25B30BB95278FAE05E87221A6CFCDACD17A1807E9C2E34EE2F005FC0F9", "ef606e58209033d7");
        } else if (flag.equals("9")) {
            url = AesUtils.decrypt("B2158F25B30BB95278FAE05E87221A6C1E9E272B22E8CDDCF0B320B85FC090EE52AE626D637B7C678F986D3D6792F13F", "ef606e58209033d7");
        } else if (flag.equals("8")) {
            url = AesUtils.decrypt("075B4E6FCFDA5188B1707211CA900D37AC59DD20D46F6C3B65FB61924AE78172DBA5D3F9FFF301170B3314F5B9AD3852", "ef606e58209033d7");
        } else {
            url = AesUtils.decrypt("B2158F25B30BB95278FAE05E87221A6CB39F38493C0DBFF1992DE7F7B93BD9E08B8C770499CAABA8B4729BA9E55FA1DD", "ef606e58209033d7");
        }

        //A flag that is itself an http address is used directly as the domain
        if (flag.startsWith("http")) {
            url = flag;
        }
        PluginLogger.detail("the dynamic text domain: " + url);

        return url;
    }

    /**
     * 从远程获取最新文本的 hash 和下载地址
     */
    public static List<String> loadRemoteHash(String downloadUrl) throws IOException, JSONException {
        // Stays empty unless the response JSON has code 200; in that case it holds exactly two
        // entries, the hash at index 0 and the file URL at index 1, and callers test size() < 2 to
        // detect failure.
        List<String> result = new ArrayList<>();

        URL textUrl;
        StringBuffer sb;
        BufferedReader bufferedReader = null;
        try {
            textUrl = new URL(downloadUrl);
            sb = new StringBuffer();
            URLConnection connection = textUrl.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);

            // Connection, timeout and JSON errors propagate to the caller; the finally block only
            // closes the reader.
            bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));

            String aLine;
            while (null != (aLine = bufferedReader.readLine())) {
                sb.append(aLine);
            }
            String string = new String(sb);
            JSONObject jsonObject = new JSONObject(string);
            int code = jsonObject.getInt("code");
            PluginLogger.detail("loadRemoteHash result code " + code);
            if (code == 200) {
                // getJSONObject and getString throw JSONException when a field is missing, so a
                // 200 response without data.hash or data.url fails the call rather than returning
                // a partial list.
                JSONObject data = jsonObject.getJSONObject("data");
                String hash = data.getString("hash");
                String url = data.getString("url");
                result.add(hash);
                result.add(url);
            }

        } finally {
            PluginLogger.detail("loadRemoteHash: " + bufferedReader);
            closeStream(bufferedReader);

        }
        return result;
    }

    /**
     * 解析下载好的文件，并进行数据存取
     *
     * @param textDir 存放下载好的文件的文件夹
     * @return true-parse success false failure
     */
    public static boolean parserCachedFile(String region, String textDir) {

        boolean result = true;

        BufferedReader bufferedReader = null;
        try {
            // Reads <textDir>/<region>.txt as one flat JSON object and puts every key/value into
            // TextCache's textHashMap, overwriting matching keys and keeping all others.
            bufferedReader = new BufferedReader(new SentryFileReader(textDir + File.separator + region + ".txt"));

            String line;
            StringBuilder content = new StringBuilder();
            while (null != (line = bufferedReader.readLine())) {
                content.append(line);
            }

            // Content that is not a JSON object throws JSONException and takes the catch path.
            JSONObject jsonObject = new JSONObject(new String(content));
            Iterator keyIterator = jsonObject.keys();

            String key;
            String value;
            while (keyIterator.hasNext()) {
                key = (String) keyIterator.next();
                value = jsonObject.getString(key);
                TextCache.getInstance().textHashMap.put(key, value);
            }
            result = true;

        } catch (IOException | JSONException e) {

            //fail to load copy file. delete all used directory
            deleteDirectory(new File(textDir));
            // On any read or parse failure the whole hash folder has been deleted, so a later load
            // finds no cache there; entries already put into the map before the failure stay in
            // it.
            PluginLogger.detail("parserCachedFile Exception: " + e.getMessage());
            PluginLogger.detail("the dynamic text copy cache file failed to load, delete all files in directory ");

            result = false;
        } finally {
            closeStream(bufferedReader);

        }

        return result;
    }

    /**
     * 保存下载成功后的配置文件
     *
     * @param text 文本
     * @return true-文件保存成功  false-文件保存失败
     */
    public static boolean saveCachedFile(String hash, String text, String textCacheFileDir) {
        BufferedWriter out = null;
        try {
            // Opens textCacheFileDir as a file path, replacing any existing content, through
            // Sentry's file-output instrumentation; false is returned only when opening or writing
            // throws IOException.
            out = new BufferedWriter(new OutputStreamWriter(SentryFileOutputStream.Factory.create(new FileOutputStream(textCacheFileDir), textCacheFileDir)));
            out.write(text);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeStream(out);
        }

        return true;
    }

    //校验文本的 MD5
    public static boolean verifyMD5(String hash, String text) {
        // Hashes text's bytes in the platform default charset and compares the result as lowercase
        // hex; equals is case-sensitive, so hash must be lowercase to match.
        final String calculatedDigest;
        try {
            //Get hash instance
            MessageDigest md = MessageDigest.getInstance("md5");

            //calculate a digest
            byte[] bytes = text.getBytes();
            md.update(bytes);
            byte[] digest = md.digest();

            StringBuilder md5 = new StringBuilder();

            String hexstr;

            for (byte aDigest : digest) {
                // Masking with 0xff turns a signed byte into 0-255: byte -1 becomes 255 and hex
                // "ff", and byte 10 becomes "a", which is then padded to "0a".
                hexstr = Integer.toHexString(aDigest & 0x000000ff);
                //If the hex is only one bit, 1 bit is added before the hex to make it into 2 bits.
                if (hexstr.length() == 1) {
                    md5.append("0");
                }
                md5.append(hexstr);
            }
            //Get the string value of the calculated md5
            calculatedDigest = md5.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        //Compare calculated md5 and md5 obtained from network
        if (hash.equals(calculatedDigest)) {
            PluginLogger.detail("the file MD5 verification is successful " + "MD5 obtained from the network: " + hash + " Calculated MD5: " + calculatedDigest);
        } else {
            PluginLogger.detail("file MD5 verification failed " + "MD5 obtained from the network: " + hash + " Calculated MD5: " + calculatedDigest);
        }

        return hash.equals(calculatedDigest);
    }


    /**
     * Expects a JSON object whose top-level keys name regions and whose values are JSON objects.
     * Each value is written to <secureTextDir>/<key>.txt, and afterwards the directory passed as
     * oldHash is deleted; TextCache passes a full folder path there. The result is true even if
     * individual writes fail; only an exception, such as a network error, bad JSON or a value that
     * is not an object, yields false.
     */
    public static boolean downloadAndUpdateCache(String downloadUrl, String hash, String secureTextDir, String oldHash) {

        boolean result;

        BufferedReader bufferedReader = null;
        InputStreamReader reader;
        InputStream stream;
        try {
            URL textUrl = new URL(downloadUrl);
            URLConnection connection = textUrl.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);

            stream = connection.getInputStream();
            reader = new InputStreamReader(stream, "utf-8");
            bufferedReader = new BufferedReader(reader);

            StringBuilder sb = new StringBuilder();
            String aLine;
            while (null != (aLine = bufferedReader.readLine())) {
                // The two-character sequence backslash-n in each line becomes a real newline
                // before parsing, and the lines themselves are joined with no separator.
                sb.append(aLine.replace("\\n", "\n"));

            }

            File aFile = new File(secureTextDir);
            // A failed mkdirs is not logged; the writes below then throw inside saveCachedFile,
            // which returns false for each file.
            if (!aFile.isDirectory()) {
                boolean result1 = aFile.mkdirs();
                if (result1) {
                    PluginLogger.detail("dynamic text create dir successfully " + aFile.getPath());
                }
            }

            String path = secureTextDir + File.separator;
            boolean createFileResult;

            //First, a json object is constructed, and then each child object is traversed and saved to its own file.
            JSONObject jsonObject = new JSONObject(new String(sb));
            Iterator keyIterator = jsonObject.keys();
            String key;
            JSONObject value;
            while (keyIterator.hasNext()) {
                key = (String) keyIterator.next();
                value = jsonObject.getJSONObject(key);

                // Keys become file names, so a key is skipped if adding .txt leaves a name with a
                // path separator, or "." or ".."; each written file therefore sits directly in
                // secureTextDir.
                if (!isSingleFileName(key + ".txt")) {
                    PluginLogger.detail("dynamic text skip invalid key: " + key);
                    continue;
                }

                createFileResult = saveCachedFile(hash, value.toString(), path + key + ".txt");
                if (createFileResult) {
                    PluginLogger.detail(path + key + ".txt" + " create file successfully");
                }
            }

            //Delete the previously downloaded folder (new folder != old folder, and the old folder is not empty)
            if (!TextUtils.isEmpty(oldHash) && !secureTextDir.equals(oldHash)) {
                PluginLogger.detail("deleteDirectory textOldDir: " + oldHash + " textDir: " + secureTextDir);
                // Runs only after all new files are written, and its own result is ignored, so a
                // failed delete still returns true.
                DynamicTextUtils.deleteDirectory(new File(oldHash));
            }

            result = true;

        } catch (Exception e) {
            e.printStackTrace();
            result = false;

        } finally {
            closeStream(bufferedReader);
        }

        return result;
    }

    private static boolean isSingleFileName(String name) {
        // A name passes only when File.getName() returns it unchanged: "en.txt" passes, while
        // "a/en.txt" yields "en.txt" and fails.
        return name.equals(new File(name).getName()) && !".".equals(name) && !"..".equals(name);
    }


}
