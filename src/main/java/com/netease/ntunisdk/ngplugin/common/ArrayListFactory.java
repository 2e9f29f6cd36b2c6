/*
 * Supplies a new empty ArrayList each time a Glide factory pool needs a fresh instance to hand
 * out.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements com.bumptech.glide.util.pool.FactoryPools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList();
    }
}
