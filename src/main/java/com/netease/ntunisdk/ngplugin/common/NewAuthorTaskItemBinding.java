/*
 * Inflates one task row and finds its image, title, time and count views by id. Only inflate
 * creates an instance: it inflates item_new_author_task and hands the root to the private
 * constructor, which looks up each field once.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

/** View binding for item_new_author_task.xml: one task of the new-author task list. */
public final class NewAuthorTaskItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivTask;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvCount;

    private NewAuthorTaskItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Looked up with findViewById, which searches the root and its descendants.
        this.ivTask = rootView.findViewById(R.id.iv_new_author_task);
        this.tvTitle = rootView.findViewById(R.id.tv_new_author_task_title);
        this.tvTime = rootView.findViewById(R.id.tv_new_author_task_time);
        this.tvCount = rootView.findViewById(R.id.tv_new_author_task_count);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewAuthorTaskItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // NewAuthorTaskPresenter calls this with attachToParent false, so the returned view is the
        // row's own LinearLayout, which the constructor receives.
        View root = inflater.inflate(R.layout.item_new_author_task, parent, attachToParent);
        return new NewAuthorTaskItemBinding((LinearLayout) root);
    }
}
