/*
 * Wraps the inflated item_board_documents layout in an object that holds direct references to its
 * icon, name text and root views. Callers either inflate the layout through inflate, which passes
 * the new view on to bind, or hand an already inflated view straight to bind. bind resolves every
 * child once, and the constructor keeps the results in final fields, so holders read fields
 * instead of repeating view lookups.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemBoardDocumentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDocIcon;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDocName;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ItemBoardDocumentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDocIcon,
            @NonNull LinearLayout llRoot, @NonNull TextView tvDocName) {
        this.rootView = rootView;
        this.ivDocIcon = ivDocIcon;
        this.llRoot = llRoot;
        this.tvDocName = tvDocName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBoardDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout params are built for that container, but
        // attaching is left to the next step so that the root, not the parent, is what gets bound;
        // a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_board_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardDocumentsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a failed lookup breaks out with the missing view's ID.
        int id;
        missingId: {
            id = R.id.iv_doc_icon;
            ImageView ivDocIcon = rootView.findViewById(id);
            if (ivDocIcon == null) {
                break missingId;
            }

            // llRoot is the root view itself, not a looked-up child, so llRoot and getRoot() are
            // the same object; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_doc_name;
            TextView tvDocName = rootView.findViewById(id);
            if (tvDocName == null) {
                break missingId;
            }

            return new ItemBoardDocumentsBinding((LinearLayout) rootView, ivDocIcon, llRoot, tvDocName);
        }
        // Turns the recorded numeric ID into its resource name; for example, an absent tv_doc_name
        // leaves id at R.id.tv_doc_name, so the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
