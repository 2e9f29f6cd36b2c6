/*
 * Shows a guide layout with no dynamic content as a DialogFragment with a transparent window
 * background, adding itself through a commit that allows state loss so that a late show is logged
 * instead of thrown.
 */
package com.netease.kol.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.kol.R;
import com.netease.kol.databinding.DialogWritingMaterialGuideBinding;

import timber.log.Timber;

public class WritingMaterialGuideDialog extends DialogFragment {

    public static WritingMaterialGuideDialog newInstance() {
        return new WritingMaterialGuideDialog();
    }

    DialogWritingMaterialGuideBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_writing_material_guide, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the window background leaves only the inflated layout's own background visible.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Adds the fragment with the given tag and commits allowing state loss; an
            // IllegalStateException is logged at info level and the dialog is not added.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Timber.i(e.getMessage());
        }
    }
}
