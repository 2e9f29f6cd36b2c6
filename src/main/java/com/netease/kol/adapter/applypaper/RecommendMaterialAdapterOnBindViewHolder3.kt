/*
 * Click handler that opens MaterialAndCourseActivity with no extras, started from the adapter's
 * activity.
 */
package com.netease.kol.adapter.applypaper

import android.content.Intent
import android.view.View
import com.netease.kol.activity.creative.MaterialAndCourseActivity

class RecommendMaterialAdapterOnBindViewHolder3(
    private val adapter: RecommendMaterialAdapter,
) : (View) -> Unit {
    override fun invoke(view: View) {
        //跳转到素材中心
        val intent = Intent(view.context, MaterialAndCourseActivity::class.java)
        adapter.activity.startActivity(intent)
    }

}
