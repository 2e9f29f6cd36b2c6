/*
 * Typed builder that adds only an equality rule: two instances are equal when the other is also a
 * TranscodeRequestBuilder and the base-class comparison agrees. hashCode stays the base one, so
 * equal objects still hash alike.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TranscodeRequestBuilder<TranscodeType> extends BaseOptionsBuilder<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
    @Override // com.netease.ntunisdk.ngplugin.common.BaseOptionsBuilder
    public final boolean equals(Object obj) {
        return (obj instanceof TranscodeRequestBuilder) && super.equals(obj);
    }

    @Override // com.netease.ntunisdk.ngplugin.common.BaseOptionsBuilder
    public final int hashCode() {
        return super.hashCode();
    }
}
