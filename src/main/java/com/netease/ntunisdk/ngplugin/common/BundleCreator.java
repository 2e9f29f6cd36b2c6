/*
 * One class answers four callback interfaces: it rebuilds objects from a Bundle, tests five ints
 * as an ID3 frame filter, passes interpolation input through Transition.OOOooO, and calls clear on
 * each event it receives.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

/**
 * One class serving several interfaces; variant only affects oooooO, while the other methods
 * ignore it.
 */
public final class BundleCreator implements Interpolator, com.google.android.exoplayer2.e.oOoooO, Id3Decoder.FramePredicate, SentryEventListener {
    /**
     * Picks the Bundle decoding in oooooO: 1 switches on the type stored under key "0", and any
     * other value builds TrackParameters.
     */
    public final int variant;

    public BundleCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onEvent(io.sentry.e event) {
        event.clear();
    }

    @Override
    public final com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        switch (this.variant) {
            case 1:
                int i = -1;
                // Keys are indices written in base 36, so index 0 is the key "0". A missing key
                // yields -1, which matches no case and ends in the IllegalArgumentException.
                int i2 = bundle.getInt(Integer.toString(0, 36), -1);
                if (i2 == 0) {
                    return (com.google.android.exoplayer2.y) com.google.android.exoplayer2.o.b.oooooO(bundle);
                }
                if (i2 != 1) {
                    if (i2 == 2) {
                        return (com.google.android.exoplayer2.y) com.google.android.exoplayer2.a0.b.oooooO(bundle);
                    }
                    if (i2 != 3) {
                        throw new IllegalArgumentException(StringUtils.concat("Unknown RatingType: ", i2));
                    }
                    // Here i is the -1 default, so a bundle without this key fails the check, and
                    // only a stored 3 passes it.
                    Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.c0.oOoooO(0), i) == 3);
                    // The key-1 flag picks the c0 constructor. When the flag is set, the key-2
                    // boolean is passed in, and it defaults to false.
                    return bundle.getBoolean(com.google.android.exoplayer2.c0.oOoooO(1), false) ? new com.google.android.exoplayer2.c0(bundle.getBoolean(com.google.android.exoplayer2.c0.oOoooO(2), false)) : new com.google.android.exoplayer2.c0();
                }
                boolean z = true;
                if (bundle.getInt(Integer.toString(0, 36), -1) != 1) {
                    z = false;
                }
                Assertions.checkArgument(z);
                float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // -1.0f marks an absent value: a bundle with "1" set to 0.5 gives new u(0.5f), and
                // a bundle without "1" gives the no-arg u.
                return f == -1.0f ? new com.google.android.exoplayer2.u() : new com.google.android.exoplayer2.u(f);
            default:
                TrackParameters.Builder builder = new TrackParameters.Builder(bundle);
                return new TrackParameters(builder);
        }
    }

    /**
     * When i is 2, i5 is not compared, so only i2 through i4 must match.
     */
    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Accepts the ID3 frames "COMM" and "MLLT"
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OOOooO(f);
    }
}
