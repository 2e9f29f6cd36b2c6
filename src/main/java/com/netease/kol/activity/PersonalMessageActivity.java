/*
 * Shows the personal message screen: a view pager of message fragments and a back button. onCreate
 * subscribes to the message-center data and the unread message count, and it links the
 * notification query to msgCenterLiveData through ApiResponseSourceHelper. MessagePagerAdapter is
 * an inner class, so it reads the activity's fragments and titles lists by position. Those lists
 * must be filled before the pager asks for pages, and titles needs an entry for every fragment
 * position.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import com.netease.kol.api.APIService;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;

import com.netease.ntunisdk.ngplugin.common.HomeViewModel;
import com.netease.kol.viewmodel.MainViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;

import com.netease.kol.base.BaseActivity;


import com.netease.kol.databinding.ActivityPersonalMessageBinding;

import com.netease.ntunisdk.ngplugin.common.MsgCountObserver;
import com.netease.ntunisdk.ngplugin.common.DataObserver;
import com.netease.ntunisdk.ngplugin.common.ClickTarget;

import java.util.ArrayList;

import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;

public class PersonalMessageActivity extends BaseActivity {
    public APIService apiService;
    public MessagePagerAdapter pagerAdapter;
    public ActivityPersonalMessageBinding binding;
    public KolViewModelFactory viewModelFactory;
    public HomeViewModel messageViewModel;
    public ArrayList titles;
    public ArrayList fragments;
    public MainViewModel unreadViewModel;
    public static final int DEFAULT_TAB = 0;
    public boolean hasUnread = false;
    public boolean hasNotice = false;
    public boolean hasLike = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_message);
        // Keeps up to two pages on each side of the visible page alive instead of recreating them
        // when the user swipes.
        binding.personalMessageViewpager.setOffscreenPageLimit(2);
        // This view model is obtained without the factory, while the unread-count view model below
        // uses viewModelFactory.
        messageViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        messageViewModel.msgCenterLiveData.observe(this, new DataObserver(this, 3));
        // The observer is registered on the line above, then the notification query and
        // secondaryResponseState are attached as a source of msgCenterLiveData.
        ApiResponseSourceHelper.addResponseSource(messageViewModel.msgCenterLiveData, messageViewModel.getOldApi().queryUserNotification(), messageViewModel.secondaryResponseState);
        unreadViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        unreadViewModel.unreadMessageCount.observe(this, new MsgCountObserver());
        binding.messageBackIv.setOnClickListener(new ClickTarget(this, 7));
    }

    /**
     * Not static, so it reads the enclosing activity's fragments and titles.
     */
    public final class MessagePagerAdapter extends FragmentPagerAdapter {

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from fragments alone, and getPageTitle indexes titles with the same
            // positions.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // fragments is a raw list, so each element must be a Fragment or this cast throws.
            return (Fragment) fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }
}
