/*
 * Runtime-visible marker for method parameters that carries a value and an encoding, whose default
 * is "binary", readable by reflection.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EncodedParam2 {
    String value() default "";
    String encoding() default "binary";
}
