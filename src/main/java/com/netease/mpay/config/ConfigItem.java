/*
 * Base class for settings that persist as a flat String-to-String bundle. A subclass fills the
 * bundle in writeTo and consumes it in readFrom; toBytes serializes the bundle, and
 * ConfigFactory.parseFromBytes reverses that step. The put helpers turn ints, longs, booleans,
 * JSON and byte data into strings. The remove helpers take the key out of the bundle and parse it
 * back, falling back to a default on missing or bad data. Nested items are stored as encoded byte
 * strings and reloaded through a factory; items that fail to load come back as null and are
 * dropped.
 */
package com.netease.mpay.config;

import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.Base64Codec;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigItem {

    /**
     * Chooses the text form for byte data: BASE64 goes through Base64Codec, and BYTE_ARRAY goes
     * through android.util.Base64 with DEFAULT flags, so both produce strings. Any other value
     * makes the encode and decode helpers return null. A key must be read with the same type it
     * was written with.
     */
    public static class EncodingType {
        public static int BASE64 = 0;
        public static int BYTE_ARRAY = 1;
    }

    public abstract void writeTo(HashMap<String, String> bundle);

    public final byte[] toBytes() {
        HashMap<String, String> bundle = new HashMap<>();
        writeTo(bundle);
        return CodecUtil.serialize(bundle);
    }

    public abstract void readFrom(HashMap<String, String> bundle, ConfigFactory.LoadParams param);

    /**
     * Treats every bundle entry as one encoded item keyed by its bundle key and removes nothing,
     * so it pairs with putObjectMap on a bundle that holds only the map. Entries whose bytes fail
     * to decode or parse are left out rather than failing the whole load.
     */
    public HashMap loadMap(HashMap<String, String> bundle, int encodingType, ConfigFactory factory, ConfigFactory.LoadParams param) {
        HashMap objects = new HashMap();
        for (Map.Entry<String, String> entry : bundle.entrySet()) {
            if (entry == null) {
                continue;
            }
            byte[] encoded = decodeBytes(entry.getValue(), encodingType);

            ConfigItem item = encoded == null ? null : factory.parseFromBytes(encoded, param, true);
            if (item != null) {
                objects.put(entry.getKey(), item);
            }
        }
        return objects;
    }

    /**
     * Removes key before decoding; a missing key or an unknown encoding returns null. Values
     * written by putObject must be read here with EncodingType.BASE64.
     */
    public ConfigItem loadObject(HashMap<String, String> bundle, String key, int encodingType, ConfigFactory factory, ConfigFactory.LoadParams param) {
        String encodedString = bundle.remove(key);
        byte[] encoded = decodeBytes(encodedString, encodingType);
        return encoded == null ? null : factory.parseFromBytes(encoded, param, true);
    }

    /**
     * Returns an empty list, never null, when the key is missing or the bytes are not a serialized
     * list. Items that fail to parse are skipped, so the result can be shorter than what was
     * written.
     */
    public ArrayList loadList(HashMap<String, String> bundle, String key, int encodingType, ConfigFactory factory, ConfigFactory.LoadParams param) {
        ArrayList objects = new ArrayList();

        String array = bundle.remove(key);
        ArrayList<byte[]> byteArray = decodeByteList(array, encodingType);
        if (byteArray != null) {
            for (byte[] bytes : byteArray) {
                ConfigItem item;
                if (bytes == null) {
                    item = null;
                } else {
                    item = factory.parseFromBytes(bytes, param, true);
                }
                if (item != null) {
                    objects.add(item);
                }
            }
        }
        return objects;
    }

    /**
     * The decoded bytes must deserialize to an ArrayList of byte arrays, as built by
     * putStringList; a cast or null failure is logged and gives null.
     */
    private ArrayList<byte[]> decodeByteList(String array, int encodingType) {
        ArrayList<byte[]> byteArray = null;
        try {
            byte[] encodedBytes = decodeBytes(array, encodingType);
            if (encodedBytes != null) {
                ArrayList rawArray = (ArrayList) CodecUtil.deserialize(encodedBytes);
                byteArray = CodecUtil.toTypedList(rawArray, byte[].class);
            }
        } catch (ClassCastException e) {
            Logger2.logException(e);
        } catch (NullPointerException e) {
            Logger2.logException(e);
        }
        return byteArray;
    }

    public void putInt(HashMap<String, String> bundle, String key, int value) {
        bundle.put(key, String.valueOf(value));
    }

    /**
     * Example: "12" gives 12, while a missing key or "abc" gives defaultValue.
     */
    public int removeInt(HashMap<String, String> bundle, String key, int defaultValue) {
        String stored = bundle.remove(key);

        try {
            return stored != null ? Integer.valueOf(stored) : defaultValue;
        }
        catch (ClassCastException e) {
            Logger2.logException(e);
            return defaultValue;
        }
        catch (NumberFormatException e) {
            Logger2.logException(e);
            return defaultValue;
        }
        catch (NullPointerException e) {
            Logger2.logException(e);
            return defaultValue;
        }
    }

    public void putLong(HashMap<String, String> bundle, String key, long value) {
        bundle.put(key, String.valueOf(value));
    }

    /**
     * Same rules as removeInt; text outside the long range throws NumberFormatException and falls
     * back to defaultValue.
     */
    public long removeLong(HashMap<String, String> bundle, String key, long defaultValue) {
        String stored = bundle.remove(key);

        try {
            return stored != null ? Long.valueOf(stored) : defaultValue;
        }
        catch (ClassCastException e) {
            Logger2.logException(e);
            return defaultValue;
        }
        catch (NumberFormatException e) {
            Logger2.logException(e);
            return defaultValue;
        }
        catch (NullPointerException e) {
            Logger2.logException(e);
            return defaultValue;
        }
    }

    public void putString(HashMap<String, String> bundle, String key, String value) {
        bundle.put(key, value);
    }

    /**
     * Returns null when the key is absent.
     */
    public String removeString(HashMap<String, String> bundle, String key) {
        return bundle.remove(key);
    }

    public String removeStringOr(HashMap<String, String> bundle, String key, String defaultValue) {
        String stored = bundle.remove(key);
        return stored != null ? stored : defaultValue;
    }

    /**
     * Nothing is written when value is null or encodingType is unknown, so a later read sees the
     * key as missing.
     */
    public void putBytes(HashMap<String, String> bundle, String key, byte[] value, int encodingType) {
        String encoded = toEncodedString(value, encodingType);
        if (encoded != null) {
            bundle.put(key, encoded);
        }
    }

    /**
     * Always decodes with Base64Codec, which matches values written with EncodingType.BASE64.
     */
    public byte[] removeBytes(HashMap<String, String> bundle, String key) {
        String stored = bundle.remove(key);
        return stored != null ? Base64Codec.decode(stored) : null;
    }

    /**
     * A null array writes nothing, so removeJsonArray later returns its default.
     */
    public void putJsonArray(HashMap<String, String> bundle, String key, JSONArray value) {
        if (value != null) {
            bundle.put(key, value.toString());
        }
    }

    /**
     * A null bundle or an empty key returns defaultValue without touching the bundle; text that is
     * not a JSON array also gives defaultValue.
     */
    public JSONArray removeJsonArray(HashMap<String, String> bundle, String key, JSONArray defaultValue) {
        try {
            if (bundle == null || TextUtils.isEmpty(key)) {
                return defaultValue;
            }
            String stored = bundle.remove(key);
            return stored != null ? new JSONArray(stored) : defaultValue;
        } catch (JSONException e) {
            Logger2.logException(e);
            return defaultValue;
        } catch (NullPointerException e) {
            Logger2.logException(e);
            return defaultValue;
        } catch (Exception e) {
            Logger2.logException(e);
            return defaultValue;
        }
    }

    public void putJsonObject(HashMap<String, String> bundle, String key, JSONObject value) {
        if (value != null) {
            bundle.put(key, value.toString());
        }
    }

    /**
     * Text that does not parse as a JSON object gives defaultValue; the key is removed either way.
     */
    public JSONObject removeJsonObject(HashMap<String, String> bundle, String key, JSONObject defaultValue) {
        try {
            String stored = bundle.remove(key);
            return stored != null ? new JSONObject(stored) : defaultValue;
        } catch (JSONException e) {
            Logger2.logException(e);
            return defaultValue;
        } catch (NullPointerException e) {
            Logger2.logException(e);
            return defaultValue;
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return defaultValue;
    }

    public void putObject(HashMap<String, String> bundle, String key, ConfigItem value) {
        // use base64 by default
        if (value != null) {
            bundle.put(key, Base64Codec.encode(value.toBytes()));
        }
    }

    /**
     * Writes one bundle entry per map entry, using the map key as the bundle key; empty keys and
     * null values are skipped. Because the keys land directly in the bundle, no other field may
     * share that bundle if loadMap is to read the map back.
     */
    public void putObjectMap(HashMap<String, String> bundle, HashMap<String, ? extends ConfigItem> value, int encodingType) {
        if (value == null) {
            return;
        }
        for (Map.Entry<String, ? extends ConfigItem> entry : value.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            byte[] entryBytes;
            ConfigItem entryValue = entry.getValue();
            if (entryValue != null) {
                entryBytes = entryValue.toBytes();
            }
            else {
                entryBytes = null;
            }
            String encoded = toEncodedString(entryBytes, encodingType);
            if (encoded != null) {
                bundle.put(entry.getKey(), encoded);
            }
        }
    }

    /**
     * Null input or an unknown encodingType gives null, which callers treat as nothing to write.
     */
    private String toEncodedString(byte[] byteArray, int encodingType) {
        String encoded = null;
        if (byteArray == null) {
            return null;
        }
        if (EncodingType.BASE64 == encodingType) {
            encoded = Base64Codec.encode(byteArray);
        }
        else if (EncodingType.BYTE_ARRAY == encodingType) {
            encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
        return encoded;
    }

    /**
     * Mirror of toEncodedString: null input or an unknown type gives null.
     */
    private byte[] decodeBytes(String encoded, int encodingType) {
        if (encoded == null) {
            return null;
        }
        if (EncodingType.BASE64 == encodingType) {
            return Base64Codec.decode(encoded);
        }
        if (EncodingType.BYTE_ARRAY == encodingType) {
            return Base64.decode(encoded, Base64.DEFAULT);
        }
        return null;
    }

    /**
     * Stored as "1" or "0".
     */
    public void putBoolean(HashMap<String, String> bundle, String key, boolean value) {
        bundle.put(key, value ? "1" : "0");
    }

    public boolean removeBoolean(HashMap<String, String> bundle, String key) {
        return removeBooleanOr(bundle, key, false);
    }

    /**
     * Only "1" reads as true. Any other non-empty text, such as "true", reads as false, and a
     * missing or empty value gives defaultValue.
     */
    public boolean removeBooleanOr(HashMap<String, String> bundle, String key, boolean defaultValue) {
        String boolStr = bundle.remove(key);
        return !TextUtils.isEmpty(boolStr) ? "1".equals(boolStr) : defaultValue;
    }

    /**
     * Copies every pair from value into bundle, overwriting keys already present; null is ignored.
     */
    public void putAll(HashMap<String, String> bundle, HashMap<String, String> value) {
        if (value != null) {
            bundle.putAll(value);
        }
    }

    /**
     * Strings are stored by their getBytes() bytes and ConfigItems by toBytes(); nulls and other
     * types are skipped. The byte arrays are serialized as one list and then encoded. An empty
     * result writes no key at all, which removeStringList reads back as an empty list.
     */
    public <T> void putStringList(HashMap<String, String> bundle, String key, ArrayList<T> values, int encoding) {
        if (values == null) {
            return;
        }

        ArrayList<byte[]> list = new ArrayList<byte[]>();
        for (Object item : values) {
            byte[] itemBytes;
            if (item == null) {
                continue;
            }
            if (item instanceof String) {
                itemBytes = ((String)item).getBytes();
            }
            else if (item instanceof ConfigItem) {
                itemBytes = ((ConfigItem)item).toBytes();
            }
            else {
                continue;
            }
            list.add(itemBytes);
        }
        if (list.size() > 0) {
            byte[] rawList = CodecUtil.serialize(list);
            putBytes(bundle, key, rawList, encoding);
        }
    }

    /**
     * Each stored byte array becomes a String through new String(bytes), the inverse of the
     * getBytes() call in putStringList; missing or unreadable data gives an empty list.
     */
    public ArrayList<String> removeStringList(HashMap<String, String> bundle, String key, int encodingType) {
        ArrayList<String> list = new ArrayList<String>();

        ArrayList<byte[]> byteArray = decodeByteList(bundle.remove(key), encodingType);
        if (byteArray != null) {
            for (byte[] bytes : byteArray) {
                list.add(new String(bytes));
            }
        }
        return list;
    }
}
