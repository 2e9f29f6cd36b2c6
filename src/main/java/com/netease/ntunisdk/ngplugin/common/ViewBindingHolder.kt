/*
 * ViewHolder that keeps the ItemBottomNoMoreBinding and passes it to the BaseVH constructor.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

class ViewBindingHolder(val binding: ItemBottomNoMoreBinding) :
    BaseVH(binding)
