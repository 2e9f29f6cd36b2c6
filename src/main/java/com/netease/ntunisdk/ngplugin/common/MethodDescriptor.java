/*
 * Pairs a reflected Method with a read-only view of a parameter list, and prints them as declaring
 * class, method name and list.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodDescriptor {
    public final List<?> parameters;
    public final Method method;

    public MethodDescriptor(Method method2, ArrayList list) {
        this.method = method2;
        this.parameters = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        // For example, String.trim with an empty list prints java.lang.String.trim() [].
        return String.format("%s.%s() %s", new Object[]{this.method.getDeclaringClass().getName(), this.method.getName(), this.parameters});
    }
}
