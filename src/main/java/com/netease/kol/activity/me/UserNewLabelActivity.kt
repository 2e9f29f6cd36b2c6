/*
 * Lets the user edit their set of tags. A grid at the top shows the tags already chosen, which
 * arrive through the intent, and a tabbed ViewPager2 holds one UserLabelFragment per category
 * loaded by UserLabelViewModel. The chosen list lives in labelAdapter and both sides keep it in
 * step: toggling a tag in a page adds it to or removes it from that list, and removing a tag from
 * the grid clears its selection in whichever page holds it. Tapping finish sends the chosen ids to
 * addUserTag. Once addTagResult emits, the activity closes with RESULT_OK. Both observers are
 * registered before getUserNewLabel starts the load.
 */
package com.netease.kol.activity.me

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.adapter.me.AlreadyAddLabelAdapter
import com.netease.kol.adapter.me.UserLabelAdapter
import com.netease.kol.base.activityViewBinding
import com.netease.kol.fragment.me.UserLabelFragment
import com.netease.kol.viewmodel.UserLabelViewModel
import com.netease.kol.vo.UserNewThreeTags
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.ntunisdk.ngplugin.common.ActivityNewUserLabelBinding
import com.netease.ntunisdk.ngplugin.common.FragmentListAdapter
import com.netease.ntunisdk.ngplugin.common.TabColorPageListener
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.ntunisdk.ngplugin.common.TextViewBinding2
import com.netease.ntunisdk.ngplugin.common.setOnClick

class UserNewLabelActivity : BaseGlobalActivity() {

    val binding: ActivityNewUserLabelBinding by activityViewBinding(ActivityNewUserLabelBinding::inflate, this)
    private val viewModel: UserLabelViewModel by viewModels()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Starts as the tags passed in and is later read to pre-select matching tags in each tab page.
     */
    private var label: MutableList<UserNewThreeTags> = arrayListOf()
    private lateinit var labelAdapter: AlreadyAddLabelAdapter
    /**
     * Kept so the grid's removal callback can reach every page's list adapter.
     */
    private val tabFragments = ArrayList<UserLabelFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        binding.ivBack.setOnClick { finish() }
        label = intent.getSerializableExtra("label") as MutableList<UserNewThreeTags>
        // Drops the last entry of the passed-in list, so that list must hold at least one element
        // or this call throws.
        label.removeAt(label.size - 1)
        binding.subtitleText.text = getString(R.string.user_level_label_count, label.size.toString())
        binding.tvAddHint.visibility = if (label.size == 0) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = AutoFixGridLayoutManager()
        // Called with the new count and the removed tag's id when a tag is taken out of the grid.
        labelAdapter = AlreadyAddLabelAdapter { count, labelID ->
            binding.subtitleText.text = getString(R.string.user_level_label_count, count.toString())
            binding.tvAddHint.visibility = if (count == 0) View.VISIBLE else View.GONE
            // Deselect the removed tag in every tab page
            tabFragments.forEach { tabFragment ->
                val adapter = tabFragment.binding.secondaryList.adapter as UserLabelAdapter
                adapter.items.forEachIndexed { index, userThreeTags ->
                    if (userThreeTags.id == labelID) {
                        userThreeTags.isSelected = false
                        adapter.notifyItemChanged(index)
                        // The label targets the outer tabFragments loop, so after the first match
                        // the rest of this page is skipped and the search moves on to the next
                        // page.
                        return@forEach
                    }
                }
            }
        }
        binding.recyclerView.adapter = labelAdapter
        labelAdapter.setItems(label)

        binding.tvFinish.setOnClick {
            val tagIds = arrayListOf<Int>()
            labelAdapter.items.forEach {
                // A tag with a null id is sent as 0.
                tagIds.add(it.id ?: 0)
            }
            viewModel.addUserTag(tagIds)
        }
        binding.viewPager.registerOnPageChangeCallback(TabColorPageListener(this))
        // Rebuilds every tab page on each emission of the category list.
        viewModel.userNewLabels.observe(this) { labels ->
            val tabList = ArrayList<TextViewBinding2>()
            val tabText = ArrayList<String>()
            labels.forEachIndexed { _, userNewLabel ->
                tabList.add(TextViewBinding2.inflate(layoutInflater))
                tabText.add(userNewLabel.name ?: "")
                val tabFragment = UserLabelFragment()
                tabFragment.labelListener = {
                    if (it.isSelected) {
                        // Stores the page's own tag object in the grid's list, and the removal in
                        // the else branch finds it by equality.
                        labelAdapter.items.add(it)
                    } else {
                        labelAdapter.items.remove(it)
                    }
                    binding.tvAddHint.visibility = if (labelAdapter.getDataCount() == 0) View.VISIBLE else View.GONE
                    binding.subtitleText.text = getString(R.string.user_level_label_count, labelAdapter.getDataCount().toString())
                    labelAdapter.notifyDataSetChanged()
                }
                val bundle = Bundle()
                // Mark tags the user already has as selected
                userNewLabel.threeTags.forEach { userLabel ->
                    label.forEach {
                        if (userLabel.id == it.id) {
                            userLabel.isSelected = true
                        }
                    }
                }
                bundle.putSerializable("label", userNewLabel.threeTags)
                tabFragment.arguments = bundle
                tabFragments.add(tabFragment)
            }
            // Keeps every page alive so the grid's removal callback can reach each fragment's
            // list. With 4 categories the limit is 4, and with none it is 1, because the limit
            // must be at least 1.
            binding.viewPager.offscreenPageLimit = tabFragments.size.coerceAtLeast(1)
            val fragmentAdapter = FragmentListAdapter(ArrayList<Fragment>(tabFragments), this)
            binding.viewPager.adapter = fragmentAdapter
            // ViewPager2's first child is its internal RecyclerView, and turning off overscroll
            // there removes the edge glow.
            if (binding.viewPager.childCount > 0) {
                val view = binding.viewPager.getChildAt(0)
                if (view is RecyclerView) {
                    view.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
            // Detaches any earlier mediator before a new one is attached to the same TabLayout and
            // ViewPager2.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tabList[position].textViewCopy.text = tabText[position]
                tab.setCustomView(tabList[position].textViewCopy)
            }
            tabLayoutMediator?.attach()
        }
        // Any emission of the add result, whatever its value, ends the screen.
        viewModel.addTagResult.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.getUserNewLabel()
    }
}
