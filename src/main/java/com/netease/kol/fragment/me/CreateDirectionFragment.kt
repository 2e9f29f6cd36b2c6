/*
 * Shows a four-column grid of direction labels, keeps the ids the user has picked and hands them
 * to whoever set the listeners. The label list is filled from outside through getDirectionList,
 * because that same list object is passed to the adapter's constructor. Each adapter callback
 * replaces the whole selection, redraws the coloured count line and enables the start button only
 * when something is picked. Skip and start taps are forwarded to mSkipListener and createListener.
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
import com.netease.kol.adapter.me.CreateDirectionAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.databinding.FragmentCreateDirectionBinding
import com.netease.kol.vo.UserThirdLabel
import com.netease.kol.base.BaseFragment
import com.netease.ntunisdk.ngplugin.common.GridSpacingItemDecoration
import com.netease.kol.ext.add
import com.netease.ntunisdk.ngplugin.common.UrlNavigator.Companion.dpToPx
import com.netease.kol.ext.onClick

class CreateDirectionFragment : BaseFragment() {

    private val binding by fragmentViewBinding(FragmentCreateDirectionBinding::inflate, this)
    /**
     * Replaced wholesale on every adapter callback; this same list object is passed to
     * createListener, so a caller that keeps it will see later changes.
     */
    private val selectedDirections = ArrayList<Int>()
    private val directions = ArrayList<UserThirdLabel>()
    var createListener: ((List<Int>) -> Unit)? = null
    /**
     * Declared lateinit, so reading it before it is set would throw; the skip handler checks
     * isInitialized first and otherwise ignores the tap.
     */
    lateinit var mSkipListener: () -> Unit

    fun getDirectionList(): ArrayList<UserThirdLabel> = directions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val builder = SpannableStringBuilder()
        // The count line starts at 0; the callback rebuilds it with the same format string, colour
        // and offsets 4 to 5, so both versions look alike.
        val text = String.format(getString(R.string.selected_direction_num), 0)
        val color = ContextCompat.getColor(requireContext(), R.color.color_4C90FF)
        builder.add(text, ForegroundColorSpan(color), 4, 5)
        binding.selectedNumTv.text = builder

        binding.createDirectionRv.apply {
            val spacing = dpToPx(resources, 10)
            val verticalSpacing = dpToPx(resources, 8)
            addItemDecoration(GridSpacingItemDecoration(spacing, verticalSpacing))

            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = CreateDirectionAdapter(directions) { selections ->
                selectedDirections.clear()
                selectedDirections.addAll(selections)
                binding.startCreateTv.isEnabled = selections.isNotEmpty()

                val selectedBuilder = SpannableStringBuilder()
                val selectedText = String.format(getString(R.string.selected_direction_num), selections.size)
                selectedBuilder.add(
                    selectedText,
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_4C90FF)),
                    4,
                    5
                )
                binding.selectedNumTv.text = selectedBuilder
            }
        }
        binding.skipTv.onClick {
            if (::mSkipListener.isInitialized) {
                mSkipListener.invoke()
            }
        }

        binding.startCreateTv.onClick {
            createListener?.invoke(selectedDirections)
        }
    }
}
