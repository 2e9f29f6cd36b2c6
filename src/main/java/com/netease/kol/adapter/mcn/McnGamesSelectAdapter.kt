/*
 * Shows games as icon-and-name rows that the user can toggle, and keeps the chosen ones in
 * selectedGames. The first time a game is bound, its own selected flag sets the row state and adds
 * it to selectedGames. seededGames records which games have had that first bind. On every later
 * bind, the row state is read back from selectedGames, so recycled rows keep the user's choices.
 * Each tap flips the row, updates selectedGames and then calls onSelectionChanged.
 */
package com.netease.kol.adapter.mcn

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.GameConfig
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ImageTextItemBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.setOnClick

class McnGamesSelectAdapter(
    val onSelectionChanged: () -> Unit
) : BaseListAdapter<GameConfig>() {

    val selectedGames = ArrayList<GameConfig>()

    /**
     * Lookups here use GameConfig's equals and hashCode, so equal configs count as one seeded
     * game.
     */
    private val seededGames = HashSet<GameConfig>()

    class GameViewHolder(val binding: ImageTextItemBinding) : BaseVH(binding, binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_mcn_games_select_adapter, parent, false)
        // binds the item views by id and reports the first one that is missing
        var missingId = R.id.ivIcon
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon)
        if (imageView != null) {
            missingId = R.id.tvName
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tvName)
            if (textView != null) {
                val binding = ImageTextItemBinding(imageView, view as LinearLayout, textView)
                return GameViewHolder(binding)
            }
        }
        // missingId names the first view that was not found: ivIcon if the icon was missing,
        // tvName if only the name was.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val vm = holder as GameViewHolder
        val item = items[position]
        with(vm.binding) {
            // Rounds the icon corners with a 4dp radius, converted to pixels.
            ImageLoader.loadRoundedImage(imageView, item.stateIcon, 4f.dpToPx().toInt())
            textView.text = item.gameName
            // add returns true only the first time this game is bound. Example: a game with
            // selected=true is shown selected and added to the list. If the user deselects it and
            // scrolls back, it stays unselected.
            val firstBind = seededGames.add(item)
            vm.binding.root.isSelected = if (firstBind) item.selected else selectedGames.contains(item)
            // The contains checks keep the list free of duplicates, since it is an ArrayList.
            if(firstBind && item.selected && !selectedGames.contains(item))
                selectedGames.add(item)
            root.setOnClick {
                it.isSelected = !it.isSelected
                if(it.isSelected && !selectedGames.contains(item))
                    selectedGames.add(item)
                else if(!it.isSelected && selectedGames.contains(item))
                    selectedGames.remove(item)
                onSelectionChanged()
            }
        }
    }
}
