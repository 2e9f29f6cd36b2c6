/*
 * Holds one captured value and casts it to a different type depending on which callback interface
 * calls it. As a Sentry scope callback, it stores a copy of the scope's breadcrumbs in a holder.
 * As a consumer, it passes an exception to a DRM event dispatcher. As a listener event, it passes
 * media metadata to a player listener.
 */
package com.netease.ntunisdk.ngplugin.common

import com.google.android.exoplayer2.MediaMetadata
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class CallbackWrapper(@JvmField val captured: Any?) :
    io.sentry.ScopeCallback, ValueConsumer<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?> {

    override fun run(scope: io.sentry.IScope) {
        @Suppress("UNCHECKED_CAST")
        val crumbs = captured as Ref.ObjectRef<Any?>
        crumbs.element = ArrayList(scope.breadcrumbs)
    }

    override fun accept(value: Any?) {
        val error = captured as Exception
        (value as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher).drmSessionManagerError(error)
    }

    override fun invoke(listener: Any) {
        val metadata = captured as MediaMetadata
        (listener as com.google.android.exoplayer2.Player.Listener).onMediaMetadataChanged(metadata)
    }
}
