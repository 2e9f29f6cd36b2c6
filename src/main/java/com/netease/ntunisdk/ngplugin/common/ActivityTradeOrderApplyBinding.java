/*
 * Inflates or wraps the activity_trade_order_apply layout and exposes its LinearLayout root and
 * thirty child views as final fields. Both inflate overloads end in bind, which looks up every
 * child by ID in declaration order and keeps the current ID in id. The first lookup that returns
 * null leaves the labelled block, and the method throws a NullPointerException naming that ID.
 * Only when all thirty are found is the root cast and passed with them to the private constructor,
 * so every binding built here holds only found views.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the activity_trade_order_apply layout. */
public final class ActivityTradeOrderApplyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Typed as plain View, so whatever class carries scroll_view is accepted; callers needing scroll
   * methods must cast.
   */
  @NonNull
  public final android.view.View scrollView;

  @NonNull
  public final android.widget.TextView tvWorkType;

  @NonNull
  public final android.widget.EditText etPrice;

  @NonNull
  public final android.widget.TextView tvPriceUnit;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.RadioGroup rgType;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.TextView tvPlatformTitle;

  @NonNull
  public final android.widget.LinearLayout llPlatform;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlatform;

  @NonNull
  public final android.widget.LinearLayout llFiles;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFiles;

  @NonNull
  public final android.widget.FrameLayout flAddFile;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final android.widget.LinearLayout llPlatformWidthPrice;

  @NonNull
  public final android.widget.LinearLayout llWorkLink;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLinks;

  @NonNull
  public final android.widget.LinearLayout llAddLink;

  @NonNull
  public final android.widget.TextView tvSelectPlatform;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlatformPrice;

  @NonNull
  public final android.widget.LinearLayout llAddPlatform;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Typed as RealtimeBlurView from the mmin18 widget library, so the view under blur_view must be
   * that class or a subclass.
   */
  @NonNull
  public final com.github.mmin18.widget.RealtimeBlurView blurView;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.EditText etApplyDesc;

  @NonNull
  public final android.widget.EditText etContactWay;

  /**
   * The three contact-type buttons are bound one by one; the binding does not tie them to rgType.
   */
  @NonNull
  public final android.widget.RadioButton rbContactType1;

  @NonNull
  public final android.widget.RadioButton rbContactType2;

  @NonNull
  public final android.widget.RadioButton rbContactType3;

  /**
   * Takes thirty-one parameters, many of the same type; bind is the only caller, and its argument
   * list must stay in this order, since swapping two EditText or LinearLayout arguments still
   * compiles.
   */
  private ActivityTradeOrderApplyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.view.View scrollView, @NonNull android.widget.TextView tvWorkType, @NonNull android.widget.EditText etPrice, @NonNull android.widget.TextView tvPriceUnit, @NonNull android.widget.EditText etContent, @NonNull android.widget.RadioGroup rgType, @NonNull android.widget.EditText etRemark, @NonNull android.widget.TextView tvPlatformTitle, @NonNull android.widget.LinearLayout llPlatform, @NonNull androidx.recyclerview.widget.RecyclerView rvPlatform, @NonNull android.widget.LinearLayout llFiles, @NonNull androidx.recyclerview.widget.RecyclerView rvFiles, @NonNull android.widget.FrameLayout flAddFile, @NonNull android.widget.LinearLayout llPrice, @NonNull android.widget.LinearLayout llPlatformWidthPrice, @NonNull android.widget.LinearLayout llWorkLink, @NonNull androidx.recyclerview.widget.RecyclerView rvLinks, @NonNull android.widget.LinearLayout llAddLink, @NonNull android.widget.TextView tvSelectPlatform, @NonNull androidx.recyclerview.widget.RecyclerView rvPlatformPrice, @NonNull android.widget.LinearLayout llAddPlatform, @NonNull android.widget.TextView tvSubmit, @NonNull com.github.mmin18.widget.RealtimeBlurView blurView, @NonNull android.widget.TextView dateText, @NonNull android.widget.EditText etApplyDesc, @NonNull android.widget.EditText etContactWay, @NonNull android.widget.RadioButton rbContactType1, @NonNull android.widget.RadioButton rbContactType2, @NonNull android.widget.RadioButton rbContactType3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvWorkType = tvWorkType;
    this.etPrice = etPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.etContent = etContent;
    this.rgType = rgType;
    this.etRemark = etRemark;
    this.tvPlatformTitle = tvPlatformTitle;
    this.llPlatform = llPlatform;
    this.rvPlatform = rvPlatform;
    this.llFiles = llFiles;
    this.rvFiles = rvFiles;
    this.flAddFile = flAddFile;
    this.llPrice = llPrice;
    this.llPlatformWidthPrice = llPlatformWidthPrice;
    this.llWorkLink = llWorkLink;
    this.rvLinks = rvLinks;
    this.llAddLink = llAddLink;
    this.tvSelectPlatform = tvSelectPlatform;
    this.rvPlatformPrice = rvPlatformPrice;
    this.llAddPlatform = llAddPlatform;
    this.tvSubmit = tvSubmit;
    this.blurView = blurView;
    this.dateText = dateText;
    this.etApplyDesc = etApplyDesc;
    this.etContactWay = etContactWay;
    this.rbContactType1 = rbContactType1;
    this.rbContactType2 = rbContactType2;
    this.rbContactType3 = rbContactType3;
  }

  /**
   * Returns the root that bind received, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeOrderApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the root is added below only
    // when asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_trade_order_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so on a missing view the root stays in the parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityTradeOrderApplyBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.iv_back;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // under iv_back throws ClassCastException here, not the missing-view exception; the same
      // holds for every typed lookup below.
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Only the existence of scroll_view is checked, since the target type is View and the cast
      // cannot fail.
      android.view.View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      android.widget.TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.et_price;
      // If two views under the root share et_price, the one in the earliest child subtree is
      // returned.
      android.widget.EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      android.widget.TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.et_content;
      android.widget.EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rg_type;
      // rg_type is found as a RadioGroup; the radio buttons near the end are looked up on their
      // own.
      android.widget.RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.et_remark;
      android.widget.EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_platform_title;
      android.widget.TextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      android.widget.LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      androidx.recyclerview.widget.RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.ll_files;
      android.widget.LinearLayout llFiles = ViewBindings.findChildViewById(rootView, id);
      if (llFiles == null) {
        break missingId;
      }

      id = R.id.rv_files;
      androidx.recyclerview.widget.RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.fl_add_file;
      // fl_add_file must be a FrameLayout; a different container class under that ID fails at this
      // assignment.
      android.widget.FrameLayout flAddFile = ViewBindings.findChildViewById(rootView, id);
      if (flAddFile == null) {
        break missingId;
      }

      id = R.id.ll_price;
      android.widget.LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_platform_width_price;
      // ll_platform_width_price is a separate ID from ll_platform and ll_price, and all three must
      // exist.
      android.widget.LinearLayout llPlatformWidthPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformWidthPrice == null) {
        break missingId;
      }

      id = R.id.ll_work_link;
      android.widget.LinearLayout llWorkLink = ViewBindings.findChildViewById(rootView, id);
      if (llWorkLink == null) {
        break missingId;
      }

      id = R.id.rv_links;
      androidx.recyclerview.widget.RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.ll_add_link;
      android.widget.LinearLayout llAddLink = ViewBindings.findChildViewById(rootView, id);
      if (llAddLink == null) {
        break missingId;
      }

      id = R.id.tv_select_platform;
      // tv_select_platform is looked up after the link views, so its absence is reported only when
      // every earlier view exists.
      android.widget.TextView tvSelectPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlatform == null) {
        break missingId;
      }

      id = R.id.rv_platform_price;
      androidx.recyclerview.widget.RecyclerView rvPlatformPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformPrice == null) {
        break missingId;
      }

      id = R.id.ll_add_platform;
      android.widget.LinearLayout llAddPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlatform == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // tv_submit is required like every other view, so a layout without it cannot be bound by
      // this class.
      android.widget.TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.blur_view;
      com.github.mmin18.widget.RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.date_text;
      android.widget.TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.et_apply_desc;
      android.widget.EditText etApplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (etApplyDesc == null) {
        break missingId;
      }

      id = R.id.et_contact_way;
      android.widget.EditText etContactWay = ViewBindings.findChildViewById(rootView, id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.rb_contact_type1;
      // Each contact-type button must be a RadioButton; a CheckBox under rb_contact_type1 would
      // fail the cast here.
      android.widget.RadioButton rbContactType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbContactType1 == null) {
        break missingId;
      }

      id = R.id.rb_contact_type2;
      android.widget.RadioButton rbContactType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbContactType2 == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirty views were found.
      id = R.id.rb_contact_type3;
      android.widget.RadioButton rbContactType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbContactType3 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only now, so a ViewGroup root of another class with every
      // child present throws ClassCastException here.
      return new ActivityTradeOrderApplyBinding((android.widget.LinearLayout) rootView, ivBack, scrollView, tvWorkType, etPrice, tvPriceUnit, etContent, rgType, etRemark, tvPlatformTitle, llPlatform, rvPlatform, llFiles, rvFiles, flAddFile, llPrice, llPlatformWidthPrice, llWorkLink, rvLinks, llAddLink, tvSelectPlatform, rvPlatformPrice, llAddPlatform, tvSubmit, blurView, dateText, etApplyDesc, etContactWay, rbContactType1, rbContactType2, rbContactType3);
    }
    // Example: a layout lacking rb_contact_type3 passes twenty-nine lookups, id is
    // R.id.rb_contact_type3, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a plain NullPointerException, so callers must catch that class to handle a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
