/*
 * Annotation with no members that can be placed only on parameters, is documented, and is kept at
 * runtime for reflection.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterMarker {
}
