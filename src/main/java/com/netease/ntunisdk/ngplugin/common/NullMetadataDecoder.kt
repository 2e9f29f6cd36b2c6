/*
 * One shared instance of MetadataDecoder2, overriding nothing.
 */
package com.netease.ntunisdk.ngplugin.common

object NullMetadataDecoder : MetadataDecoder2()
