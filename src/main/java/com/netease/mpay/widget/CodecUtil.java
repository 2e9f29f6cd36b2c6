package com.netease.mpay.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Base64;

import com.netease.mpay.data.ByteUtils;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

// The SDK's encoding helpers: hex and Base64 text for bytes, digests, Java serialization of stored
// bundles, and small string helpers for request and input text.
public class CodecUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    // Bytes as lower-case hex text.
    public static String encode(byte[] data) {
        if (data == null)
            return null;
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }

    public static String encode(String text) {
        return text == null ? null : encode(text.getBytes());
    }

    // A "key:mode" text: its key (all of it when it names no mode) and its mode (0 when none).
    public static String parseKey(String text) {
        int i = text == null ? -1 : text.lastIndexOf(':');
        return i < 0 ? text : text.substring(0, i);
    }

    public static int parseMode(String text) {
        int i = text == null ? -1 : text.lastIndexOf(':');
        try {
            return i < 0 ? 0 : Integer.parseInt(text.substring(i + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Hex text back to bytes; null when it is not hex.
    public static byte[] decode(String hex) {
        if (hex == null || hex.length() % 2 != 0)
            return null;
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0)
                return null;
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    public static String encodeToString(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeFromString(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }

    // The MD5 digest of the bytes.
    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // The SHA-256 digest of the text, as hex.
    public static String sha256(String text) {
        try {
            return encode(MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // Random bytes to pad a stored record with.
    public static byte[] paddingBytes(int length) {
        byte[] out = new byte[length];
        new SecureRandom().nextBytes(out);
        return out;
    }

    // A store's bytes read back from preferences: what the store (its key) ciphered.
    public static byte[] readPreference(byte[] data, Context context, String key) {
        return ByteUtils.uncipher(data, context, key);
    }

    // SharedPreferences.Editor.apply exists from API 9.
    public static boolean supportsApply() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    // True on devices below the given API level (ShadowLayout draws no shadow there).
    public static boolean isFlagSet(int apiLevel) {
        return Build.VERSION.SDK_INT < apiLevel;
    }

    public static byte[] serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public static Object deserialize(byte[] data) {
        if (data == null)
            return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    // The entries whose key and value have the given types.
    public static <K, V> HashMap<K, V> toTypedMap(Map<?, ?> raw, Class<K> keyType, Class<V> valueType) {
        HashMap<K, V> out = new HashMap<K, V>();
        if (raw == null)
            return out;
        for (Map.Entry<?, ?> entry : raw.entrySet()) {
            if (keyType.isInstance(entry.getKey()) && (entry.getValue() == null || valueType.isInstance(entry.getValue())))
                out.put(keyType.cast(entry.getKey()), valueType.cast(entry.getValue()));
        }
        return out;
    }

    // The items that have the given type.
    public static <T> ArrayList<T> toTypedList(List<?> raw, Class<T> type) {
        ArrayList<T> out = new ArrayList<T>();
        if (raw == null)
            return out;
        for (Object item : raw) {
            if (type.isInstance(item))
                out.add(type.cast(item));
        }
        return out;
    }

    // The text between start and end (from the beginning when start is null, to the end when end
    // is null); the whole text when a delimiter is missing.
    public static String substringBetween(String text, String start, String end) {
        if (text == null)
            return null;
        int from = 0;
        if (start != null) {
            int i = text.indexOf(start);
            if (i < 0)
                return text;
            from = i + start.length();
        }
        int to = text.length();
        if (end != null) {
            int j = text.indexOf(end, from);
            if (j >= 0)
                to = j;
        }
        return text.substring(from, to);
    }

    // substring that clamps its bounds to the text.
    public static String substring(String text, int start, int end) {
        if (text == null)
            return null;
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        return text.substring(from, to);
    }

    public static String truncate(String text, int start, int end) {
        return substring(text, start, end);
    }

    public static String safeSubstring(String text, int start, int end) {
        return substring(text, start, end);
    }

    public static String normalizeCase(String text) {
        return text == null ? "" : text.toUpperCase(Locale.ROOT);
    }

    public static String normalize(String text) {
        return text == null ? null : text.trim().toLowerCase(Locale.ROOT);
    }

    public static boolean matchesRegex(String regex, String text) {
        return text != null && Pattern.compile(regex).matcher(text).matches();
    }

    // The pairs as URL-encoded "name=value&..." text.
    public static String joinParams(List<NameValuePair> params) {
        StringBuilder out = new StringBuilder();
        try {
            for (NameValuePair pair : params) {
                if (out.length() > 0)
                    out.append('&');
                out.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(pair.getValue() == null ? "" : URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    // The query parameters of the URL.
    public static Map<String, String> parseQuery(URL url) {
        Map<String, String> out = new HashMap<String, String>();
        String query = url.getQuery();
        if (query == null)
            return out;
        try {
            for (String part : query.split("&")) {
                int eq = part.indexOf('=');
                String name = eq < 0 ? part : part.substring(0, eq);
                String value = eq < 0 ? "" : part.substring(eq + 1);
                out.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    // An int system property (android.os.SystemProperties), or the default.
    public static int getSystemPropertyInt(String key, int defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (Integer) properties.getMethod("getInt", String.class, int.class).invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    // True on Android 8.0 (API 26), where a translucent activity may not fix its orientation.
    public static boolean isValid() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
    }

    // The mainland zone code is "86" (an empty code counts as mainland).
    public static boolean isMainlandZone(String zoneCode) {
        return android.text.TextUtils.isEmpty(zoneCode) || "86".equals(zoneCode);
    }

    // Domestic zones: the mainland, Hong Kong (852), Macao (853) and Taiwan (886).
    public static boolean isDomesticZone(String zoneCode) {
        return isMainlandZone(zoneCode) || "852".equals(zoneCode) || "853".equals(zoneCode) || "886".equals(zoneCode);
    }

    // An 18-character mainland resident id number (the last may be X).
    public static boolean isMainlandIdCard(String idNumber) {
        return idNumber != null && idNumber.matches("^\\d{17}[\\dXx]$");
    }

    // An id number that is present but not a mainland id card is taken as a passport.
    public static boolean isPassport(String idNumber) {
        return !android.text.TextUtils.isEmpty(idNumber) && !isMainlandIdCard(idNumber);
    }

    // The text with each key of the config escape dictionary replaced by its value; a null dictionary leaves it as it is.
    public static String escape(String text, org.json.JSONObject dictionary) {
        if (text == null || dictionary == null) return text;
        java.util.Iterator<String> keys = dictionary.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.isEmpty()) text = text.replace(key, dictionary.optString(key));
        }
        return text;
    }
}
