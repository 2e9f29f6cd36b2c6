/*
 * Declares a marker for method parameters that carries one flag, encoded, which is false unless
 * set; runtime retention keeps it readable by reflection.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodedParam {
    boolean encoded() default false;
}
