/*
 * Abstract data binding that holds sixteen views of a profile editor. ChangeUserInfoBindingImpl
 * looks the views up and passes them to the constructor, which stores each one in a public final
 * field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of change_user_info.xml: the one-field profile editor (text input with its counter, or the gender choice). */
public abstract class ChangeUserInfoBinding extends ViewDataBinding {

    /**
     * Fields declared as View only allow View calls such as clicks and visibility without a cast.
     * countText, femaleText, maleText and titleView are TextViews, so their text can be set
     * directly, and inputEdit is an EditText.
     */
    @NonNull
    public final View backButton;

    @NonNull
    public final View clearView;

    @NonNull
    public final View confirmView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final View femaleIcon;

    @NonNull
    public final TextView femaleText;

    @NonNull
    public final View genderGroup;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final View lengthHint;

    @NonNull
    public final View lengthLabel;

    @NonNull
    public final View maleIcon;

    @NonNull
    public final TextView maleText;

    @NonNull
    public final View rootLayout;

    @NonNull
    public final View saveButton;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters follow the field order, and the subclass must pass its views in exactly this
     * order.
     */
    protected ChangeUserInfoBinding(Object bindingComponent, View root, View backButton, View clearView, View confirmView, TextView countText, View divider, View femaleIcon, TextView femaleText, View genderGroup, EditText inputEdit, View lengthHint, View lengthLabel, View maleIcon, TextView maleText, View rootLayout, View saveButton, TextView titleView) {
        // The local field count is 0 because the layout observes no variables.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.clearView = clearView;
        this.confirmView = confirmView;
        this.countText = countText;
        this.divider = divider;
        this.femaleIcon = femaleIcon;
        this.femaleText = femaleText;
        this.genderGroup = genderGroup;
        this.inputEdit = inputEdit;
        this.lengthHint = lengthHint;
        this.lengthLabel = lengthLabel;
        this.maleIcon = maleIcon;
        this.maleText = maleText;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.titleView = titleView;
    }
}
