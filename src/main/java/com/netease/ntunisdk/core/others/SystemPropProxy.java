/*
 * Reads Android system properties by calling the hidden android.os.SystemProperties get(String,
 * String) through reflection. The method is resolved once, in a static initializer.
 */
package com.netease.ntunisdk.core.others;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemPropProxy {

    private static Method getPropertyMethod;

    static {
        try {
            Class<?> aClass = Class.forName("android.os.SystemProperties");
            Method[] methods = aClass.getMethods();

            // Keeps the public method named "get" that takes two parameters.
            for (Method method : methods) {
                // Takes the first match in the order that getMethods returns.
                if ("get".equals(method.getName()) && method.getParameterTypes().length == 2) {
                    getPropertyMethod = method;
                    break;
                }
            }
        } catch (ClassNotFoundException ignored) {

        }
    }


    private SystemPropProxy() {

    }

    public static String get(String key, String def) {
        try {
            // The target is a static method, so the receiver is null; on access or invocation
            // errors the stack trace is printed and the default is returned.
            return (String) getPropertyMethod.invoke(null, key, def);
        } catch (IllegalAccessException |InvocationTargetException e) {
            e.printStackTrace();
            return def;
        }
    }
}
