/*
 * Bundles several one-line callbacks into one class, one per interface it implements, with an
 * integer kind chosen at construction. Most methods ignore the kind; only oooooO reads it, to
 * decide which object to rebuild from a Bundle. Other methods read a package's info, test a list
 * for a true flag, forward interpolation and transfer values, and copy an animator's value onto a
 * view's alpha.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableBundleAdapter implements Function, DoubleFunction, Interpolator, com.google.android.exoplayer2.e.oOoooO, ValueFactories.Factory, ViewAnimators.UpdateAction, io.sentry.android.core.util.oOoooO.oOoooO_2 {
    /**
     * Read only by oooooO: 3 rebuilds a period object, any other value rebuilds a TrackGroup.
     */
    public final int kind;

    public ParcelableBundleAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object OOOoOO(Context context) {
        io.sentry.android.core.util.oOoooO<String> lazyValue = io.sentry.android.core.g0.oOoooO;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlagUtil.getFlags());
            return packageInfo;
        } catch (Throwable th) {
            packageInfo = null;
        }
        return packageInfo;
    }

    public final Object apply(Object obj) {
        // Returns true when at least one element equals Boolean.TRUE; an empty list gives false,
        // and the cast fails if obj is not a List.
        return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
    }

    public final float getInterpolation(float f) {
        return Transition.oOOOoo(f);
    }

    public final double invoke(double d) {
        return ColorSpaces.oooOoo(d);
    }

    @Override
    public final void applyAlpha(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values; any other type makes the cast throw.
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final Object createEmpty() {
        return null;
    }

    @Override
    public final com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        int i2 = this.kind;
        switch (i2) {
            case 3: {
                // Bundle keys are each field's index written in base 36, so index 0 reads key "0"
                // and index 4 reads key "4"; each getter falls back to the default it passes when
                // its key is absent.
                int i3 = bundle.getInt(Integer.toString(0, 36), 0);
                long j = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long j2 = bundle.getLong(Integer.toString(2, 36), 0L);
                boolean z = bundle.getBoolean(Integer.toString(3, 36));
                Bundle bundle2 = bundle.getBundle(Integer.toString(4, 36));
                PeriodState state;
                // A missing nested bundle under key "4" gives PeriodState.EMPTY instead of null.
                if (bundle2 != null) {
                    state = (PeriodState) PeriodState.CREATOR.oooooO(bundle2);
                } else {
                    state = PeriodState.EMPTY;
                }
                com.google.android.exoplayer2.d0.a period = new com.google.android.exoplayer2.d0.a();
                period.c(null, null, i3, j, j2, state, z);
                return period;
            }
            default: {
                List of;
                // A missing list under key "0" gives an empty ImmutableList, so the TrackGroup is
                // built with no elements rather than failing.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                if (parcelableArrayList == null) {
                    of = ImmutableList.of();
                } else {
                    of = BundleListUtil.fromBundleList(com.google.android.exoplayer2.m.F, parcelableArrayList);
                }
                // A missing key "1" gives an empty string instead of null.
                String string = bundle.getString(Integer.toString(1, 36), "");
                return new TrackGroup(string, (com.google.android.exoplayer2.m[]) of.toArray(new com.google.android.exoplayer2.m[0]));
            }
        }
    }
}
