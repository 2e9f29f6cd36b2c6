/*
 * Binds writing-material items into one-layout list rows: each row loads an image built from the
 * item URL and 32 dp, shows a selection mask only when its position equals the activity's
 * selectPosition, and gets a click listener holding the activity, the position and this adapter.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import android.widget.ImageView
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.withWebpQuality

class MaterialAdapter(list: MutableList<WritingMaterialResponse.WritingMaterials>?, activity: MaterialDetailActivity, context: MaterialDetailActivity): SingleLayoutListAdapter<WritingMaterialResponse.WritingMaterials>(context, list, R.layout.layout_material_adapter) {
    val activity: MaterialDetailActivity

    override fun bindItem(holder: SingleLayoutViewHolder, item: WritingMaterialResponse.WritingMaterials, position: Int) {
        val ivCover: ImageView = holder.getView(R.id.image_view_0381)

        ImageLoader.loadImageNoTransform(ivCover, withWebpQuality(dpToPx(32f).toInt(), item.url))

        val flSelectMask: View = holder.getView(R.id.id_0cc6)
        // Read at bind time, so a new selectPosition shows only on rows that are rebound.
        val isSelected = activity.selectPosition==position
        flSelectMask.visibility = if (isSelected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(MaterialClickListener(activity, position, this))
    }

    init {
        this.activity = activity
    }
}
