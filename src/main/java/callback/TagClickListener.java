/*
 * Drops the clicked own tag from ownedTags, marks it as not owned and moves it from the pending
 * additions to the pending removals. It then redraws the own-tag list and, when it exists, the
 * selectable list, so that tag's row shows unselected there.
 */
package callback;

import android.view.View;

import com.netease.kol.activity.PersonalMeMediaAddLableActivity;
import com.netease.kol.vo.MyLableInfo;

/**
 * Click on one of the user's own tags: takes it off the own list and marks it removed.
 */
public final class TagClickListener implements View.OnClickListener {
    private final PersonalMeMediaAddLableActivity.TagListAdapter adapter;
    private final int position;
    private final PersonalMeMediaAddLableActivity.TagListAdapter.TagViewHolder holder;

    public TagClickListener(PersonalMeMediaAddLableActivity.TagListAdapter adapter, int position,
            PersonalMeMediaAddLableActivity.TagListAdapter.TagViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PersonalMeMediaAddLableActivity activity = (PersonalMeMediaAddLableActivity) adapter.context;
        // A position at or past the current list end is ignored, because earlier clicks can shrink
        // ownedTags while this listener keeps its bound position. For example, with size 2,
        // position 2 returns with no change.
        if (position >= activity.ownedTags.size()) {
            return;
        }
        MyLableInfo info = (MyLableInfo) activity.ownedTags.remove(position);
        info.own = PersonalMeMediaAddLableActivity.DEFAULT_VALUE;
        activity.addedTags.remove(info);
        activity.removedTags.add(info);
        adapter.notifyDataSetChanged();
        if (activity.selectableAdapter != null) {
            activity.selectableAdapter.notifyDataSetChanged();
        }
    }
}
