package com.netease.ntunisdk.ngplugin.common;

/**
 * Root of the API-level view helpers (ViewMatrixHelper, SafeLayoutSetter, LayerTypeHelper).
 */
public class ViewMatrixHelperBase {
}
