/*
 * A dialog fragment that inflates the leave-information layout and keeps a caller-supplied
 * DialogInterface for its confirm and cancel callbacks.
 */
package com.netease.kol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.netease.kol.R;

/**
 * Dialog asking whether to leave personal information unsaved: onConfirm stays, onCancel leaves.
 */
public class NotSavedFragment extends DialogFragment {

    DialogInterface dialogInterface;

    /**
     * Returns this, so the callback can be set in a chain such as new
     * NotSavedFragment().setDialogInterface(cb).
     */
    public NotSavedFragment setDialogInterface(DialogInterface dialog) {
        this.dialogInterface = dialog;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment machinery places the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_information_leave, container, false);
    }

    /**
     * Callback contract the caller provides through setDialogInterface.
     */
    public interface DialogInterface {
        void onConfirm();

        void onCancel();
    }

}
