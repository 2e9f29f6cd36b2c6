/*
 * Shows the social-group overlay over the fragment tagged "levelpower" and, on confirm, replaces
 * it with a WeChatServiceFragment. onViewCreated finds the tagged fragment and then wires two
 * ClickProxy-wrapped listeners. The background tap only removes that fragment. Confirm removes it
 * and adds a WeChatServiceFragment into level_power_constraintlayout under the tag "wechat", with
 * a "clickPoint" argument of true.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentLevelPowerSocialGroupLayerBinding;
import com.netease.kol.util.ClickProxy;

public class PersonalPowerSocialGroupFragment extends BaseFragment {

    FragmentLevelPowerSocialGroupLayerBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;

    public PersonalPowerSocialGroupFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level_power_social_group_layer, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("levelpower");
        onClickListener();
    }

    private void onClickListener() {
        binding.powerConstraintlayout.setOnClickListener(new ClickProxy(v -> {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }));

        binding.powerConfirmTv.setOnClickListener(new ClickProxy(v -> {
            fragmentManager.beginTransaction().remove(fragment).commit();
            // The same container id goes to the constructor and to add. The activity layout must
            // contain a view with that id, or FragmentManager throws when the add transaction
            // runs.
            WeChatServiceFragment wechatFragment = new WeChatServiceFragment(R.id.level_power_constraintlayout);
            Bundle bundle = new Bundle();
            bundle.putBoolean("clickPoint", true);
            wechatFragment.setArguments(bundle);
            // Uses plain commit, which throws IllegalStateException if it is called after the
            // activity has saved its state.
            fragmentManager.beginTransaction().add(R.id.level_power_constraintlayout, wechatFragment, "wechat")
                    .commit();
        }));
    }
}
