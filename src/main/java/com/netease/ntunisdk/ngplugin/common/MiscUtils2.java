/*
 * Collects unrelated static helpers. They cover null-tolerant equality and hashing with a
 * bit-mixing step, little-endian reads of 4 and 8 bytes, a lenient %s formatter that never fails
 * on bad arguments, null-filling, and nullable-array creation. A scroll setter also lives here: on
 * legacy SDKs it goes through a ViewScaleAnimation cached per view in ViewScaleAnimation's shared
 * weak map. The methods keep no state of their own.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import cc.shinichi.library.view.helper.FingerDragHelper;

import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class MiscUtils2 {
    public static boolean equalsNullable(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
    /**
     * The byte at startIndex is the least significant, and masking with 255 stops negative bytes
     * from sign-extending. Example: bytes 01 00 00 00 00 00 00 80 give 0x8000000000000001, a
     * negative long. startIndex + 7 must lie inside the array.
     */
    public static final long readLongLe(byte[] bytes, int startIndex) {
        ParamChecks.checkArgNotNull(bytes, "$this$readLong");
        return (((long)bytes[startIndex] & 255L) << 0) | (((long)bytes[startIndex + 1] & 255L) << 8) | (((long)bytes[startIndex + 2] & 255L) << 16) | (((long)bytes[startIndex + 3] & 255L) << 24) | (((long)bytes[startIndex + 4] & 255L) << 32) | (((long)bytes[startIndex + 5] & 255L) << 40) | (((long)bytes[startIndex + 6] & 255L) << 48) | (((long)bytes[startIndex + 7] & 255L) << 56);
    }
    /**
     * On legacy SDKs, a new animation is created and cached when none exists or when the cached
     * one is no longer the view's current animation. Other SDKs set the scroll directly.
     */
    public static void setScrollYCompat(int scrollY, FingerDragHelper fingerDragHelper) {
        if (ViewScaleAnimation.isLegacySdk) {
            WeakHashMap<View, ViewScaleAnimation> weakHashMap = ViewScaleAnimation.animationsByView;
            ViewScaleAnimation viewScaleAnimation = weakHashMap.get(fingerDragHelper);
            if (viewScaleAnimation == null || viewScaleAnimation != fingerDragHelper.getAnimation()) {
                viewScaleAnimation = new ViewScaleAnimation(fingerDragHelper);
                weakHashMap.put(fingerDragHelper, viewScaleAnimation);
            }
            // The animation holds the view weakly; if the view has been collected, the scroll is
            // dropped.
            View view = viewScaleAnimation.viewRef.get();
            if (view != null) {
                view.scrollTo(view.getScrollX(), scrollY);
                return;
            }
            return;
        }
        fingerDragHelper.setScrollY(scrollY);
    }
    /**
     * Multiplies, rotates left 15 bits and multiplies again, spreading differences in low-order
     * bits across all bits; overflow wraps silently. Zero stays zero, so a null object hashes to
     * 0.
     */
    public static int smearHash(int hash) {
        return Integer.rotateLeft(hash * -862048943, 15) * 461845907;
    }
    public static int hashNullable(@CheckForNull Object o) {
        return smearHash(o == null ? 0 : o.hashCode());
    }
    /**
     * Replaces each %s in turn with the next argument's text. Leftover arguments are appended as "
     * [a, b]", and leftover placeholders stay literal. Example: "x=%s" with args 1 and 2 gives
     * "x=1 [2]". A null template prints as "null", args must not be null, and args is overwritten
     * in place with the strings.
     */
    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        Logger logger;
        String logMessage;
        String templateString = String.valueOf(template);
        int i = 0;
        while (true) {
            String argString = null;
            if (i >= args.length) {
                break;
            }
            Object arg = args[i];
            try {
                if (arg != null) {
                    argString = arg.toString();
                } else {
                    argString = "null";
                }
            } catch (Exception e) {
                // When toString throws, the failure is logged and the argument becomes
                // "<Class@hexhash threw ExceptionClass>", so formatting still completes.
                String name = arg.getClass().getName();
                String hexString = Integer.toHexString(System.identityHashCode(arg));
                StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                sb.append(name);
                sb.append('@');
                sb.append(hexString);
                String objectToString = sb.toString();
                logger = Logger.getLogger("com.google.common.base.Strings");
                Level level = Level.WARNING;
                if (objectToString.length() != 0) {
                    logMessage = "Exception during lenientFormat for ".concat(objectToString);
                } else {
                    logMessage = new String("Exception during lenientFormat for ");
                }
                logger.log(level, logMessage, e);
                String exceptionName = e.getClass().getName();
                StringBuilder errorBuilder = new StringBuilder(exceptionName.length() + 9 + String.valueOf(objectToString).length());
                errorBuilder.append("<");
                errorBuilder.append(objectToString);
                errorBuilder.append(" threw ");
                errorBuilder.append(exceptionName);
                errorBuilder.append(">");
                argString = errorBuilder.toString();
            }
            args[i] = argString;
            i++;
        }
        // Initial capacity is a guess of 16 characters per argument plus the template length.
        StringBuilder builder = new StringBuilder((args.length * 16) + templateString.length());
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = templateString.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(templateString, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(templateString, templateStart, templateString.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int extraIndex = argIndex + 1; extraIndex < args.length; extraIndex++) {
                builder.append(", ");
                builder.append(args[extraIndex]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
    /**
     * Same little-endian order as readLongLe over four bytes, but the index comes first here.
     * Example: FF FF FF 7F gives Integer.MAX_VALUE.
     */
    public static final int readIntLe(int startIndex, byte[] bytes) {
        ParamChecks.checkArgNotNull(bytes, "$this$readInt");
        return ((bytes[startIndex] & 255) << 0) | ((bytes[startIndex + 3] & 255) << 24) | ((bytes[startIndex + 1] & 255) << 8) | ((bytes[startIndex + 2] & 255) << 16);
    }
    /**
     * Clears the half-open range [fromIndex, toIndex); an empty or reversed range changes nothing.
     */
    public static final void fillNulls(Object[] array, int fromIndex, int toIndex) {
        ParamChecks.checkParamNotNull(array, "<this>");
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }
    /**
     * Size zero yields an empty array; a negative size throws IllegalArgumentException.
     */
    public static final Object[] newNullableArray(int size) {
        if ((size >= 0 ? 1 : 0) != 0) {
            return new Object[size];
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
