/*
 * Provides the CreationExtras used when building a ViewModel shared with the fragment's activity.
 */
package com.netease.kol.fragment.applypaper

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProvider2(
        val extrasProducer: (() -> CreationExtras)?,
        val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer wins; otherwise the activity's defaults are used, and
        // requireActivity throws if no activity is attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
