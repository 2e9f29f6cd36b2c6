/*
 * Runs one of six unrelated actions chosen by the type code given at construction, casting target
 * and argument to the classes that action needs. Types 0 to 4 each have their own case, and every
 * other value falls through to the Sentry flush.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.view.CameraController;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import io.sentry.SentryOptions;

import java.util.concurrent.Executor;

public final class RunnableDispatcher3 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * What target and argument must be depends on type; a mismatch surfaces as a
     * ClassCastException only when run executes.
     */
    public RunnableDispatcher3(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MetadataImageReader.oooOoo((MetadataImageReader) obj2, (ImageReaderProxy.OnImageAvailableListener) obj);
                return;
            case 1:
                CameraController.OOOoOO((CameraController) obj2, (CameraSelector) obj);
                return;
            case 2: {
                LocationManagerCompat.h listener = (LocationManagerCompat.h) obj2;
                Executor executor = (Executor) obj;
                // This case only calls getClass on both values, which throws NullPointerException
                // if either is null, and does nothing else.
                listener.getClass();
                executor.getClass();
                return;
            }
            case 3: {
                // Passes the pending object's oOoooO and oooOoo fields to ooOOoo on the argument.
                com.google.android.exoplayer2.drm.a.oOoooO pending = (com.google.android.exoplayer2.drm.a.oOoooO) obj2;
                ((com.google.android.exoplayer2.drm.a) obj).ooOOoo(pending.oOoooO, pending.oooOoo);
                return;
            }
            case 4: {
                ItemViewHolder commentViewHolder = (ItemViewHolder) obj2;
                Context context = (Context) obj;
                // Tints the comment row's content layout with the selected-comment colour resolved
                // from the given context.
                ParamChecks.checkParamNotNull(commentViewHolder, "$holder");
                ((CommentAdapter.CommentViewHolder) commentViewHolder).binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.comment_item_selected_color));
                return;
            }
            // Flushes the hub using the flush timeout from the Sentry options; types such as 5 or
            // -1 both land here.
            default:
                ((SentryHubFacade) obj2).flush(((SentryOptions) obj).getFlushTimeoutMillis());
                return;
        }
    }
}
