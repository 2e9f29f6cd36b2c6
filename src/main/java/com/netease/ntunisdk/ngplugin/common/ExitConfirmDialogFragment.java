/*
 * Shows an exit-confirmation dialog whose layout is filled through data binding and wired to a
 * callback that dismisses the fragment. Back presses are intercepted so that, inside MainActivity,
 * two presses within two seconds finish the activity. The title, message and visible fields are
 * read in onViewCreated, so they must be set before the view is created. Before adding itself
 * under the given tag, show removes this fragment from the manager.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.AppUtils;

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
import com.netease.kol.activity.MainActivity;

public class ExitConfirmDialogFragment extends DialogFragment {
    public static final int defaultTheme = 0;
    public DetailDataBinding binding;
    /**
     * Epoch milliseconds of the last press that showed the toast. It is zero until then, so the
     * first press always shows the toast.
     */
    public long lastBackPressTime;
    public String title = "";
    public String message = "";
    public boolean visible = true;

    /**
     * Both methods do the same thing. isAdded skips dismissal when the fragment is not attached,
     * and state-loss dismissal avoids a throw once state is saved.
     */
    public DismissCallback dismissCallback = new DismissCallback() {
        @Override
        public void onDismissRequested() {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onCloseRequested() {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    };
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // super is never called, so back never closes the dialog itself, and outside
                // MainActivity a press does nothing.
                if (getActivity() instanceof MainActivity) {
                    // Example: after a toast at 10000 ms, a press at 11500 (gap 1500) finishes the
                    // activity, while a press at 12500 (gap 2500) shows the toast again and resets
                    // the time.
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastBackPressTime > 2000L) { // Display toast if more than two seconds have passed
                        Toast.makeText(getActivity(), AppUtils.getString(R.string.back_to_exit), Toast.LENGTH_SHORT).show();
                        lastBackPressTime = currentTime;
                    } else {
                        getActivity().finish();  // Finish the main activity
                    }
                }
            }
        };
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_exit_confirm, container, false);
        return binding.getRoot();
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
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Neither string is applied unless both are non-empty. The title goes to the layout's
        // subtitle and the message to its title.
        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)){
            if(null!=binding){
                binding.setSubtitle(title);
                binding.setTitle(message);
            }
        }
        if (!visible) {
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
        }

        // Binds the dismiss callback into the layout as its item variable.
        binding.setItem(dismissCallback);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Remove potential duplicate fragments before adding
            FragmentTransaction removeTransaction = manager.beginTransaction();
            removeTransaction.remove(this);
            // commitNow applies the removal synchronously, so it finishes before the add below.
            removeTransaction.commitNow();
        } catch (Exception ex) {
            Logger3.log(ex.getMessage());
        }

        try {
            // Add the fragment
            FragmentTransaction addTransaction = manager.beginTransaction();
            addTransaction.add(this, tag);
            // commitAllowingStateLoss lets the add go through after the host's state is saved,
            // where commit would throw.
            addTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            Logger3.log(ex.getMessage());
        }
    }

    public interface DismissCallback {
        void onDismissRequested();
        void onCloseRequested();
    }
}
