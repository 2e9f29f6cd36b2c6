/*
 * Shows a data-bound content layout and attaches click handlers to three of its views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

public class ContentFragment extends Fragment {
    public static final int INITIAL_STATE = 0;

    public LayoutBinding binding;


    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_content_fragment, container, false);
        // binding is assigned here and read in onViewCreated, which the fragment lifecycle calls
        // after onCreateView returns.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the container's handler is wrapped for debouncing, and the root and title views
        // each get their own ClickHandler3 instance.
        binding.containerLayout.setOnClickListener(new DebouncedClickListener(
                new ActionClickListener2(this, 8)));
        binding.rootLayout.setOnClickListener(new ClickHandler3(1));
        binding.titleView.setOnClickListener(new ClickHandler3(1));
    }

}
