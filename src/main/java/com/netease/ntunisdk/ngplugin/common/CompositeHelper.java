package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.UseCaseAttachState;

import com.netease.mpay.Logger2;

public final class CompositeHelper implements UseCaseAttachState.oOoooO, CornerShapeModel.CornerTransformer, SentryEventListener {
    /**
     * Appends to sb in place, then logs the whole accumulated buffer, not only str.
     */
    public static void appendAndLog(StringBuilder sb, String str) {
        sb.append(str);
        Logger2.log(sb.toString());
    }

    @Override
    public boolean OOOooO(UseCaseAttachState.a state) {
        return UseCaseAttachState.OOOooO(state);
    }

    @Override
    public RectMeasurer transform(RectMeasurer cornerSize) {
        // Only a fixed corner size is rewrapped, as a BoundedCornerSize with the same radius.
        // Every other size is returned unchanged.
        if (cornerSize instanceof FixedCornerSize) {
            return new BoundedCornerSize(((FixedCornerSize) cornerSize).radius);
        }
        return cornerSize;
    }

    @Override
    public void onEvent(io.sentry.e event) {
        event.u(new SentryScopeTask(event));
    }
}
