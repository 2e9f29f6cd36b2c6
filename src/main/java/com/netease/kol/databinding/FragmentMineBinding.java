/*
 * Abstract binding for the mine fragment layout that exposes each view with an id as a public
 * final field, so callers reach widgets directly instead of calling findViewById. A generated
 * subclass fills the fields through the protected constructor. Callers get an instance either by
 * inflating R.layout.fragment_mine through one of the inflate overloads, which all end in
 * inflateInternal, or by attaching to an already inflated root with bind. The non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No variable setters are declared, so this type carries view references only.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout fragmentInformationTab;

  @NonNull
  public final ImageView ivBg;

  /**
   * Avatar view typed as the third-party CircleImageView rather than a platform ImageView.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ConstraintLayout llMvp;

  @NonNull
  public final ConstraintLayout llPoint;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout llWallet;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar personLoginProgressbar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final NestedScrollView taskDetailScrollview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyAdd;

  @NonNull
  public final TextView tvMoneyTitle;

  /**
   * Despite its tv prefix this field is a FrameLayout, as is tvSetting; casting it to TextView
   * would throw ClassCastException.
   */
  @NonNull
  public final FrameLayout tvMsg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMvp;

  @NonNull
  public final TextView tvMvpTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointAdd;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final FrameLayout tvSetting;

  @NonNull
  public final ViewPager vp;

  /**
   * Arguments arrive in alphabetical order of field name, not in layout order, so a subclass must
   * match each view to this parameter list exactly; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, TabLayout fragmentInformationTab,
      ImageView ivBg, CircleImageView ivIcon, ImageView ivInvite, ImageView ivSign, ImageView ivTop,
      ImageView ivTopBg, LinearLayout llData, LinearLayout llLogin, ConstraintLayout llMvp,
      ConstraintLayout llPoint, LinearLayout llTop, ConstraintLayout llWallet,
      CoordinatorLayout mainContent, ProgressBar personLoginProgressbar, RelativeLayout rlRoot,
      RecyclerView rvBadge, NestedScrollView taskDetailScrollview, TextView tvDesc, TextView tvLevel,
      TextView tvLevelTitle, TextView tvMoney, TextView tvMoneyAdd, TextView tvMoneyTitle,
      FrameLayout tvMsg, TextView tvMsgNum, TextView tvMvp, TextView tvMvpTitle, TextView tvName,
      TextView tvNextLevel, TextView tvPoint, TextView tvPointAdd, TextView tvPointTitle,
      FrameLayout tvSetting, ViewPager vp) {
    // The base ViewDataBinding stores the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentInformationTab = fragmentInformationTab;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivInvite = ivInvite;
    this.ivSign = ivSign;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.llData = llData;
    this.llLogin = llLogin;
    this.llMvp = llMvp;
    this.llPoint = llPoint;
    this.llTop = llTop;
    this.llWallet = llWallet;
    this.mainContent = mainContent;
    this.personLoginProgressbar = personLoginProgressbar;
    this.rlRoot = rlRoot;
    this.rvBadge = rvBadge;
    this.taskDetailScrollview = taskDetailScrollview;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvLevelTitle = tvLevelTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyAdd = tvMoneyAdd;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMsg = tvMsg;
    this.tvMsgNum = tvMsgNum;
    this.tvMvp = tvMvp;
    this.tvMvpTitle = tvMvpTitle;
    this.tvName = tvName;
    this.tvNextLevel = tvNextLevel;
    this.tvPoint = tvPoint;
    this.tvPointAdd = tvPointAdd;
    this.tvPointTitle = tvPointTitle;
    this.tvSetting = tvSetting;
    this.vp = vp;
  }

  /**
   * Inflates a new fragment_mine tree; with attachToParent false the parent only supplies layout
   * parameters for the root, and with it true the root is added to parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through ViewDataBinding.inflateInternal, which inflates via DataBindingUtil and casts
   * the result to this type; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_mine, such as one a fragment inflated itself;
   * the view must be that layout's root.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the fragment_mine layout id and casts the result, which
   * the library resolves to the generated implementation for that layout.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
