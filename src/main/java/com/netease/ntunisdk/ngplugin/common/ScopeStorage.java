/*
 * Holds named values in a map guarded by one reentrant lock. put stores a value. clearNonSentry
 * removes every entry whose key is null or lacks the "sentry:" prefix. getValue returns a value
 * only when it matches the requested class. Each method acquires the lock in try-with-resources,
 * so the lock is released on every exit, and any Throwable is rethrown unwrapped.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.util.AutoClosableReentrantLock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ScopeStorage {

    public final HashMap<String, Object> values = new HashMap<>();
    public final ArrayList entries = new ArrayList();
    public final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();
    public static final HashMap<String, Class<?>> primitiveWrappers = new HashMap<>();
    public Attachment tags = null;
    public Attachment extras = null;
    public Attachment contexts = null;
    public io.sentry.k user = null;

    public void put(String str, Object obj) {
        try (AutoCloseable token = this.lock.acquire()) {
            this.values.put(str, obj);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void clearNonSentry() {
        try (AutoCloseable token = this.lock.acquire()) {
            Iterator<Map.Entry<String, Object>> iterator = this.values.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                if (entry.getKey() == null || !entry.getKey().startsWith("sentry:")) {
                    iterator.remove();
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Object getValue(final Class<?> cls, final String str) {
        try (AutoCloseable token = this.lock.acquire()) {
            // A missing key gives null, which no class accepts, so the result is null.
            final Object obj = this.values.get(str);
            if (cls.isInstance(obj)) {
                return obj;
            }
            // Primitive classes match values of their boxed wrapper type
            Class<?> wrapper = primitiveWrappers.get(cls.getCanonicalName());
            // Example: getValue(int.class, "n") with 5 stored as an Integer. isInstance fails for
            // int.class, the canonical name "int" maps to Integer, and the stored value is
            // returned.
            if (obj != null && cls.isPrimitive() && wrapper != null && wrapper.isInstance(obj)) {
                return obj;
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(th); the unchecked
     * cast to T lets any Throwable, checked ones included, escape without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        primitiveWrappers.put("boolean", Boolean.class);
        primitiveWrappers.put("char", Character.class);
        primitiveWrappers.put("byte", Byte.class);
        primitiveWrappers.put("short", Short.class);
        primitiveWrappers.put("int", Integer.class);
        primitiveWrappers.put("long", Long.class);
        primitiveWrappers.put("float", Float.class);
        primitiveWrappers.put("double", Double.class);
    }
}
