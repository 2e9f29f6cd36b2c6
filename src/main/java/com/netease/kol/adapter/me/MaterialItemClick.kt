/*
 * Opens a writing material's detail screen on tap, unless its approveStatus is 5, in which case a
 * toast is shown instead. The adapter's onMaterialClick hook runs first either way.
 */
package com.netease.kol.adapter.me

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.netease.kol.R
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.ntunisdk.ngplugin.common.DimensionUtils

class MaterialItemClick(
    private val adapter: MyMaterialAdapter,
    private val bean: WritingMaterialResponse.WritingMaterials,
    private val holder: MyMaterialAdapter.MaterialViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onMaterialClick?.invoke(bean)
        if (5 == bean.approveStatus) {
            Toast.makeText(
                holder.binding.root.context,
                DimensionUtils.getString(R.string.string_0b35),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The screen is started from the adapter's activity with request code 100, so that
            // activity receives the result in onActivityResult. The material id travels as key_id.
            val intent =
                Intent(
                    it.context,
                    MaterialDetailActivity::class.java
                )
            intent.putExtra("key_id", bean.id)
            adapter.activity.startActivityForResult(
                intent,
                100
            )
        }
    }
}
