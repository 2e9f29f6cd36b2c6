/*
 * Marks a method parameter with a required string value and an encoded flag that defaults to
 * false. It is kept at runtime so reflection can read it.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParam {
    boolean encoded() default false;

    String value();
}
