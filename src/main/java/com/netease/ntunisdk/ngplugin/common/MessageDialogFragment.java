/*
 * Shows a message dialog whose title, message, button texts and layout flags are public fields
 * that must be set before the view is created. onCreateView inflates the compact or the full
 * layout. onViewCreated casts the binding to the matching type and pushes the field values into
 * it, hiding a button and the divider when that button's text is empty. Button presses go to
 * actionListener, which by default dismisses the dialog, and show adds the fragment without the
 * state-saved check.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MessageDialogFragment extends DialogFragment {

    public ViewDataBinding binding;
    public String title = "提示";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";
    /**
     * Read in both onCreateView and onViewCreated, so it must not change between them, or the cast
     * in onViewCreated fails.
     */
    public boolean compactLayout = false;
    public boolean titleVisible = true;
    public boolean centerText = true;

    public interface DialogActionListener {
        void onPositiveClick();
        void onNegativeClick();
    }
    /**
     * isAdded keeps dismiss from running on a fragment that is not attached.
     */
    public DialogActionListener actionListener = new DialogActionListener() {
        @Override
        public void onPositiveClick() {
            if (isAdded()) {
                dismiss();
            }
        }

        @Override
        public void onNegativeClick() {
            if (isAdded()) {
                dismiss();
            }
        }
    };

    /**
     * Carries exactly one of the two binding kinds and leaves the other null; onViewCreated reads
     * only the one that matches compact.
     */
    public final class BindingHolder {
        public BaseDialogBinding modernBinding;
        public DetailItemBinding legacyBinding;
        public boolean compact = false;
        public BindingHolder(DetailItemBinding binding, boolean compact) {
            this.legacyBinding = binding;
            this.compact = compact;
        }
        public BindingHolder(BaseDialogBinding binding, boolean compact) {
            this.modernBinding = binding;
            this.compact = compact;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. An IllegalStateException from the manager is logged, and the dialog is then not
        // shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger3.error(e.getMessage());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = R.layout.base_dialog;
        if (compactLayout) {
            layoutId = R.layout.base_dialog_compact;
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the window background lets only the inflated layout's background show.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BindingHolder holder;
        if (compactLayout) {
            // The compact layout is bound as BaseDialogBinding and the full one as
            // DetailItemBinding; any other binding type throws ClassCastException here.
            holder = new BindingHolder((BaseDialogBinding) binding, compactLayout);
        } else {
            holder = new BindingHolder((DetailItemBinding) binding, compactLayout);
        }
        BaseDialogBinding modernBinding = holder.modernBinding;
        DetailItemBinding legacyBinding = holder.legacyBinding;
        boolean compactLayout = holder.compact;

        // In the compact layout the title shows in contentText. That is why setDetailText receives
        // the title below, and why the message goes to leftView through setLeftText.
        View view1 = compactLayout ? ((DialogButtonsBinding) modernBinding).contentText : legacyBinding.titleView;
        view1.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        if (compactLayout) {
            modernBinding.setDetailText(title);
        } else {
            legacyBinding.setActionText(title);
        }
        if (compactLayout) {
            modernBinding.setLeftText(message);
        } else {
            legacyBinding.setContent(message);
        }
        // The gravity applies to the view that shows the message: leftView or closeView.
        int gravity = centerText ? Gravity.CENTER : Gravity.START;
        if (compactLayout) {
            modernBinding.leftView.setGravity(gravity);
        } else {
            legacyBinding.closeView.setGravity(gravity);
        }

        if (compactLayout) {
            modernBinding.setActionListener(actionListener);
        } else {
            legacyBinding.setItem(actionListener);
        }

        // An empty or null positiveText hides the button and the divider. If either button is
        // hidden the divider goes, so a single button shows without a separator.
        if (!TextUtils.isEmpty(positiveText)) {
            View curView = compactLayout ? modernBinding.primaryView : legacyBinding.subtitleView;
            curView.setVisibility(View.VISIBLE);
            if (compactLayout) {
                modernBinding.setPrimaryText(positiveText);
            } else {
                legacyBinding.setSubtitle(positiveText);
            }
        } else {
            View curView = compactLayout ? modernBinding.dividerView : legacyBinding.dividerView;
            curView.setVisibility(View.GONE);
            View curView2 = compactLayout ? modernBinding.primaryView : legacyBinding.subtitleView;
            curView2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            View curView = compactLayout ? modernBinding.secondaryView : legacyBinding.actionView;
            curView.setVisibility(View.VISIBLE);
            if (compactLayout) {
                modernBinding.setSecondaryText(negativeText);
            } else {
                legacyBinding.setTitle(negativeText);
            }
        } else {
            View curView = compactLayout ? modernBinding.dividerView : legacyBinding.dividerView;
            curView.setVisibility(View.GONE);
            View curView2 = compactLayout ? modernBinding.secondaryView : legacyBinding.actionView;
            curView2.setVisibility(View.GONE);
        }
    }

}
