package com.netease.kol.base

// Activity view binding delegate: inflates the binding with the activity's layout inflater on first access.

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> Activity.activityViewBinding(
    inflate: (LayoutInflater) -> VB,
    activity: Activity = this
): Lazy<VB> = lazy { inflate(activity.layoutInflater) }
