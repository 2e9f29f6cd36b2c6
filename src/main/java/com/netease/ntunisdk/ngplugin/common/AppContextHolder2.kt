/*
 * Holds an application Context in a process-wide singleton, offers two argument checks that throw
 * on bad input, and acts as a pass-through Glide transcoder and lifecycle. addListener starts each
 * listener at once without storing it, so removeListener has nothing to undo.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener

@SuppressLint("StaticFieldLeak")
object AppContextHolder2 : ResourceTranscoder<Any, Any>, Lifecycle {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    @JvmStatic
    fun checkElementsNotNull(count: Int, array: Array<Any?>) {
        // count must not exceed array.size; for example, count 3 over [a, null, c] throws at index
        // 1.
        for (index in 0 until count) {
            if (array[index] == null) {
                throw NullPointerException("at index $index")
            }
        }
    }

    @JvmStatic
    fun checkWindowSizeStep(step: Int) {
        if (step <= 0) {
            val message = if (2 != step) "Both size 2 and step $step must be greater than zero."
            else "size 2 must be greater than zero."
            throw IllegalArgumentException(message)
        }
    }

    @Nullable
    override fun transcode(@NonNull resource: Resource<Any>, @NonNull options: Options): Resource<Any>? {
        return resource
    }

    override fun removeListener(@NonNull listener: LifecycleListener) {

    }

    override fun addListener(@NonNull listener: LifecycleListener) {
        listener.onStart()
    }

}
