/*
 * Acts as one callback object for four unrelated interfaces, and casts target to whatever type the
 * invoked method needs. run hands capture-session opening to CameraSessionWorker, invoke(Double)
 * applies Rgb.d with TransferParameters, invoke(listener) sends either a player error or a
 * DRM-keys-restored event, and onGenerated turns a palette into a light/dark flag on a
 * PersonalFragment. The creator has to pair target with the interface that will actually be
 * called, because a mismatch throws ClassCastException. The type field matters only in
 * invoke(listener).
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.hardware.camera2.CameraDevice

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.impl.DeferrableSurface
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.palette.graphics.Palette

import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.fragment.me.PersonalFragment

class MultiCallbackHandler(
    val target: Any?,
    val type: Int
) : WaitForRepeatingRequestStart.OpenCaptureSession, DoubleFunction, EventDispatcher.Callback2,
    Palette.PaletteAsyncListener {

    override fun run(
        device: CameraDevice,
        compat: SessionConfigurationCompat,
        surfaces: List<DeferrableSurface>
    ): FutureResult<Void> {
        return CameraSessionWorker.openCaptureSession(target as CameraSessionWorker, device, compat, surfaces)
    }

    override fun invoke(value: Double): Double {
        return Rgb.d(target as TransferParameters, value)
    }

    override fun invoke(listener: Any?) {
        // Type 2 reports the playback state's error, and any other type reports restored DRM keys.
        when (type) {
            2 -> {
                val state = target as PlaybackState
                com.google.android.exoplayer2.j.g0
                (listener as com.google.android.exoplayer2.w.b).onPlayerErrorChanged(state.playbackError)
            }
            else -> (listener as Callback).onDrmKeysRestored(target as Callback.EventTime)
        }
    }

    override fun onGenerated(palette: Palette?) {
        val fragment = target as PersonalFragment
        if (fragment.context != null) {
            // The host grey is the fallback when the palette has no dominant colour. A null
            // palette throws here.
            val dominantColor = palette!!.getDominantColor(
                fragment.context!!.getColor(R.color.ng_host_color_FFC3C3C5))
            // Dark colours (low relative luminance) set the flag
            fragment.cachedFlag = 1 - (Color.red(dominantColor) * 0.299 + Color.green(dominantColor) * 0.587 +
                    Color.blue(dominantColor) * 0.114) / 255 >= 0.5
            // For example, pure red weighs in at 0.299, so the flag becomes true and immersive
            // mode is called with false. The call happens only when the host is a
            // PersonalActivity.
            if(fragment.activity is PersonalActivity) {
                (fragment.activity as PersonalActivity).setImmersiveMode(!fragment.cachedFlag!!)
            }
        }
    }
}
