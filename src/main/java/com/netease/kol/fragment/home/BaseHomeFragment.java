package com.netease.kol.fragment.home;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.util.LoginCheckUtil;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.viewmodel.DotListViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of the Home tab's fragments (HomeFragmentV2 and the HomeFragment page it hosts), written
 * from their callers and BaseHomeFragment_MembersInjector: the injected factory, API service and
 * preferences, the message badge fed by the dot list, and the search and message entries, as
 * SquareHomeFragment has them.
 */
public abstract class BaseHomeFragment extends BaseFragment {
    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;
    @Inject
    SharedPreferences sp;

    DotListViewModel dotListViewModel;
    private final List<BaseHomeFragment> children = new ArrayList<>();

    /** A fragment whose message badge follows this fragment's dot list. */
    protected void registChild(BaseHomeFragment child) {
        if (!children.contains(child)) {
            children.add(child);
        }
    }

    /** Element 3 of the dot list drives the message badge. */
    protected void initDotListInfo() {
        dotListViewModel = ViewModelProviders.of(this, factory).get(DotListViewModel.class);
        dotListViewModel.dotListInfoLiveData.observe(getViewLifecycleOwner(), polyFirst -> {
            boolean visible = polyFirst != null && polyFirst.get(3) != null && polyFirst.get(3) > 0;
            for (BaseHomeFragment child : children) {
                child.setMsgViewVisible(visible);
            }
        });
    }

    /** Asks for the dot list on every resume, as SquareHomeFragment does. */
    @Override
    public void onResume() {
        super.onResume();
        refreshDotList();
    }

    public void refreshDotList() {
        if (dotListViewModel != null) {
            dotListViewModel.queryDotListInfo();
        }
    }

    public void setMsgViewVisible(boolean visible) {
    }

    protected void onSearchClick() {
        startActivity(new Intent(getActivity(), QueryActivity.class));
    }

    protected void onMsgClick() {
        if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
            LoginCheckUtil.login();
        } else if (!NetworkConnectUtil.existAvailableNetwork(getActivity())) {
            NetworkConnectUtil.NoNetworkToast(getActivity());
        } else {
            startActivity(new Intent(getActivity(), PersonalMessageActivity.class));
        }
    }
}
