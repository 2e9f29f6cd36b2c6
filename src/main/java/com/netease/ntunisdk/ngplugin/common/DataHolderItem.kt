/*
 * Row holder that keeps its FoldBinding reachable as model.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

class DataHolderItem(val model: FoldBinding) : BaseVH(model)
