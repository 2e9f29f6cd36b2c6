package com.netease.ntunisdk.ngplugin.common;

/**
 * Declares no methods; implementing it only marks a type.
 */
public interface TagInterface {
    
}
