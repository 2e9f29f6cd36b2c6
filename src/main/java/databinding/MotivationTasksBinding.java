/*
 * Holds the views of the motivation tasks dialog: a FrameLayout root, two Lottie animations, two
 * step frames, five images, three row layouts, a progress bar and nine texts, among them day,
 * hour, minute and second. The constructor stores each argument in a public final field. There is
 * no inflate or bind, so the caller finds every view and must pass all twenty-three in the
 * declared order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_motivation_tasks_dialog.xml, in the shape its callers build and read. */
public final class MotivationTasksBinding implements ViewBinding {
   @NonNull
   public final android.widget.FrameLayout rootView;
   /**
    * LottieAnimationView, from the Airbnb Lottie library, plays JSON animations; bgLottie and
    * openLottie are separate instances, each with its own progress and playback state.
    */
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView bgLottie;
   /**
    * flStepTwo comes before flStepOne in the constructor too; a caller passing them as one, then
    * two swaps the steps without any error.
    */
   @NonNull
   public final android.widget.FrameLayout flStepTwo;
   @NonNull
   public final android.widget.FrameLayout flStepOne;
   @NonNull
   public final android.widget.ImageView ivBtnOpen;
   @NonNull
   public final android.widget.ImageView ivClose;
   @NonNull
   public final android.widget.ImageView ivDecoration;
   @NonNull
   public final android.widget.ImageView ivMarkStart;
   @NonNull
   public final android.widget.ImageView ivMarkEnd;
   @NonNull
   public final android.widget.LinearLayout llCountDown;
   @NonNull
   public final android.widget.LinearLayout llRule;
   @NonNull
   public final android.widget.LinearLayout llTask;
   @NonNull
   public final com.airbnb.lottie.LottieAnimationView openLottie;
   /**
    * ProgressBar clamps progress to the range 0 to max, where max is 100 unless changed, so
    * out-of-range values show as empty or full.
    */
   @NonNull
   public final android.widget.ProgressBar progressBar;
   @NonNull
   public final android.widget.TextView tvAuth;
   @NonNull
   public final android.widget.TextView tvCashOut;
   @NonNull
   public final android.widget.TextView tvContribute;
   @NonNull
   public final android.widget.TextView tvDay;
   @NonNull
   public final android.widget.TextView tvDayUnit;
   @NonNull
   public final android.widget.TextView tvHour;
   @NonNull
   public final android.widget.TextView tvMinute;
   @NonNull
   public final android.widget.TextView tvMoney;
   @NonNull
   public final android.widget.TextView tvSecond;

   public MotivationTasksBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.airbnb.lottie.LottieAnimationView bgLottie, @NonNull android.widget.FrameLayout flStepTwo, @NonNull android.widget.FrameLayout flStepOne, @NonNull android.widget.ImageView ivBtnOpen, @NonNull android.widget.ImageView ivClose, @NonNull android.widget.ImageView ivDecoration, @NonNull android.widget.ImageView ivMarkStart, @NonNull android.widget.ImageView ivMarkEnd, @NonNull android.widget.LinearLayout llCountDown, @NonNull android.widget.LinearLayout llRule, @NonNull android.widget.LinearLayout llTask, @NonNull com.airbnb.lottie.LottieAnimationView openLottie, @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.TextView tvAuth, @NonNull android.widget.TextView tvCashOut, @NonNull android.widget.TextView tvContribute, @NonNull android.widget.TextView tvDay, @NonNull android.widget.TextView tvDayUnit, @NonNull android.widget.TextView tvHour, @NonNull android.widget.TextView tvMinute, @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvSecond) {
      this.rootView = rootView;
      this.bgLottie = bgLottie;
      this.flStepTwo = flStepTwo;
      this.flStepOne = flStepOne;
      this.ivBtnOpen = ivBtnOpen;
      this.ivClose = ivClose;
      this.ivDecoration = ivDecoration;
      this.ivMarkStart = ivMarkStart;
      this.ivMarkEnd = ivMarkEnd;
      this.llCountDown = llCountDown;
      this.llRule = llRule;
      this.llTask = llTask;
      this.openLottie = openLottie;
      this.progressBar = progressBar;
      this.tvAuth = tvAuth;
      this.tvCashOut = tvCashOut;
      this.tvContribute = tvContribute;
      this.tvDay = tvDay;
      this.tvDayUnit = tvDayUnit;
      this.tvHour = tvHour;
      this.tvMinute = tvMinute;
      this.tvMoney = tvMoney;
      this.tvSecond = tvSecond;
   }

   /**
    * getRoot returns rootView typed as FrameLayout, so callers can use FrameLayout methods without
    * a cast.
    */
   @Override
   @NonNull
   public android.widget.FrameLayout getRoot() {
      return this.rootView;
   }

}
