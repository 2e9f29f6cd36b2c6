package com.netease.ntunisdk.ngplugin.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class GameNameAdapter : BaseViewHolderAdapter<GameNameItem>() {

    class GameViewHolder(val binding: ItemGameNameBinding) :
        BaseViewHolder(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558806, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        /**
         * The layout root is itself the TextView, so the same view is passed both as the root and
         * as tvGameName.
         */
        val textView = view as TextView
        val binding = ItemGameNameBinding(textView, textView)
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder above; any other holder
        // type throws ClassCastException.
        val bindings = (holder as GameViewHolder).binding
        val item = dataList[position]
        bindings.tvGameName.text = item.gameName
    }

}
