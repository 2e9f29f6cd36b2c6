package com.netease.ntunisdk.ngplugin.common

import java.lang.annotation.Annotation

/**
 * An element that may have a list of annotations associated with it.
 */
public interface Annotated {
    /**
     * These are java.lang.annotation.Annotation values, not a Kotlin annotation type.
     */
    public val annotations: List<Annotation>
}
