/*
 * Lets the user pick platforms from a four-column grid, showing a highlighted count and offering
 * skip and next actions. Each time the adapter reports the current selection, the selection list
 * is replaced, the next button is toggled and the count text is rebuilt. Skip and next hand
 * control back to the host through the two listener properties, which the host should set before
 * the user taps.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.kol.R
import com.netease.kol.adapter.me.MainCreatePlatformAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.databinding.FragmentMainCreateBinding
import com.netease.kol.vo.UserThirdLabel
import com.netease.kol.base.BaseFragment
import com.netease.ntunisdk.ngplugin.common.GridSpacingItemDecoration
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils
import com.netease.ntunisdk.ngplugin.common.UrlNavigator.Companion.dpToPx
import com.netease.ntunisdk.ngplugin.common.setOnClick

class MainCreateFragment : BaseFragment() {

    /**
     * Set by the host; it is lateinit, so the skip handler checks it before calling.
     */
    lateinit var mSkipListener: () -> Unit
    /**
     * Receives the chosen platform ids when next is tapped; a null listener makes the tap do
     * nothing.
     */
    var nextStepListener: ((List<Int>) -> Unit)? = null
    val binding by fragmentViewBinding(FragmentMainCreateBinding::inflate, this)
    /**
     * The whole selection is replaced on every adapter callback, and this same list object is what
     * the next handler passes on.
     */
    val selectedPlatforms = arrayListOf<Int>()
    /**
     * Given to the adapter as the items it shows.
     */
    val platforms = arrayListOf<UserThirdLabel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondText.apply {
            val spannableStringBuilder = SpannableStringBuilder()
            // Highlights the count inside the formatted text
            TextClipboardUtils.appendStyledText(
                spannableStringBuilder,
                String.format(getString(R.string.selected_platform_num), 0),
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.back)),
                4,
                5
            )
            text = spannableStringBuilder
        }
        val recyclerView = binding.createRv.apply {
            addItemDecoration(GridSpacingItemDecoration(dpToPx(resources, 10), dpToPx(resources, 8)))
            layoutManager = GridLayoutManager(requireContext(),4)
            isNestedScrollingEnabled = false
        }

        // The callback receives the full current selection, not a single change, so clearing and
        // re-adding keeps this list in step.
        recyclerView.adapter = MainCreatePlatformAdapter(platforms) {
            selectedPlatforms.clear()
            selectedPlatforms.addAll(it)
            // With zero platforms selected, next is disabled.
            binding.nextStepTv.isEnabled = it.isNotEmpty()
            // Rebuilt with the same span range as the initial text, so the count stays highlighted
            // when it changes.
            binding.secondText.text = SpannableStringBuilder().apply {
                TextClipboardUtils.appendStyledText(this,
                    String.format(getString(R.string.selected_platform_num), it.size),
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.back)),
                    4,
                    5
                )
            }
        }

        binding.skipTv.setOnClick {
            // Skips the call if the host never assigned the listener, since reading an unset
            // lateinit property throws.
            if (::mSkipListener.isInitialized) {
                mSkipListener.invoke()
            }
        }

        binding.nextStepTv.setOnClick {
            nextStepListener?.invoke(selectedPlatforms)
        }
    }
}
