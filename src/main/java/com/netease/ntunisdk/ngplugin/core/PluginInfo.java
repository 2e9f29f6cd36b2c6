package com.netease.ntunisdk.ngplugin.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.util.ArrayList;

/**
 * What PluginParser loads from a plugin file: its package info, context, resources, class loader and signatures.
 */
public class PluginInfo {
    public PackageInfo mPackageInfo;
    public Context mPluginContext;
    public Resources mResources;
    public AssetManager mAssetManager;
    public ClassLoader mClassLoader;
    public ArrayList<String> mSignatures;
    public Application mApplication;
}
