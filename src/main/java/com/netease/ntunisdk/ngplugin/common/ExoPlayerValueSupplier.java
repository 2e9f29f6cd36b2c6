/*
 * Each call to get returns the current value of field x on the player given at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ExoPlayerValueSupplier implements Provider {

    public final com.google.android.exoplayer2.l player;

    public ExoPlayerValueSupplier(com.google.android.exoplayer2.l lVar) {
        this.player = lVar;
    }

    @Override
    public final Object get() {
        return this.player.x;
    }
}
