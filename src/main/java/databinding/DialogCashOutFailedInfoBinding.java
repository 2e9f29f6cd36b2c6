/*
 * Holds the cash-out failure dialog's root LinearLayout with its close icon, confirm text and
 * content text. There is no inflate or bind, so the caller finds the views and passes them in.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the cash-out failure dialog, filled by CashOutFailedInfoDialog. */
public final class DialogCashOutFailedInfoBinding implements ViewBinding {
  /**
   * Private, unlike the child views, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvContent;

  /**
   * The two TextViews share one type; swapping tvConfirm and tvContent compiles but puts the
   * message on the button.
   */
  public DialogCashOutFailedInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
