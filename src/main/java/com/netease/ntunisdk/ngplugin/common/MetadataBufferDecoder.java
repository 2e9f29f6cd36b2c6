/*
 * Final subclass of MetadataDecoder2 that declares no members of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class MetadataBufferDecoder extends MetadataDecoder2 {
}
