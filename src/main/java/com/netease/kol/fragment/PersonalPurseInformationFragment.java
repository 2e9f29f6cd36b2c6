/*
 * Shows fragment_personal_purse_information as a dismissible overlay. onViewCreated finds the
 * fragment tagged "purseInformation" in the activity's support manager and then wires two taps.
 * The background tap removes that fragment. The write-information tap starts
 * PersonalPurseAccountActivity and then removes it. Both paths close the overlay through
 * removeFragment.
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
import com.netease.kol.activity.PersonalPurseAccountActivity;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentPersonalPurseInformationBinding;

public class PersonalPurseInformationFragment extends BaseFragment {

    FragmentPersonalPurseInformationBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_purse_information, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("purseInformation");
        onClickListener();
    }

    private void onClickListener(){

        binding.purseInformationContraintlayout.setOnClickListener(v -> {
            removeFragment();
        });

        binding.writeInformationTv.setOnClickListener(v -> {
            // The account screen is started before the removal is committed, so the overlay is
            // taken down while the new activity comes up.
            startActivity(new Intent(getActivity(), PersonalPurseAccountActivity.class));
            removeFragment();
        });

    }

    /**
     * Removes the fragment found under "purseInformation", which assumes the host added it with
     * that tag.
     */
    private void removeFragment(){
        fragmentManager.beginTransaction().remove(fragment).commit();
    }

}
