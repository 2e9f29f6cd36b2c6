/*
 * A plain holder that adds crypto info, a label and flags to its superclass.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SampleBuffer extends MetadataDecoder2 {
    public PayOrderInfo cryptoInfo;
    public String label;
    public int flags;
}
