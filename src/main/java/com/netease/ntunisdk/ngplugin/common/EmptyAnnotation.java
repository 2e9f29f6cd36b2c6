/*
 * Implements MarkerAnnotation as a plain object with one shared INSTANCE, so the annotation can be
 * supplied without reflection.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements MarkerAnnotation {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    public boolean equals(Object obj) {
        // Any MarkerAnnotation counts as equal, and the hash of 0 fits the Annotation rule for a
        // type with no members.
        return obj instanceof MarkerAnnotation;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
