/*
 * Shows the fragment_level_power_operate_layer overlay over the fragment tagged "levelpower",
 * which onViewCreated finds before it wires the taps. A background tap removes the tagged
 * fragment. A confirm tap calls MainActivity.gotoCoursePage() and then starts MainActivity, and
 * leaves the tagged fragment in place. The confirm listener is not wrapped in ClickProxy, so each
 * tap runs both calls.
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
import com.netease.kol.databinding.FragmentLevelPowerOperateLayerBinding;

public class PersonalPowerOperateFragment extends BaseFragment {


    FragmentLevelPowerOperateLayerBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;

    public PersonalPowerOperateFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level_power_operate_layer, container, false);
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

        // Removes the fragment found under "levelpower", not necessarily this instance.
        binding.powerConstraintlayout.setOnClickListener(v -> {
            fragmentManager.beginTransaction().remove(fragment).commit();
        });

        binding.powerConfirmTv.setOnClickListener(v -> {
            // The static call runs first and the MainActivity intent is sent second. The overlay
            // is not removed on this path.
            MainActivity.gotoCoursePage();
            startActivity(new Intent(getActivity(), MainActivity.class));
        });

    }

}
