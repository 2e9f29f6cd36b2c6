/*
 * Maps one string to another through a single method, so a lambda can implement it.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface StringTransformer {
    String transform(String s);
}
