/*
 * Shows the fragment_level_power_share_layer overlay over the fragment tagged "levelpower", which
 * onViewCreated looks up before it attaches the listeners. A background tap removes that fragment.
 * A confirm tap calls MainActivity.gotoMaterialPage() and then starts MainActivity without
 * removing the overlay. Both handlers are wrapped in ClickProxy.
 */
package com.netease.kol.fragment;

import android.content.Intent;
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
import com.netease.kol.activity.MainActivity;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentLevelPowerShareLayerBinding;
import com.netease.kol.util.ClickProxy;

public class PersonalPowerShareFragment extends BaseFragment {

    FragmentLevelPowerShareLayerBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;

    public PersonalPowerShareFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level_power_share_layer, container, false);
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
        // Closes the level-power layer by removing the tagged fragment, which is not necessarily
        // this instance.
        binding.powerConstraintlayout.setOnClickListener(new ClickProxy(v -> {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }));

        binding.powerConfirmTv.setOnClickListener(new ClickProxy(v -> {
            // The static call runs before startActivity, so it happens ahead of the MainActivity
            // launch.
            MainActivity.gotoMaterialPage();
            startActivity(new Intent(getActivity(), MainActivity.class));
        }));

    }

}
