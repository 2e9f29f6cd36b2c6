/*
 * Holds five views of the layout as final fields, each set once by the constructor and marked
 * @NonNull. The subclass ActivityConfigurationAboutUsBindingImpl passes them in from its view map.
 */
package com.netease.kol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_configuration_about_us as ConfigurationAboutUsActivity reads it: the version
 * text, the back button and the three entries.
 */
public abstract class ActivityConfigurationAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final View aboutUsEntry;

    @NonNull
    public final View backButton;

    @NonNull
    public final View configurationEntry;

    @NonNull
    public final View feedbackEntry;

    @NonNull
    public final TextView versionText;

    /**
     * The view parameters must come in the order the subclass's bindings slots 1 to 5 supply them;
     * _localFieldCount is the number of observed fields, which the subclass gives as 0.
     */
    protected ActivityConfigurationAboutUsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View aboutUsEntry, View backButton, View configurationEntry,
            View feedbackEntry, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsEntry = aboutUsEntry;
        this.backButton = backButton;
        this.configurationEntry = configurationEntry;
        this.feedbackEntry = feedbackEntry;
        this.versionText = versionText;
    }
}
