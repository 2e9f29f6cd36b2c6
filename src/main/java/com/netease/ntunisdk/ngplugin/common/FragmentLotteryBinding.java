package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class FragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final com.netease.kol.view.lotterydraw.LotteryDrawView drawView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView indicatorList;

  @NonNull
  public final com.netease.kol.view.KolNestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView myWinningText;

  @NonNull
  public final android.widget.TextView firstTabText;

  @NonNull
  public final android.widget.TextView allWinningText;

  @NonNull
  public final android.widget.TextView secondTabText;

  @NonNull
  public final android.widget.TextView timeText;

  public FragmentLotteryBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView image, @NonNull android.widget.LinearLayout layout, @NonNull com.netease.kol.view.lotterydraw.LotteryDrawView drawView, @NonNull androidx.recyclerview.widget.RecyclerView taskList, @NonNull androidx.recyclerview.widget.RecyclerView indicatorList, @NonNull com.netease.kol.view.KolNestedScrollView scrollView, @NonNull android.widget.TextView myWinningText, @NonNull android.widget.TextView firstTabText, @NonNull android.widget.TextView allWinningText, @NonNull android.widget.TextView secondTabText, @NonNull android.widget.TextView timeText) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.drawView = drawView;
    this.taskList = taskList;
    this.indicatorList = indicatorList;
    this.scrollView = scrollView;
    this.myWinningText = myWinningText;
    this.firstTabText = firstTabText;
    this.allWinningText = allWinningText;
    this.secondTabText = secondTabText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

}
