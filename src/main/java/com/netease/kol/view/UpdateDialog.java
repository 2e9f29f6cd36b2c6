/*
 * Shows an update prompt as a DialogFragment whose title, content, closability and button
 * callbacks are set through chained setters before it is shown. onViewCreated applies these values
 * to the data-binding layout. When the fragment is recreated, it first restores title, content and
 * canClose from the bundle written in onSaveInstanceState. Touches outside the dialog do not
 * cancel it, and the back key goes to a double-press check that finishes the host activity.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.kol.R;
import com.netease.kol.databinding.DialogUpdateBinding;

import timber.log.Timber;

public class UpdateDialog extends DialogFragment {

    public static UpdateDialog newInstance() {
        return new UpdateDialog();
    }

    private DialogUpdateBinding binding;
    private String title = "";
    private String content = "";
    private boolean canClose = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        return binding.getRoot();
    }

    public UpdateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateDialog setInterface(UpdateDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
        return this;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public UpdateDialog canClose(Boolean canClose) {
        this.canClose = canClose;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setter values live only in fields and would fall back to their defaults after recreation
        // without this restore; the callback interface is not in the bundle, so the default one
        // applies afterwards.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title", title);
            content = savedInstanceState.getString("content", content);
            canClose = savedInstanceState.getBoolean("canClose", canClose);
        }
        // Title and content are bound only when both are non-empty; if either is empty, neither is
        // bound.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            if (binding != null) {
                binding.setTitle(title);
                binding.setContent(content);
            }
        }
        if (!canClose) {
            binding.dialogUpdateNextBtn.setVisibility(View.GONE);
        } else {
            binding.dialogUpdateNextBtn.setVisibility(View.VISIBLE);
        }

        binding.setUpdateInterface(dialogInterface);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putBoolean("canClose", canClose);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * 以下是两次点击返回键退出APP功能
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Replaces the default dialog so that back presses skip normal cancellation and go to
        // doubleBackPressed instead.
        return new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                doubleBackPressed();
            }
        };
    }

    private long firstBackTime;

    /**
     * firstBackTime starts at 0, so the first press always shows the toast, and a second press
     * within 2000 ms finishes the activity. For example, presses at 10000 and 11500 ms differ by
     * 1500 and exit, while presses at 10000 and 12001 differ by 2001, which shows the toast again
     * and restarts the window.
     */
    private void doubleBackPressed() {
        long secondBackTime = System.currentTimeMillis();
        if (secondBackTime - firstBackTime > 2000) {
            Toast.makeText(getActivity(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstBackTime = secondBackTime;
        } else {
            getActivity().finish();
        }
    }

    /**
     * Adds the fragment through a commit that allows state loss; an IllegalStateException from the
     * transaction is logged instead of thrown.
     */
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Timber.i(e.getMessage());
        }
    }

    public interface UpdateDialogInterface {
        void onCancelClick();

        void onConfirmClick();
    }

    private UpdateDialogInterface dialogInterface = new UpdateDialogInterface() {
        @Override
        public void onCancelClick() {
            if (UpdateDialog.this.isAdded()) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onConfirmClick() {
            if (UpdateDialog.this.isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    };

}
