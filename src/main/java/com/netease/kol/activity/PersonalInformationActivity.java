/*
 * Hosts a two-page pager with tabs and routes the back press through a user-info query. The tab
 * labels come from titles through getPageTitle, so titles[i] names pages[i]. Back does not close
 * the screen here; it starts the query, and the observer on userInfoLiveData reacts to the answer,
 * with confirmDialog kept public so that code can hold and clear the dialog.
 */
package com.netease.kol.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.ntunisdk.ngplugin.common.TabLayoutBinding2;
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkFragment;
import com.netease.kol.fragment.PersonalMediaFragment;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonalInformationViewModel;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.ActionClickListener;
import com.netease.ntunisdk.ngplugin.common.ActivityDataObserver;
import com.netease.ntunisdk.ngplugin.common.ConfirmDialogFragment;

import javax.inject.Inject;

/**
 * Personal information screen (real name and media accounts, one tab each). Leaving checks the
 * user info: complete info closes the screen, otherwise a "not_save" dialog asks first.
 */
public class PersonalInformationActivity extends BaseGlobalActivity {
    public static final int DEFAULT_INDEX = 0;

    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;

    TabLayoutBinding2 binding;
    PersonalInformationViewModel personalInformationViewModel;
    /** The leave dialog while it is shown; cleared by its "stay" button. */
    public ConfirmDialogFragment confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setStatusBarMode(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_information);
        // Built by the injected factory, so injection must have run before this line.
        personalInformationViewModel = ViewModelProviders.of(this, factory).get(PersonalInformationViewModel.class);
        personalInformationViewModel.userInfoLiveData.observe(this, new ActivityDataObserver(this, 1));

        String[] titles = new String[]{"基本信息", "自媒体信息"};
        // Both pages are created once here; the adapter returns these same instances every time it
        // is asked.
        Fragment[] pages = new Fragment[]{new ExcellentWorkFragment(), new PersonalMediaFragment()};
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 index pages and titles alike; getCount keeps requests inside
                // the two entries.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Creates one tab per adapter page with getPageTitle as its text and keeps tabs and pager
        // in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.imageView.setOnClickListener(new ActionClickListener(this, 2));
    }

    /**
     * super is not called, so back never finishes the activity by itself; closing depends on the
     * query's observer.
     */
    @Override
    public void onBackPressed() {
        // The observer closes the screen or shows the leave dialog once the info arrives.
        personalInformationViewModel.queryUserInfo();
    }
}
