/*
 * Base class for the login screens. A page is built with an activity, its data, a callback
 * controller and a layout id. initView then applies the login theme, sets the layout as the
 * activity's content, wires the go-back and close buttons and the age-tip icon, and finally calls
 * the subclass's bindContent. Views are looked up in the activity only after setContentView, so
 * the helpers find nothing before initView has run. setGoBackVisible and showAgeTip cache the view
 * they find and can be called again later by subclasses. Every click handler is a
 * DebouncedClickListener that reports to the controller.
 */
package com.netease.mpay.view.login;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.AgeTipsIconHelper;
import com.netease.mpay.widget.DebouncedClickListener;

public abstract class BasePage<D, L extends PageCallback> {
    public final Activity activity;
    public final L controller;
    protected int layoutId;
    public D data;
    public View closeView;
    /**
     * Config handed to showAgeTip when initView runs; the shorter constructor fills it with
     * AgeTipsIconHelper.emptyConfig.
     */
    protected AgeTipsIconHelper.AgeTipsConfig tipConfig;
    protected ImageView ageTipIcon;
    public View goBackView;

    public BasePage(Activity activity, D data, L controller, int layoutId) {
        this(activity, data, controller, layoutId, AgeTipsIconHelper.emptyConfig);
    }

    public BasePage(Activity activity, D data, L controller, int layoutId, AgeTipsIconHelper.AgeTipsConfig config) {
        this.activity = activity;
        this.data = data;
        this.controller = controller;
        this.layoutId = layoutId;
        this.tipConfig = config;
    }

    public void setData(D data) {
        this.data = data;
    }

    /**
     * Returns quietly when there is no activity or the layout has no go-back view. Android keeps
     * one click listener per view, so calling this again replaces the handler instead of stacking
     * a second one.
     */
    public void setGoBackVisible(boolean visible) {
        if (activity == null)
            return;

        if (goBackView == null)
            goBackView = activity.findViewById(R.id.netease_mpay__go_back);

        if (goBackView != null) {
            goBackView.setVisibility(visible ? View.VISIBLE : View.GONE);
            goBackView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    controller.onBack();
                }
            }.withDelegate());
        }
    }

    /**
     * The icon is hidden when the config is not visible or has no ageValue. Otherwise a click runs
     * config.action when it is set, and AgeTipsIconHelper.showAgeTips draws the tip onto the icon.
     */
    public void showAgeTip(@NonNull final AgeTipsIconHelper.AgeTipsConfig config) {
        if (activity == null) {
            return;
        }

        if (ageTipIcon == null) {
            ageTipIcon = activity.findViewById(R.id.netease_mpay__icon_agetips);
        }

        if (ageTipIcon != null) {
            if (!config.visible || config.ageValue == null) {
                ageTipIcon.setVisibility(View.GONE);
            } else {
                ageTipIcon.setVisibility(View.VISIBLE);
                ageTipIcon.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        if (null != config.action) {
                            config.action.perform();
                        }
                    }
                }.withDelegate());
                AgeTipsIconHelper.showAgeTips(activity, ageTipIcon, config);
            }
        }
    }

    public abstract void bindContent();

    public void onClose() {
    }

    /**
     * Final so every page keeps the same order: the theme comes before setContentView so the
     * layout inflates with it, views are looked up only after the layout is set, and bindContent
     * runs last so subclasses find their views in place.
     */
    public final void initView() {
        if (activity == null) {
            return;
        }
        activity.setTheme(PluginHelper.getResourceId(R.style.NeteaseMpay_Login_LoginTheme));
        activity.setContentView(this.layoutId);
        // Looked up again rather than reused, because a view cached from an earlier layout would
        // belong to replaced content.
        goBackView = activity.findViewById(R.id.netease_mpay__go_back);
        // Shown by default here; a subclass can hide it again from bindContent.
        setGoBackVisible(true);
        closeView = activity.findViewById(R.id.netease_mpay__close_window);
        if (null != closeView) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    controller.onClose();
                }
            }.withDelegate());
        }
        showAgeTip(tipConfig);
        bindContent();
    }
}
