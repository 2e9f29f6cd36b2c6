/*
 * Null and equality helpers that throw Kotlin-style exceptions. Each null check builds its
 * exception, strips this class's frames with sanitizeStackTrace and then throws, so the trace
 * starts at the caller. createNullParamMessage walks the current thread's stack to name the
 * calling method in parameter messages. The other helpers compare values, join strings, and throw
 * the fixed errors for reified functions, null assertions and uninitialised lateinit properties.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

public final class ParamChecks {
    public static void checkNotNull(Object param) {
        if (param == null) {
            NullPointerException exception = new NullPointerException();
            sanitizeStackTrace(ParamChecks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Throws IllegalArgumentException instead of NullPointerException. The second argument becomes
     * the parameter name in the message built by createNullParamMessage.
     */
    public static void checkArgNotNull(Object param, String methodName) {
        if (param == null) {
            IllegalArgumentException exception = new IllegalArgumentException(createNullParamMessage(methodName));
            sanitizeStackTrace(ParamChecks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Uses the given string as the whole exception message.
     */
    public static void checkNotNullWithMsg(Object param, String methodName) {
        if (param == null) {
            NullPointerException exception = new NullPointerException(methodName);
            sanitizeStackTrace(ParamChecks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Appends " must not be null" to the text; for example, "token" gives "token must not be
     * null".
     */
    public static void checkNotNullWithSuffix(Object param, String methodNameSuffix) {
        if (param == null) {
            NullPointerException exception = new NullPointerException(methodNameSuffix.concat(" must not be null"));
            sanitizeStackTrace(ParamChecks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Same message as the suffix check, but throws IllegalStateException.
     */
    public static void checkNotNullWithState(Object param, String methodNameSuffix) {
        if (param == null) {
            IllegalStateException exception = new IllegalStateException(methodNameSuffix.concat(" must not be null"));
            sanitizeStackTrace(ParamChecks.class.getName(), exception);
            throw exception;
        }
    }

    public static void checkParamNotNull(Object param, String methodName) {
        if (param == null) {
            NullPointerException exception = new NullPointerException(createNullParamMessage(methodName));
            sanitizeStackTrace(ParamChecks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null left with a non-null right is not.
     * Otherwise left.equals decides.
     */
    public static boolean areEqual(Object left, Object right) {
        if (left == null) {
            return right == null;
        }
        return left.equals(right);
    }

    /**
     * Returns -1, 0 or 1; for example, compareInts(3, 7) is -1.
     */
    public static int compareInts(int left, int right) {
        if (left < right) {
            return -1;
        }
        return left == right ? 0 : 1;
    }

    /**
     * Plain string concatenation, so a null value becomes the text "null"; for example,
     * concatWithValue(5, "n=") gives "n=5".
     */
    public static String concatWithValue(Object value, String prefix) {
        return prefix + value;
    }

    public static boolean floatEquals(Float left, float right) {
        // Returns false when left is null. Primitive float == makes NaN never match and makes 0.0f
        // match -0.0f.
        if (left != null && left.floatValue() == right) {
            return true;
        }
        return false;
    }

    public static void throwNullPointer() {
        KotlinNullPointerException exception = new KotlinNullPointerException();
        sanitizeStackTrace(ParamChecks.class.getName(), exception);
        throw exception;
    }

    /**
     * The only throw here that skips sanitizeStackTrace, so its trace keeps this class's frame.
     */
    public static void throwReifiedError() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static void throwUninitialized(String methodName) {
        // The message joins the fixed lateinit text around the given property name.
        String message = StringTemplate.concat("lateinit property ", methodName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        sanitizeStackTrace(ParamChecks.class.getName(), exception);
        throw exception;
    }

    // Finds the first stack frame after this class's own frames to name the calling method
    public static String createNullParamMessage(String paramName) {
        // The stack includes frames from Thread itself, so the first loop skips ahead to the first
        // ParamChecks frame.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String className = ParamChecks.class.getName();
        int index = 0;
        for (int i = 0; !stackTrace[i].getClassName().equals(className); i++) {
            index = i + 1;
        }
        // This skips every consecutive ParamChecks frame. For example, with [getStackTrace,
        // createNullParamMessage, checkParamNotNull, Foo.bar], index ends at 3 and the message
        // names Foo.bar.
        while (stackTrace[index].getClassName().equals(className)) {
            index++;
        }
        StackTraceElement paramElement = stackTrace[index];
        return StringUtils.buildString("Parameter specified as non-null is null: method ", paramElement.getClassName(), ".", paramElement.getMethodName(), ", parameter ").append(paramName).toString();
    }

    // Drops all frames up to and including the last one of the given class
    public static void sanitizeStackTrace(String className, RuntimeException exception) {
        // Remembers the last frame of the given class, not the first, so nested helper calls are
        // all removed.
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int index = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                index = i;
            }
        }
        // If no frame matches, index stays -1 and the full trace is kept. For example, with
        // [ParamChecks.checkNotNull, Foo.bar, Main.run], index is 0 and the result is [Foo.bar,
        // Main.run].
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, index + 1, length));
    }

    /**
     * Empty nested class with no members.
     */
    public static final class ParamChecksHolder {
    }
}
