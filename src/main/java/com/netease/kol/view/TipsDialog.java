/*
 * Shows a confirm/cancel prompt as a DialogFragment whose title, content, button labels, layout
 * variant and click callbacks are set through chained setters before it is shown. onCreateView
 * inflates one of two data-binding layouts, chosen by useRedUI. onViewCreated then pushes the
 * stored values into that layout through TipsViewBindingProxy, so the rest of the code need not
 * know which binding class is in use. A button is hidden when its label is empty. Unless replaced,
 * both click callbacks just dismiss the dialog.
 */
package com.netease.kol.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.kol.R;
import com.netease.kol.databinding.DialogTipsBinding;
import com.netease.kol.databinding.DialogTipsRedBinding;

import timber.log.Timber;

public class TipsDialog extends DialogFragment {

    public static TipsDialog newInstance() {
        return new TipsDialog();
    }

    /**
     * Holds a DialogTipsBinding or a DialogTipsRedBinding, depending on useRedUI at inflation
     * time; onViewCreated casts it back to the matching type.
     */
    ViewDataBinding binding;
    private String title = "提示";
    private String content = "";
    private String cancelTxt = "";
    private String comfirmTxt = "";
    private boolean useRedUI = false;
    private boolean leftBtnVisible = true;

    /**
     * The setters only store values, which are read when the view is created, so they must be
     * called before the dialog is shown; each returns this for chaining.
     */
    public TipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipsDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public TipsDialog setCancel(String cancelTxt) {
        this.cancelTxt = cancelTxt;
        return this;
    }

    public TipsDialog setComfirm(String comfirmTxt) {
        this.comfirmTxt = comfirmTxt;
        return this;
    }

    public TipsDialog setClickInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
        return this;
    }

    /**
     * Must not change between onCreateView and onViewCreated: the first picks the layout by this
     * flag and the second casts binding by it, so a mismatch throws ClassCastException.
     */
    public TipsDialog setUseRedUI(boolean useRedUI) {
        this.useRedUI = useRedUI;
        return this;
    }

    public TipsDialog setLeftBtnVisible(boolean leftBtnVisible) {
        this.leftBtnVisible = leftBtnVisible;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, useRedUI ? R.layout.dialog_tips_red : R.layout.dialog_tips, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TipsViewBindingProxy tipsViewBindingProxy = useRedUI ? new TipsViewBindingProxy((DialogTipsRedBinding) binding, useRedUI) : new TipsViewBindingProxy((DialogTipsBinding) binding, useRedUI);
        tipsViewBindingProxy.dialogCancelBtn().setVisibility(leftBtnVisible ? View.VISIBLE : View.GONE);
        tipsViewBindingProxy.setTitle(title);
        tipsViewBindingProxy.setContent(content);
        tipsViewBindingProxy.setDialogInterface(dialogInterface);

        // Each button is shown only when its label is non-empty, and the divider is hidden if
        // either label is empty; for example, cancel "" and confirm "OK" leave only the confirm
        // button and no divider.
        if (!TextUtils.isEmpty(cancelTxt)) {
            tipsViewBindingProxy.dialogCancelBtn().setVisibility(View.VISIBLE);
            tipsViewBindingProxy.setCancelTxt(cancelTxt);
        } else {
            tipsViewBindingProxy.dialogBtnLine().setVisibility(View.GONE);
            tipsViewBindingProxy.dialogCancelBtn().setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(comfirmTxt)) {
            tipsViewBindingProxy.dialogConfirmBtn().setVisibility(View.VISIBLE);
            tipsViewBindingProxy.setConfirmTxt(comfirmTxt);
        } else {
            tipsViewBindingProxy.dialogBtnLine().setVisibility(View.GONE);
            tipsViewBindingProxy.dialogConfirmBtn().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the window background leaves only the inflated layout's own background visible,
        // not the platform dialog frame.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The commit allows state loss, so showing after the host has saved its state does not
        // throw; an IllegalStateException from the transaction is logged at info level and the
        // dialog is not added.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Timber.i(e.getMessage());
        }
    }

    public interface DialogInterface {
        void onCancelClick();

        void onConfirmClick();
    }

    /**
     * The default callbacks dismiss only while the fragment is added, so a dialog that is not
     * attached is left alone; setClickInterface replaces both callbacks together.
     */
    private DialogInterface dialogInterface = new DialogInterface() {
        @Override
        public void onCancelClick() {
            if (TipsDialog.this.isAdded()) {
                dismiss();
            }
        }

        @Override
        public void onConfirmClick() {
            if (TipsDialog.this.isAdded()) {
                dismiss();
            }
        }
    };

    /**
     * Wraps one of the two generated bindings while the other field stays null, and isRedUI picks
     * which one each method reaches; isRedUI must match the constructor used, or every call
     * reaches the null field.
     */
    class TipsViewBindingProxy {
        DialogTipsBinding dialogTipsBinding;
        DialogTipsRedBinding dialogTipsRedBinding;
        private boolean isRedUI = false;

        public TipsViewBindingProxy(DialogTipsBinding dialogTipsBinding, boolean isRedUI) {
            this.dialogTipsBinding = dialogTipsBinding;
            this.isRedUI = isRedUI;
        }

        public TipsViewBindingProxy(DialogTipsRedBinding dialogTipsRedBinding, boolean isRedUI) {
            this.dialogTipsRedBinding = dialogTipsRedBinding;
            this.isRedUI = isRedUI;
        }

        public TextView dialogCancelBtn() {
            return isRedUI ? dialogTipsRedBinding.dialogCancelBtn : dialogTipsBinding.dialogCancelBtn;
        }

        public TextView dialogConfirmBtn() {
            return isRedUI ? dialogTipsRedBinding.dialogConfirmBtn : dialogTipsBinding.dialogConfirmBtn;
        }

        public void setTitle(String title) {
            if (isRedUI) {
                dialogTipsRedBinding.setTitle(title);
            } else {
                dialogTipsBinding.setTitle(title);
            }
        }

        public void setContent(String content) {
            if (isRedUI) {
                dialogTipsRedBinding.setContent(content);
            } else {
                dialogTipsBinding.setContent(content);
            }
        }

        public void setDialogInterface(DialogInterface dialogInterface) {
            if (isRedUI) {
                dialogTipsRedBinding.setDialogInterface(dialogInterface);
            } else {
                dialogTipsBinding.setDialogInterface(dialogInterface);
            }
        }

        public void setCancelTxt(String cancelTxt) {
            if (isRedUI) {
                dialogTipsRedBinding.setCancelTxt(cancelTxt);
            } else {
                dialogTipsBinding.setCancelTxt(cancelTxt);
            }
        }

        public void setConfirmTxt(String confirmTxt) {
            if (isRedUI) {
                dialogTipsRedBinding.setConfirmTxt(confirmTxt);
            } else {
                dialogTipsBinding.setConfirmTxt(confirmTxt);
            }
        }

        public View dialogBtnLine() {
            return isRedUI ? dialogTipsRedBinding.dialogBtnLine : dialogTipsBinding.dialogBtnLine;
        }
    }

}
