/*
 * A level power overlay layer. onCreateView inflates and binds the layout, and onViewCreated looks
 * up the fragment tagged "levelpower" in the host activity's fragment manager and makes a tap on
 * the root layout remove it. The binding must exist before onViewCreated sets the listener, which
 * the lifecycle order ensures.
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
import com.netease.kol.databinding.FragmentLevelPowerGamePresentLayerBinding;
import com.netease.kol.util.ClickProxy;

/**
 * Level power overlay layer; a tap on its background removes the "levelpower" layer.
 */
public class PersonalPowerGamePresentFragment extends BaseFragment {

    FragmentLevelPowerGamePresentLayerBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;

    public PersonalPowerGamePresentFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level_power_game_present_layer, container, false);
        // Set here so onViewCreated can reach powerConstraintlayout.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the activity's manager, not a child manager, so the tag lookup searches fragments
        // added at the activity level.
        fragmentManager = getActivity().getSupportFragmentManager();
        // The lookup happens once, when the view is created, and the removal later reuses that
        // stored reference.
        fragment = fragmentManager.findFragmentByTag("levelpower");
        binding.powerConstraintlayout.setOnClickListener(new ClickProxy(v -> {
            // commit() schedules the removal to run asynchronously, not immediately.
            fragmentManager.beginTransaction().remove(fragment).commit();
        }));
    }

}
