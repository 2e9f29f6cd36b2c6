/*
 * Handles a tap on one MyMediaAdapter item by opening WebActivity2 on that item's homepage, along
 * with the adapter's lottery task record.
 */
package com.netease.kol.adapter.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.WebActivity2

internal class MyMediaAdapterItemClick(private val adapter: MyMediaAdapter, private val position: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // An item with an empty homepage does nothing when tapped.
        if (adapter.items[position].homepage.isNotEmpty()) {
            val intent = Intent(adapter.activity, WebActivity2::class.java)
            intent.putExtra("url", adapter.items[position].homepage)
            intent.putExtra(
                "lottery_task_record",
                adapter.lotteryTaskRecord
            )
            adapter.activity.startActivity(intent)
        }
    }
}
