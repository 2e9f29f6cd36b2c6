/*
 * Lazily inflates a view binding on first read; only the Activity version also sets its root as
 * the content view.
 */
package com.netease.kol.base

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> Activity.bindings(inflate: (LayoutInflater) -> VB) = lazy {
    inflate(layoutInflater).also { setContentView(it.root) }
}

fun <VB : ViewBinding> Fragment.bindings(inflate: (LayoutInflater) -> VB) = lazy {
    inflate(layoutInflater)
}
