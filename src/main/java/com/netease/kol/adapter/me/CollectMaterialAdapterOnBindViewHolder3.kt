/*
 * Handles a tap on a collected material. It passes the material to onItemClickListener, then opens
 * MaterialDetailActivity with the id and the adapter's task record.
 */
package com.netease.kol.adapter.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.creative.MaterialDetailActivity

internal class CollectMaterialAdapterOnBindViewHolder3(
    private val adapter: CollectMaterialAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        adapter.onItemClickListener?.invoke(adapter.items[position])
        val intent = Intent(itemView.context, MaterialDetailActivity::class.java)
        intent.putExtra("key_id", adapter.items[position].id)
        intent.putExtra("lottery_task_record", adapter.taskRecord)
        // Started from adapter.activity, so the result comes back to that activity with request
        // code 101.
        adapter.activity.startActivityForResult(
            intent,
            101
        )
    }
}
