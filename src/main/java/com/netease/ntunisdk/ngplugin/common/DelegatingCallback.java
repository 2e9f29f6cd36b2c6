/*
 * One object implementing four callback interfaces, each method casting the single stored target
 * to the type it needs: a CommunitySearchActivity for the tab-and-position method, SentryOptions
 * for the no-argument method, TransferParameters for invoke and a platform
 * OnSharedElementsReadyListener for onSharedElementsReady. Calling a method whose cast does not
 * match the target throws ClassCastException, so each instance serves only the role its target
 * fits.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;

import com.google.android.material.tabs.TabLayout;
import com.netease.kolcommunity.R;
import com.netease.kolcommunity.activity.CommunitySearchActivity;

import io.sentry.SentryOptions;

public final class DelegatingCallback implements DoubleFunction, SharedElementCallback.OnSharedElementsReadyListener, com.google.android.material.tabs.c.a, io.sentry.util.d.oOoooO {
    public final Object target;

    public DelegatingCallback(final Object target) {
        this.target = target;
    }

    @Override
    public final void OOOoOO(final TabLayout.f tab, final int position) {
        final CommunitySearchActivity communitySearchActivity = (CommunitySearchActivity)this.target;
        String title;
        if (position == 0) {
            title = communitySearchActivity.getString(R.string.str_community_hot);
        }
        else {
            title = communitySearchActivity.getString(R.string.str_community_fresh);
        }
        tab.OOOooO(title);
    }

    @Override
    public final Object OOOooO() {
        return SentryOptions.OOOooO((SentryOptions)this.target);
    }

    @Override
    public final double invoke(final double value) {
        // Passes the target cast to TransferParameters and the input value straight through to
        // Rgb.f.
        return Rgb.f((TransferParameters)this.target, value);
    }

    @Override
    public final void onSharedElementsReady() {
        final android.app.SharedElementCallback.OnSharedElementsReadyListener listener = (android.app.SharedElementCallback.OnSharedElementsReadyListener)this.target;
        ActivityCompat.c.oOoooO(listener);
    }
}
