/*
 * Shows a progress dialog from a data-bound layout with a close button. The cancelable and
 * progress fields are read once in onViewCreated, so they must be set before the view exists. A
 * non-cancelable dialog hides the close button and exits the process on back press, and show
 * commits with state loss allowed, logging an IllegalStateException instead of throwing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;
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

public class ProgressDialogFragment extends DialogFragment implements View.OnClickListener {

    public boolean cancelable = true;
    /**
     * 0 leaves the bound progress untouched; any other value is applied to both the bar and the
     * binding variable.
     */
    public int progress = 0;
    public BaseViewBinding binding;

    @Override
    public void onClick(View v) {
        // Ignores clicks once the fragment is no longer attached.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                if (cancelable) {
                    super.onBackPressed();
                } else {
                    // A non-cancelable dialog ends the process on back press.
                    System.exit(0);
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout resource of the progress dialog.
        binding = (BaseViewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_progress_dialog_fragment, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so touches outside never dismiss the dialog, leaving the close
        // button and back press as the ways out.
        getDialog().setCanceledOnTouchOutside(false);
        Window view = getDialog().getWindow();
        if (view != null) {
            view.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (progress != 0) {
            binding.progressBar.setProgress(progress);
            binding.setProgress(progress);
        }

        if (cancelable) {
            binding.closeButton.setVisibility(View.VISIBLE);
        } else {
            binding.closeButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; a gone view receives no clicks.
        binding.closeButton.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger3.log(e.getMessage());
        }
    }
}
