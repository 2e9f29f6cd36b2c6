/*
 * Confirm dialog fragment that inflates its layout, binds it, and attaches click listeners to
 * three views, the container using ClickDispatcher2 code 11. Its window background is made
 * transparent on resume. Showing the dialog adds it through a transaction that tolerates state
 * loss.
 */
package com.netease.ntunisdk.ngplugin.common;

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

public class ConfirmDialogFragment extends DialogFragment {
	/**
	 * Assigned in onCreateView; onViewCreated dereferences it right after.
	 */
	public ConstraintTextBinding binding;
	/**
	 * Read by ClickDispatcher2 code 11, which expects a PersonalInformationCallback here.
	 */
	public Callback2 listener;

	public interface Callback2 {}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.layout_confirm_dialog_fragment, container, false);
		binding = (ConstraintTextBinding) DataBindingUtil.bind(root);
		 return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		// getDialog is used without a null check, so this relies on the fragment showing as a
		// dialog.
		Window window = getDialog().getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(android.R.color.transparent);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Code 11 closes the hosting screen's confirm dialog through the listener.
		binding.container.setOnClickListener(new ClickDispatcher2(this, 11));
		binding.textView.setOnClickListener(new ClickHandler2(this, 10));
		binding.secondaryTextView.setOnClickListener(new ClickDispatcher5(this, 15));
	}

	/**
	 * 将 Fragment 添加到对应 FragmentManager 上，已添加时不再添加，并允许状态丢失
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			if (isAdded()) {
				return;
			}
			FragmentTransaction ft = manager.beginTransaction();
			ft.add(this, tag);
			// commitAllowingStateLoss lets the add go through after the host's state has been
			// saved.
			ft.commitAllowingStateLoss();
		} catch (IllegalStateException e) {
			// An IllegalStateException from the transaction is only logged, so the dialog simply
			// does not appear.
			Logger3.error(e.getMessage());
		}
	}

}
