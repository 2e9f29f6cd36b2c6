package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.maning.imagebrowserlibrary.view.photoview.PhotoView;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;

import java.util.List;

/**
 * Implements several unrelated callback interfaces. Each method stands alone and shares no state.
 */
public final class MultiCallbackAdapter2 implements com.google.android.exoplayer2.mediacodec.d, Function, Interpolator,
        com.google.android.exoplayer2.e.oOoooO, ViewAnimatorUpdates.Listener, BrowserImageLoader,
        io.sentry.android.core.util.oOoooO.oOoooO_2 {
    /**
     * Appends to the caller's builder and returns its whole contents. For example, a builder
     * holding "a" with 5 and "b" returns "a5b".
     */
    public static String appendAll(StringBuilder sb, Integer num, String str) {
        sb.append(num);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Reads the global device_name setting. The result is null when the setting is absent.
     */
    @Override
    public final Object OOOoOO(Context context) {
        io.sentry.android.core.util.oOoooO<String> evaluator = io.sentry.android.core.g0.oOoooO;
        return Settings.Global.getString(context.getContentResolver(), "device_name");
    }

    /**
     * Ignores its argument and always returns null.
     */
    @Override
    public final Object apply(Object obj) {
        Void ignored = (Void) obj;
        return null;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.ooOOoo(f);
    }

    /**
     * The animated value must be a Float, or the cast throws.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final List oOoooO(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.oOOOoo(str, z, z2);
    }

    /**
     * Loads the URL into the PhotoView through Glide, scoped to the activity.
     */
    @Override
    public final void loadImage(MNImageBrowserActivity activity, String url, PhotoView photoView) {
        int i = ThirdAccountAuthActivity.DEFAULT_INT;
        com.bumptech.glide.oOoooO.oooOoo(activity).OOOooO(activity).f(url).x(photoView);
    }

    @Override
    public final com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        // The bundle must hold 3 under the first key or the check fails. The second key picks the
        // constructor, and the third is read only when the second is true.
        ArgumentChecks.checkArgument(bundle.getInt(com.google.android.exoplayer2.c0.oOoooO(0), -1) == 3);
        return bundle.getBoolean(com.google.android.exoplayer2.c0.oOoooO(1), false)
                ? new com.google.android.exoplayer2.c0(bundle.getBoolean(com.google.android.exoplayer2.c0.oOoooO(2), false))
                : new com.google.android.exoplayer2.c0();
    }
}
