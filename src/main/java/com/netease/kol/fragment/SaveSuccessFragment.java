/*
 * Shows fragment_information_save as an overlay. In onActivityCreated it finds the fragment tagged
 * "savesuccess" and attaches two taps: one finishes the host activity, the other removes only the
 * tagged fragment. onAttach casts the host activity to the nested Leave interface.
 */
package com.netease.kol.fragment;

import android.content.Context;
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
import com.netease.kol.databinding.FragmentInformationSaveBinding;

public class SaveSuccessFragment extends BaseFragment {

    FragmentInformationSaveBinding binding;
    FragmentManager fragmentManager;
    Fragment fragment;
    Leave leave;

    public SaveSuccessFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_save, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("savesuccess");
        onClickListener();
    }

    private void onClickListener(){
        binding.gotoSquareTv.setOnClickListener(v -> {
            // Finishing the activity also destroys this fragment, so this path needs no removal
            // transaction.
            getActivity().finish();
        });

        binding.saveSuccessConstraintlayout.setOnClickListener(v -> {
            // Closes only the tagged overlay and leaves the activity running.
            fragmentManager.beginTransaction().remove(fragment).commit();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement Leave. Otherwise this cast throws ClassCastException as
        // soon as the fragment attaches.
        leave = (Leave)getActivity();
    }

    public interface Leave{
        void leave();
    }

}
