package com.netease.ntunisdk.ngplugin.common

import com.google.android.exoplayer2.MediaMetadata
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * One object serves three callback roles, and captured must be of the type each role casts to or a
 * ClassCastException is thrown.
 */
class CallbackWrapper(@JvmField val captured: Any?) :
    ScopeProvider.ScopeVisitor, ValueConsumer, ListenerAction {

    override fun visit(scope: io.sentry.e) {
        @Suppress("UNCHECKED_CAST")
        val crumbs = captured as Ref.ObjectRef<Any?>
        // Copies into a new list so later changes to the scope's list do not show up in it.
        crumbs.element = ArrayList(scope.oOoooO())
    }

    override fun accept(value: Any?) {
        val error = captured as Exception
        (value as com.google.android.exoplayer2.drm.a.oOoooO).oOOOoo(error)
    }

    override fun invoke(listener: Any?) {
        val metadata = captured as MediaMetadata
        (listener as com.google.android.exoplayer2.w.b).onMediaMetadataChanged(metadata)
    }
}
