package com.netease.kol.base

// Fragment view binding delegate: inflates the binding with the fragment's layout inflater on first access.

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> Fragment.fragmentViewBinding(
    inflate: (LayoutInflater) -> VB,
    fragment: Fragment = this
): Lazy<VB> = lazy { inflate(fragment.layoutInflater) }
