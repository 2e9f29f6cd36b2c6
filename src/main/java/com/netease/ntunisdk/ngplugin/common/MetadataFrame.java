/*
 * MetadataDecoder2 subclass that adds a mutable enabled flag and a string id.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class MetadataFrame extends MetadataDecoder2 {

    public boolean enabled;

    public String id;

}
