/*
 * Declares a boolean test of a file against data of type T under given Options.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileChecker<T> {
    boolean check(@NonNull T data, @NonNull File file, @NonNull Options options);
}
