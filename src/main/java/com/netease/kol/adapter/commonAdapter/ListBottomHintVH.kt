/*
 * View holder that keeps the typed bottom-hint binding.
 */
package com.netease.kol.adapter.commonAdapter

import com.netease.kol.databinding.ItemListBottomHintBinding

class ListBottomHintVH(binding: ItemListBottomHintBinding): BaseVH(binding, binding.root) {
    val binding = binding
}
