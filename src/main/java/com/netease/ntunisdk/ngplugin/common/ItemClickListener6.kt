/*
 * One click listener class serves three kinds of row, chosen by kind: 0 deletes a paper item
 * through PaperAdapter.onDelete, 1 toggles a task subject's selection, and any other value opens a
 * post author's profile. The constructors store untyped first and second slots whose real types
 * depend on kind, and onClick casts them back, so a kind paired with the wrong objects fails with
 * ClassCastException only when the row is clicked.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import com.netease.kol.vo.SubmitPaperWorkItem
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.kolcommunity.adapter.CommunityPostListAdapter
import com.netease.kolcommunity.bean.CommunityPostItemBean
import kotlin.jvm.internal.Ref

class ItemClickListener6 : View.OnClickListener {
    val kind:Int
    val holder:BaseVH
    val first:Any
    val second:Any
    /**
     * Generic form: first holds the item (a SubmitPaperWorkItem for kind 0, a Ref.ObjectRef of a
     * post otherwise) and second the adapter.
     */
    constructor(first:Any,adapter:BaseListAdapter<*>,holder:BaseVH,kind:Int){
        this.kind = kind
        this.first = first
        this.second =adapter
        this.holder= holder
    }

    /**
     * Task subject form fixes kind to 1 and stores the adapter first and the item second, the
     * reverse of the generic constructor's order.
     */
    constructor(holder:BaseVH,adapter:TaskSubjectAdapter,item:TaskSubjectVo){
        this.kind =1
        this.holder= holder
        this.first = adapter
        this.second = item
    }

    override fun onClick(v: View) {
        when (this.kind) {
            0 -> {
                val item = this.first as SubmitPaperWorkItem
                val adapter = this.second as PaperAdapter
                // A tap on an item still uploading is ignored; otherwise the holder's current
                // adapter position and the item's content go to onDelete, and a null callback
                // makes the tap a no-op.
                if (!item.uploading) {
                    val callback = adapter.onDelete
                    if (callback != null) {
                        callback.invoke(holder.getAdapterPosition(), item.itemContent)
                    }
                }
            }
            1 -> {
                val adapter = this.first as TaskSubjectAdapter
                val item = this.second as TaskSubjectVo
                val cbSelect = (this.holder as TaskSubjectAdapter.ViewHolder).binding.cbSelect
                // Selection toggles only while the row's checkbox is visible, so a hidden checkbox
                // leaves the row inert.
                if (cbSelect.getVisibility() == View.VISIBLE) {
                    adapter.toggleSelection(item)
                }

            }
            else -> {
                val bean = this.first as Ref.ObjectRef<CommunityPostItemBean?>
                val adapter = this.second as CommunityPostListAdapter
                // A null post or null userId skips opening the profile.
                if (bean.element?.userId?.toLong() != null) {
                    val context = this.holder.itemView.context
                    val id = bean.element?.userId!!.toLong()
                    val sourceType = bean.element!!.sourceType
                    CommunityPostListAdapter.Companion.openProfile(context, id, sourceType)
                    return
                }
            }
        }
    }
}
