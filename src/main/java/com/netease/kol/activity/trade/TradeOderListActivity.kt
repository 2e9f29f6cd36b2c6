package com.netease.kol.activity.trade

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.netease.kol.R
import com.netease.kol.fragment.trade.TradeOrderListFragment
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ActivityTradeOrderListBinding

/**
 * Shows four order-list pages, each a TradeOrderListFragment, behind a sliding tab bar, with a
 * back button that closes the screen.
 */
class TradeOderListActivity : BaseGlobalActivity() {
    /**
     * Assigned only after all three views are found, so reading it before onCreate completes
     * throws.
     */
    lateinit var binding: ActivityTradeOrderListBinding
    val fragments = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are bound by hand; a missing one is reported by its resource name
        val view: View = layoutInflater.inflate(R.layout.layout_trade_oder_list_activity, null, false)
        // Holds the ID of the lookup being tried, so a failure names that view: if ivBack is found
        // but tabView is not, id is R.id.tabView when the exception is built.
        var id = com.netease.mpay.R.id.ivBack
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivBack)
        if (ivBack != null) {
            id = R.id.tabView
            val tab = ViewBindings.findChildViewById<SlidingTabLayout>(view, R.id.tabView)
            if (tab != null) {
                id = R.id.view_pager_0cb5
                val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager_0cb5)
                if (viewPager != null) {
                    // Casting the inflated root assumes the layout's top element is a
                    // LinearLayout; any other root throws ClassCastException here.
                    val root = view as LinearLayout
                    binding = ActivityTradeOrderListBinding(root, ivBack, tab, viewPager)
                    setContentView(root)
                    binding.ivBack.setOnClickListener {
                        finish()
                    }
                    // Title order must match the fragment order below, since the tab layout pairs
                    // them by index.
                    val types = arrayOf(
                        getString(R.string.string_058c),
                        getString(R.string.string_0a33),
                        getString(R.string.string_0679),
                        getString(R.string.string_0678)
                    )
                    // Each page gets its own index (0 to 3), matching the position of its title in
                    // types.
                    fragments.add(TradeOrderListFragment.newInstance(0))
                    fragments.add(TradeOrderListFragment.newInstance(1))
                    fragments.add(TradeOrderListFragment.newInstance(2))
                    fragments.add(TradeOrderListFragment.newInstance(3))
                    binding.apply {
                        tab.setViewPager(viewPager, types, this@TradeOderListActivity, fragments)
                    }
                    // Returning here skips the error path, which is reached only when one of the
                    // lookups returns null.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
