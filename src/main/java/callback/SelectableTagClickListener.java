/*
 * Toggles one tag of the selectable list between owned and not owned, keeping the activity's three
 * shared lists in step. ownedTags holds the current tags, while addedTags and removedTags hold the
 * pending changes. After the flip it updates this row's selected flag and redraws both adapters,
 * so the own-tag list matches the selectable one.
 */
package callback;

import android.view.View;

import com.netease.kol.activity.PersonalMeMediaAddLableActivity;
import com.netease.kol.vo.MyLableInfo;

/**
 * Click on a tag of the full list: an unowned tag is added to the user's tags, an owned one taken off.
 */
public final class SelectableTagClickListener implements View.OnClickListener {
    private final PersonalMeMediaAddLableActivity.SelectableTagAdapter adapter;
    private final int position;
    private final int own;
    private final PersonalMeMediaAddLableActivity.SelectableTagAdapter.SelectableTagViewHolder holder;

    public SelectableTagClickListener(PersonalMeMediaAddLableActivity.SelectableTagAdapter adapter, int position, int own,
            PersonalMeMediaAddLableActivity.SelectableTagAdapter.SelectableTagViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.own = own;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PersonalMeMediaAddLableActivity activity = (PersonalMeMediaAddLableActivity) adapter.context;
        MyLableInfo info = adapter.ownTagInfos.get(position);
        // The direction comes from the own value captured when the listener was made, not from
        // info.own at click time.
        if (own == PersonalMeMediaAddLableActivity.DEFAULT_VALUE) {
            info.own = 1;
            activity.ownedTags.add(info);
            // Taking the tag out of removedTags before adding it means that re-adding a tag just
            // taken off cancels that pending removal, rather than leaving it in both lists.
            activity.removedTags.remove(info);
            activity.addedTags.add(info);
        } else {
            info.own = PersonalMeMediaAddLableActivity.DEFAULT_VALUE;
            activity.ownedTags.remove(info);
            activity.addedTags.remove(info);
            activity.removedTags.add(info);
        }
        // The flag follows the tag's new own value: true once owned, false once taken off.
        adapter.selectedFlags[position] = info.own != PersonalMeMediaAddLableActivity.DEFAULT_VALUE;
        adapter.notifyItemChanged(position);
        if (activity.tagAdapter != null) {
            activity.tagAdapter.notifyDataSetChanged();
        }
    }
}
