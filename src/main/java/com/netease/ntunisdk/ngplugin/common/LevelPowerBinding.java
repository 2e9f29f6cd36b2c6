/*
 * Declares the typed view fields of the level-power data binding, which are filled once by the
 * generated subclass. The level track is five index-matched pairs (levelDot0 to levelDot4 with
 * levelLabel0 to levelLabel4) plus one ProgressBar. There are five power items, three power status
 * views, and three tabs, each tab pairing an ImageView with a TextView. Callers read these fields
 * directly, because the layout declares no variables.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of level_power.xml: the growth level track (dots, labels, progress), the power items and their share tabs. */
public abstract class LevelPowerBinding extends ViewDataBinding {

    @NonNull
    public final View actionButton;

    @NonNull
    public final TextView expireTimeText;

    @NonNull
    public final TextView growthText;

    @NonNull
    public final ImageView ivTabOne;

    @NonNull
    public final ImageView ivTabTwo;

    @NonNull
    public final ImageView ivTabThree;

    /**
     * levelDot0 to levelDot4 line up by number with levelLabel0 to levelLabel4, so changing the
     * track length means adding a field to both series.
     */
    @NonNull
    public final View levelDot0;

    @NonNull
    public final View levelDot1;

    @NonNull
    public final View levelDot2;

    @NonNull
    public final View levelDot3;

    @NonNull
    public final View levelDot4;

    @NonNull
    public final TextView levelLabel0;

    @NonNull
    public final TextView levelLabel1;

    @NonNull
    public final TextView levelLabel2;

    @NonNull
    public final TextView levelLabel3;

    @NonNull
    public final TextView levelLabel4;

    @NonNull
    public final ProgressBar levelProgressBar;

    @NonNull
    public final TextView nextLevelHintText;

    /**
     * powerItem1 to powerItem5 are numbered from 1, while the dots and labels are numbered from 0.
     */
    @NonNull
    public final View powerItem1;

    @NonNull
    public final View powerItem2;

    @NonNull
    public final View powerItem3;

    @NonNull
    public final View powerItem4;

    @NonNull
    public final View powerItem5;

    /**
     * Three status views, one per numbered word, alongside the three tab pairs.
     */
    @NonNull
    public final View powerOneStatusView;

    @NonNull
    public final View powerTwoStatusView;

    @NonNull
    public final View powerThreeStatusView;

    @NonNull
    public final View sendButton;

    @NonNull
    public final View tipButton;

    /**
     * tvTabOne to tvTabThree pair with ivTabOne to ivTabThree by their number word.
     */
    @NonNull
    public final TextView tvTabOne;

    @NonNull
    public final TextView tvTabTwo;

    @NonNull
    public final TextView tvTabThree;

    /**
     * Protected, so only a subclass that has already located every view can build the binding; the
     * parameter order must match the subclass's casts.
     */
    protected LevelPowerBinding(Object bindingComponent, View view, View actionButton, TextView expireTimeText, TextView growthText, ImageView ivTabOne, ImageView ivTabTwo, ImageView ivTabThree, View levelDot0, View levelDot1, View levelDot2, View levelDot3, View levelDot4, TextView levelLabel0, TextView levelLabel1, TextView levelLabel2, TextView levelLabel3, TextView levelLabel4, ProgressBar levelProgressBar, TextView nextLevelHintText, View powerItem1, View powerItem2, View powerItem3, View powerItem4, View powerItem5, View powerOneStatusView, View powerTwoStatusView, View powerThreeStatusView, View sendButton, View tipButton, TextView tvTabOne, TextView tvTabTwo, TextView tvTabThree) {
        // The trailing 0 is the count of observed local fields: with no variables or observables,
        // nothing here triggers a rebind.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.expireTimeText = expireTimeText;
        this.growthText = growthText;
        this.ivTabOne = ivTabOne;
        this.ivTabTwo = ivTabTwo;
        this.ivTabThree = ivTabThree;
        this.levelDot0 = levelDot0;
        this.levelDot1 = levelDot1;
        this.levelDot2 = levelDot2;
        this.levelDot3 = levelDot3;
        this.levelDot4 = levelDot4;
        this.levelLabel0 = levelLabel0;
        this.levelLabel1 = levelLabel1;
        this.levelLabel2 = levelLabel2;
        this.levelLabel3 = levelLabel3;
        this.levelLabel4 = levelLabel4;
        this.levelProgressBar = levelProgressBar;
        this.nextLevelHintText = nextLevelHintText;
        this.powerItem1 = powerItem1;
        this.powerItem2 = powerItem2;
        this.powerItem3 = powerItem3;
        this.powerItem4 = powerItem4;
        this.powerItem5 = powerItem5;
        this.powerOneStatusView = powerOneStatusView;
        this.powerTwoStatusView = powerTwoStatusView;
        this.powerThreeStatusView = powerThreeStatusView;
        this.sendButton = sendButton;
        this.tipButton = tipButton;
        this.tvTabOne = tvTabOne;
        this.tvTabTwo = tvTabTwo;
        this.tvTabThree = tvTabThree;
    }
}
