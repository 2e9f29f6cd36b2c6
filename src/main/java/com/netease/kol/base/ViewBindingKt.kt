/*
 * Lazy view-binding delegates: inflate runs with the host's layoutInflater on first access, not at
 * declaration.
 */
package com.netease.kol.base

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Activity.bindings(inflate: (LayoutInflater) -> T): Lazy<T> = lazy { inflate(layoutInflater) }

fun <T : ViewBinding> Fragment.bindings(inflate: (LayoutInflater) -> T): Lazy<T> = lazy { inflate(layoutInflater) }
