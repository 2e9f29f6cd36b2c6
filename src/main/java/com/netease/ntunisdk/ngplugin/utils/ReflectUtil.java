/*
 * Reads and writes fields and calls methods by reflection, getting past access checks with
 * setAccessible. The lookups find only members declared on the given class itself. Checked
 * reflection failures are logged and turned into a null result or a silent no-op, so callers
 * cannot tell a failure from a real null.
 */
package com.netease.ntunisdk.ngplugin.utils;

import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.common.StringHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {

    private final static String TAG = "ReflectUtil";

    /**
     * Only fields declared on clazz itself are found, not inherited ones. For a static field
     * target is ignored.
     */
    public static Object getField(Class clazz, Object target, String name) {
        Object result = null;
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            result = field.get(target);
        } catch (NoSuchFieldException e) {
            PluginLogger.e(TAG, StringHelper.buildStringBuilder("getField  <", name, "> NoSuchFieldException  :").append(e.getMessage()).toString());
        } catch (IllegalAccessException e) {
            PluginLogger.e(TAG, StringHelper.buildStringBuilder("getField  <", name, "> IllegalAccessException : ").append(e.getMessage()).toString());
        }
        return result;
    }


    /**
     * Null paramTypes makes getDeclaredMethod look up a method with no parameters, and the null
     * arguments array suits such a method when invoked.
     */
    public static Object invokeMethod(Class clazz, Object target, String name) {
        return invokeMethod(clazz, target, name, null, null);
    }


    /**
     * Like getField, this looks only at fields declared on clazz itself; target is ignored for
     * static fields. A value of the wrong type raises IllegalArgumentException, which is not
     * caught here and reaches the caller.
     */
    public static void setField(Class clazz, Object target, String name, Object value) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (NoSuchFieldException e) {
            PluginLogger.e(TAG, clazz.getName() + " NoSuchFieldException  :" + e.getMessage());
        } catch (IllegalAccessException e) {
            PluginLogger.e(TAG, clazz.getName() + "  IllegalAccessException : " + e.getMessage());
        }
    }


    /**
     * paramTypes must match the declared signature exactly, and params are passed positionally. A
     * void method, a method returning null, and a failed lookup or call all produce null.
     */
    public static Object invokeMethod(Class clazz, Object target, String name, Class[] paramTypes, Object... params) {
        Object result = null;
        try {
            Method method = clazz.getDeclaredMethod(name, paramTypes);
            method.setAccessible(true);
            result = method.invoke(target, params);
        } catch (NoSuchMethodException e) {
            PluginLogger.e(TAG, StringHelper.buildStringBuilder("invoke  <", name, "> NoSuchMethodException  :").append(e.getMessage()).toString());
        } catch (IllegalAccessException e) {
            PluginLogger.e(TAG, StringHelper.buildStringBuilder("invoke  <", name, ">  IllegalAccessException : ").append(e.getMessage()).toString());
        } catch (InvocationTargetException e) {
            // An exception thrown inside the invoked method arrives wrapped here and is logged,
            // not rethrown.
            PluginLogger.e(TAG, StringHelper.buildStringBuilder("invoke  <", name, ">  InvocationTargetException : ").append(e.getMessage()).toString());
        }
        return result;
    }
}
