package com.netease.ntunisdk.core.storage;

import java.util.ArrayList;

/** Key-value string store (FileStore, the inner store of PersistenceStore). */
public interface Store {
    boolean clear();

    boolean contains(String key);

    boolean delete(String key);

    String get(String key);

    ArrayList<String> getAll();

    ArrayList<String> getAllKeys();

    int getSize();

    String peak();

    String pop();

    boolean save(String key, String value);
}
