/*
 * View holder base that keeps its binding and root view; the one-argument constructor takes the
 * binding's own root.
 */
package com.netease.kol.adapter.commonAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseVH(binding: ViewBinding, root: View) : RecyclerView.ViewHolder(root) {

    val _binding = binding
    val _root = root

    constructor(binding: ViewBinding) : this(binding, binding.root)

}
