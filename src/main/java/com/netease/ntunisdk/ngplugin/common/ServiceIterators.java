/*
 * Returns an iterator over a fixed one-element list holding a new DefaultExceptionHandler. Any
 * Throwable raised while building it is rethrown as a ServiceConfigurationError with the same
 * message and cause.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceIterators {
    public static Iterator<ExceptionHandler> loadExceptionHandlers() {
        try {
            return Arrays.asList(new ExceptionHandler[]{new DefaultExceptionHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
