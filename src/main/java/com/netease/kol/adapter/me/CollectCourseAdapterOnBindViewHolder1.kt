/*
 * Handles a tap on a collected course. It first passes the course to courseClickListener, if one
 * is set, then opens CourseDetailV2Activity with the course id under "key_id".
 */
package com.netease.kol.adapter.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.creative.CourseDetailV2Activity

internal class CollectCourseAdapterOnBindViewHolder1(
    private val adapter: CollectCourseAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        adapter.courseClickListener?.invoke(adapter.items[position])
        val intent = Intent(itemView.context, CourseDetailV2Activity::class.java)
        intent.putExtra("key_id", adapter.items[position].id)
        itemView.context.startActivity(intent)
    }
}
