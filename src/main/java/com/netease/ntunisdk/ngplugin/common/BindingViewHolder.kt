/*
 * Holds an ItemBottomHintTextBinding, passing it and its root to BaseVH.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

class BindingViewHolder(val binding: ItemBottomHintTextBinding) :
    BaseVH(binding, binding.root)
