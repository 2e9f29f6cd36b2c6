package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.arch.core.util.Function
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.palette.graphics.Palette

import java.io.IOException

import kotlin.jvm.internal.Ref.ObjectRef

/**
 * One class serves several callback interfaces. Each method casts target to the type its caller
 * supplies, and kind picks the branch where one interface has two uses.
 */
class CallbackAdapter2(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, ImageCapture.h.a, Function<Void?, Void?>, CallbackHolder.Callback2, Palette.PaletteAsyncListener, IoTask.Action, SentryScopeCallback {

    override fun onEvent(scope: io.sentry.e) {
        (target as ObjectRef<String?>).apply { element = scope.h()?.let { kotlin.text.a.E(it) } }
    }

    override fun apply(input: Void?): Void? {
        (target as androidx.camera.view.oOoooO).oOoooO(PreviewView.StreamState.STREAMING)
        return null
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> {
                // Kind 0 passes the completer to Camera2CameraControl; any other kind stores it on
                // the target while holding the target's lock.
                return Camera2CameraControl.oooooO(target as Camera2CameraControl, completer)
            }

            else -> {
                (target as androidx.camera.core.h).let {
                    synchronized(it.oOoooO) {
                        it.d = completer
                        // The returned string only labels the future for debugging.
                        return "ProcessingImageReader-close"
                    }
                }
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 4 forwards cues; every other kind reports a processed seek.
            4 -> {
                (listener as com.google.android.exoplayer2.w.b).onCues(target as List<Nothing>)
            }

            else -> {
                (listener as PlayerEventListener).onSeekProcessed(target as PlayerEventListener.EventTime)
            }
        }

    }

    @Throws(IOException::class)
    override fun call(): Any? {
        return (target as ProviderHolder).provideView.displayLayout()
    }

    override fun onGenerated(palette: Palette?) {
        val owner = (target as FragmentHolder).mFragment
        // Uses the dominant swatch. Lightness is capped at 0.3 to keep the tint dark, and alpha
        // becomes 66 (255 × 0.26 = 66.3). The gradient fades to white from top to bottom.
        val mutedColorSwatch = palette?.dominantSwatch
        if (mutedColorSwatch != null) {
            val hsl = mutedColorSwatch.hsl
            if (hsl.size == 3) {
                if (hsl.last() > 0.3f) {
                    hsl[2] = 0.3f
                }
                val muteColor = ColorUtils.HSLToColor(hsl)
                val muteColor2 = Color.argb(
                    (255 * 0.26f).toInt(),
                    Color.red(muteColor),
                    Color.green(muteColor),
                    Color.blue(muteColor)
                )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(muteColor2, "#FFFFFF".toColorInt())
                )
                val fragment = owner.parentFragment
                if (fragment is MainTabFragment) {
                    fragment.binding.container.background = drawable
                    return
                }
            }
        }
        // With no palette or swatch, or hsl not of size 3, a fixed background resource is used
        // instead.
        val fragment = owner.parentFragment
        if (fragment is MainTabFragment) {
            fragment.binding.container.setBackgroundResource(2131231175)
        }
    }
}
