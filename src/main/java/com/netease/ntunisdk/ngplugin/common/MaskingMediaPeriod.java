/*
 * Wraps a media period that is created later, so callers can register a callback and a start
 * position before the real period exists. createPeriod asks mediaSource for the period at the
 * pending seek position, or at startPositionUs if none is set. If a callback was already
 * registered through a, it forwards preparation at once. mediaSource must be assigned before
 * createPeriod, and most forwarding methods dereference mediaPeriod unchecked, so they need
 * createPeriod to have run first.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class MaskingMediaPeriod implements q92, q92.oOoooO {
    public final y92.a periodId;
    public final f8 allocator;
    public final long startPositionUs;

    /**
     * Set by a; createPeriod forwards preparation only when this is non-null, while c and oOoooO
     * dereference it without a check.
     */
    @Nullable
    public q92.oOoooO callback;
    // -9223372036854775807L marks an unset position
    public long pendingSeekUs;

    public y92 mediaSource;
    public q92 mediaPeriod;

    public MaskingMediaPeriod(y92.a mediaPeriodId, f8 allocator2, long j) {
        this.periodId = mediaPeriodId;
        this.allocator = allocator2;
        this.startPositionUs = j;
        this.pendingSeekUs = -9223372036854775807L;
    }

    /**
     * Uses pendingSeekUs if set, else startPositionUs; mediaSource must be non-null here or this
     * throws NullPointerException.
     */
    public final void createPeriod(y92.a mediaPeriodId) {
        long j = this.pendingSeekUs;
        if (j == -9223372036854775807L) {
            j = this.startPositionUs;
        }
        q92 mediaPeriod2 = this.mediaSource.oooooO(mediaPeriodId, this.allocator, j);
        this.mediaPeriod = mediaPeriod2;
        if (this.callback != null) {
            // Passing this rather than the callback routes the inner period's events back through
            // c and oOoooO.
            mediaPeriod2.a(this, j);
        }
    }

    /**
     * Only records the callback when no period exists yet; createPeriod then finishes the
     * forwarding.
     */
    @Override
    public final void a(q92.oOoooO callback2, long j) {
        this.callback = callback2;
        q92 mediaPeriod2 = this.mediaPeriod;
        if (mediaPeriod2 != null) {
            long j2 = this.pendingSeekUs;
            mediaPeriod2.a(this, j2 == -9223372036854775807L ? this.startPositionUs : j2);
        }
    }

    /**
     * Reports errors from the period if present, else from the source, and does nothing when both
     * are null.
     */
    @Override
    public final void f() throws IOException {
        q92 mediaPeriod2 = this.mediaPeriod;
        if (mediaPeriod2 != null) {
            mediaPeriod2.f();
            return;
        }
        y92 mediaSource2 = this.mediaSource;
        if (mediaSource2 != null) {
            mediaSource2.f();
        }
    }

    /**
     * This and the other plain forwarders below throw NullPointerException if called before
     * createPeriod.
     */
    @Override
    public final long OOOoOO() {
        return this.mediaPeriod.OOOoOO();
    }

    @Override
    public final long b() {
        return this.mediaPeriod.b();
    }

    @Override
    public final void n(long j) {
        this.mediaPeriod.n(j);
    }

    @Override
    public final long k() {
        return this.mediaPeriod.k();
    }

    @Override
    public final mm3 i() {
        return this.mediaPeriod.i();
    }

    /**
     * The pending seek replaces j only when j equals startPositionUs, and it is then cleared so it
     * applies once. With start 0 and pending 5000000, j=0 passes 5000000; j=2000000 passes 2000000
     * and keeps the pending value.
     */
    @Override
    public final long m(ut0[] trackSelectionArr, boolean[] zArr, n13[] sampleStreamArr, boolean[] zArr2, long j) {
        long j2;
        long j3 = this.pendingSeekUs;
        if (j3 == -9223372036854775807L || j != this.startPositionUs) {
            j2 = j;
        } else {
            j2 = j3;
            this.pendingSeekUs = -9223372036854775807L;
        }
        return this.mediaPeriod.m(trackSelectionArr, zArr, sampleStreamArr, zArr2, j2);
    }

    @Override
    public final void l(long j, boolean z) {
        this.mediaPeriod.l(j, z);
    }

    @Override
    public final long oooooO(long j) {
        return this.mediaPeriod.oooooO(j);
    }

    @Override
    public final long OOOooO(long j, z23 tolerance) {
        return this.mediaPeriod.OOOooO(j, tolerance);
    }

    /**
     * Unlike the plain forwarders, this and g return false rather than throwing when no period
     * exists.
     */
    @Override
    public final boolean ooOOoo() {
        q92 mediaPeriod2 = this.mediaPeriod;
        return mediaPeriod2 != null && mediaPeriod2.ooOOoo();
    }

    @Override
    public final boolean g(long j) {
        q92 mediaPeriod2 = this.mediaPeriod;
        return mediaPeriod2 != null && mediaPeriod2.g(j);
    }

    /**
     * Relays with this in place of the inner period, so the listener only ever sees the wrapper.
     */
    @Override
    public final void c(q92 mediaPeriod2) {
        this.callback.c(this);
    }

    @Override
    public final void oOoooO(m53 source) {
        m53.oOoooO callback2 = this.callback;
        callback2.oOoooO(this);
    }
}
