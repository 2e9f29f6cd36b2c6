/*
 * Declares a single callback that adds components to a Glide Registry.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface RegistryRegistrar {

    void registerComponents(@NonNull Registry registry);
}
