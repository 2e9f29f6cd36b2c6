/*
 * A provider whose get returns the ExtractorOutput passed at construction, so every call yields
 * that same instance.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ProviderWrapper implements Provider {
    public final ProviderResult provider;

    public ProviderWrapper(ExtractorOutput output) {
        super();
        this.provider = output;
    }

    @Override
    public final Object get() {
        return this.provider;
    }
}
