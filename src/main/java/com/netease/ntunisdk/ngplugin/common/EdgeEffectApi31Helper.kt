/*
 * Wraps three EdgeEffect calls for API 31 and up so each falls back instead of throwing. Pulling
 * falls back to onPull, creation falls back to the constructor without attributes, and reading the
 * distance returns 0f on failure.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.EdgeEffect

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
internal object EdgeEffectApi31Helper {
    @DoNotInline
    fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        return try {
            // onPullDistance returns how much of deltaDistance the effect consumed; the fallback
            // always reports 0f, meaning nothing was consumed.
            edgeEffect.onPullDistance(deltaDistance, displacement)
        } catch (e: Throwable) {
            edgeEffect.onPull(deltaDistance, displacement)
            0f
        }
    }

    @DoNotInline
    fun createEdgeEffect(context: Context, attrs: AttributeSet?): EdgeEffect {
        return try {
            EdgeEffect(context, attrs)
        } catch (e: Throwable) {
            EdgeEffect(context)
        }
    }

    @DoNotInline
    fun getDistance(edgeEffect: EdgeEffect): Float {
        return try {
            edgeEffect.distance
        } catch (e: Throwable) {
            0f
        }
    }
}
