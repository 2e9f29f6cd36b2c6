/*
 * View binding for the activity_my_god layout. inflate() builds the view tree and looks up four
 * CheckBoxes by id, and the constructor only stores the root and those boxes. Callers use
 * getRoot() as the content view and reach the check boxes through the public fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FourCheckBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;

    public FourCheckBoxBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox1,
                               @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
                               @NonNull CheckBox checkBox4) {
        this.root = root;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
    }

    @NonNull
    public static FourCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and attach set to false, so the root gets no
        // parent layout params and is not added to any view; the caller must attach it.
        View rootView = inflater.inflate(com.netease.kol.R.layout.activity_my_god, null, false);
        // The root must be a ConstraintLayout or the cast throws, and the findViewById results are
        // passed on unchecked, so each of the four ids must exist in the layout.
        return new FourCheckBoxBinding((ConstraintLayout) rootView,
                rootView.findViewById(com.netease.kol.R.id.checkBox1), rootView.findViewById(com.netease.kol.R.id.checkBox2),
                rootView.findViewById(com.netease.kol.R.id.checkBox3), rootView.findViewById(com.netease.kol.R.id.checkBox4));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
