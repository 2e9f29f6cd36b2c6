/*
 * Binds the item_paper_detail_descript layout, whose LinearLayout root holds a single WebView.
 * inflate builds the tree and passes it to bind, which looks the WebView up and wraps it with the
 * root, or throws if it is absent.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ItemPaperDetailDescriptBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final WebView wbDescript;

    private ItemPaperDetailDescriptBinding(LinearLayout rootView, WebView wbDescript) {
        this.rootView = rootView;
        this.wbDescript = wbDescript;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaperDetailDescriptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaperDetailDescriptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_paper_detail_descript, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaperDetailDescriptBinding bind(View rootView) {
        // The WebView cast throws ClassCastException if a view of another type carries the
        // wb_descript id.
        WebView wbDescript = (WebView) rootView.findViewById(R.id.wb_descript);
        if (wbDescript != null) {
            return new ItemPaperDetailDescriptBinding((LinearLayout) rootView, wbDescript);
        }
        // The message names wb_descript by its resource name, since it is the only view this
        // binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wb_descript)));
    }
}
