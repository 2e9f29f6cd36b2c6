/*
 * Groups Android runtime permission names into two arrays: fine plus coarse location, and external
 * storage read plus write.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Permissions {
    public static final String[] locationPermissions = new String[]{
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public static final String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
