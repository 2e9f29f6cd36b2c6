package com.netease.ntunisdk.ngplugin.common;

/**
 * Single-method test on one T value that returns a boolean.
 */
public interface Predicate2<T> {
    boolean apply(T value);
}
