/*
 * Exposes the person page's fragment list to a ViewPager. It reads the activity's list on every
 * call and keeps no copy, so the count and items always match that list at the moment of the call.
 */
package handlers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.netease.kol.activity.PersonPageActivity;

/**
 * Pager adapter of PersonPageActivity: one page per fragment in the activity's fragments list.
 */
public final class PersonPagerAdapter extends FragmentPagerAdapter {
    public final PersonPageActivity activity;

    public PersonPagerAdapter(PersonPageActivity activity, FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the neighbouring pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
