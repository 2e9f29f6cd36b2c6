/*
 * Keeps the progress dialog's close button, progress bar and text view, plus an int progress value
 * whose abstract setter a subclass implements.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.view.RoundedProgressBar;

/** Data binding base of the progress dialog layout (RoundedProgressBinding): its views and the bound progress value. */
public abstract class BaseViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final RoundedProgressBar progressBar;
    @NonNull
    public final TextView textView;
    /**
     * Holds 0, Java's int default, until setProgress or a direct write changes it.
     */
    public int progress;

    protected BaseViewBinding(@Nullable DataBindingComponent component, @NonNull View root, TextView closeButton, RoundedProgressBar progressBar, TextView textView) {
        super(component, root, 0);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    /**
     * Abstract, so each concrete binding supplies the body that handles a new value.
     */
    public abstract void setProgress(int progress);
}
