package com.netease.ntunisdk.ngplugin.common;

/** Base of the pay-confirm responses that the requests' parseBody builds (pull event, token update, query). */
public class MetadataDecoder2 {
}
