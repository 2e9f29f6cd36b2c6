/*
 * Annotation for methods that carries an optional string label, empty by default; runtime
 * retention keeps it readable through reflection.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodLabel {
    String value() default "";
}
