/*
 * Shows a four-column vertical staggered grid of games, keeps the picked game ids and passes them
 * on through two listeners. Unlike a list-driven setup, the adapter is built without a data list
 * here. Its callback replaces the whole selection, redraws the coloured count line and enables the
 * next-step button only when at least one game is picked. Both skip and next step hand over the
 * current selection, so skipping also reports whatever was picked. If a listener is left null, its
 * tap does nothing.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.netease.kol.R
import com.netease.kol.adapter.me.LoveCreateGameAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.databinding.FragmentLoveCreateGameBinding
import com.netease.kol.base.BaseFragment
import com.netease.ntunisdk.ngplugin.common.GridSpacingItemDecoration
import com.netease.kol.ext.add
import com.netease.ntunisdk.ngplugin.common.UrlNavigator.Companion.dpToPx
import com.netease.kol.ext.onClick

class LoveCreateGameFragment : BaseFragment() {

    val binding by fragmentViewBinding(FragmentLoveCreateGameBinding::inflate, this)
    var skipListener: ((List<Int>) -> Unit)? = null
    var nextStepListener : ((List<Int>) -> Unit)? = null
    /**
     * Replaced wholesale on each adapter callback and passed by reference to both listeners, so a
     * reference a caller keeps will go on changing.
     */
    private val selectedGames = ArrayList<Int>()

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
        // and offsets 4 to 5.
        val text = String.format(getString(R.string.selected_game_num), 0)
        val color = ContextCompat.getColor(requireContext(), R.color.color_4C90FF)
        builder.add(text, ForegroundColorSpan(color), 4, 5)
        binding.selectedGameTv.text = builder

        binding.loveGameRv.apply {
            val spacing = dpToPx(resources, 8)
            val verticalSpacing = dpToPx(resources, 8)
            addItemDecoration(GridSpacingItemDecoration(spacing, verticalSpacing))
            layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)

            adapter = LoveCreateGameAdapter { gameIds ->
                // 每当勾选发生变化，回调到这里
                selectedGames.clear()
                // Clearing first keeps the list equal to the adapter's latest report instead of
                // piling up repeated ids.
                selectedGames.addAll(gameIds)
                binding.nextStepTv.isEnabled = gameIds.isNotEmpty()

                val selectedBuilder = SpannableStringBuilder()
                val selectedText = String.format(getString(R.string.selected_game_num), gameIds.size)
                selectedBuilder.add(
                    selectedText,
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_4C90FF)),
                    4,
                    5
                )
                binding.selectedGameTv.text = selectedBuilder
            }
        }

        binding.skipTv.onClick {
            skipListener?.invoke(selectedGames)
        }

        binding.nextStepTv.onClick {
            nextStepListener?.invoke(selectedGames)
        }
    }
}
