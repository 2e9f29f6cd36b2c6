/*
 * Click handler for a material item that reports its materialId through onMaterialClick, then
 * opens MaterialDetailActivity with that id under the "key_id" extra.
 */
package com.netease.kol.adapter.applypaper

import android.content.Intent
import android.view.View
import com.netease.kol.activity.creative.MaterialDetailActivity

class RecommendMaterialAdapterOnBindViewHolder2(
    private val adapter: RecommendMaterialAdapter,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val materialId = adapter.items[position].materialId
        adapter.onMaterialClick.invoke(materialId!!)
        //跳转到素材详情
        val intent = Intent(view.context, MaterialDetailActivity::class.java)
        intent.putExtra("key_id", materialId)
        // The intent is built from the view's context but started from the adapter's activity.
        adapter.activity.startActivity(intent)
    }

}
