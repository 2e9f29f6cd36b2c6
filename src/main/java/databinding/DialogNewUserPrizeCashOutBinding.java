/*
 * Holds the new-user prize cash-out dialog's root LinearLayout and four text views: confirm,
 * finish, invite and join. There is no inflate or bind, so the caller finds the views and passes
 * them in.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the new-user prize cash-out dialog, filled by NewUserPrizeCashOutDialog. */
public final class DialogNewUserPrizeCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvFinish;
  @NonNull
  public final TextView tvInvite;
  @NonNull
  public final TextView tvJoin;

  /**
   * All four children share the TextView type, so passing them out of order compiles but wires
   * each click to the wrong view.
   */
  public DialogNewUserPrizeCashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvFinish, @NonNull TextView tvInvite, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvFinish = tvFinish;
    this.tvInvite = tvInvite;
    this.tvJoin = tvJoin;
  }

  /**
   * getRoot returns the private root narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
