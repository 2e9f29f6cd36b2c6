/*
 * Download progress dialog that shows a progress value through its data binding. setProgress may
 * be called before or after the view exists. canClose and canBack are builder-style flags, applied
 * to the dialog in onViewCreated and saved with the instance state so a recreated dialog keeps
 * them.
 */
package com.netease.kol.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.netease.kol.databinding.DialogDownloadProgressBinding;

/**
 * Download progress (dialog_download_progress). canClose(false) keeps a touch outside from closing
 * it; canBack(false) keeps the back key from closing it.
 */
public class DownloadProgressDialog extends DialogFragment {

    public static DownloadProgressDialog newInstance() {
        return new DownloadProgressDialog();
    }

    private DialogDownloadProgressBinding binding;
    /**
     * Both flags default to true, so a dialog built without calling them closes on an outside
     * touch and on back.
     */
    private boolean canClose = true;
    private boolean canBack = true;
    private int progress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDownloadProgressBinding.inflate(inflater, container, false);
        // Applies a progress value set before the view existed.
        binding.setProgressData(progress);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated instance starts with the defaults, so the saved flags must be read back
            // here before they are applied.
            canClose = savedInstanceState.getBoolean("canClose", canClose);
            canBack = savedInstanceState.getBoolean("canBack", canBack);
        }
        // getDialog returns null when no dialog window was created, so the touch-outside flag is
        // applied only when one exists.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canClose);
        }
        setCancelable(canBack);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("canClose", canClose);
        outState.putBoolean("canBack", canBack);
    }

    public DownloadProgressDialog canClose(boolean canClose) {
        // Takes effect only if set before onViewCreated, because that is where the flags are
        // applied.
        this.canClose = canClose;
        return this;
    }

    public DownloadProgressDialog canBack(boolean canBack) {
        this.canBack = canBack;
        return this;
    }

    public DialogDownloadProgressBinding getBinding() {
        return binding;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // The value is stored even without a binding, so onCreateView can show it later.
        this.progress = progress;
        if (binding != null) {
            binding.setProgressData(progress);
        }
    }
}
