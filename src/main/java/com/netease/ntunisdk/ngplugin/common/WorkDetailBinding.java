/*
 * Data binding for a work-detail screen that shows a like icon, a comment count and a view count,
 * driven by three observables. Setting a variable, or a change reported by a registered
 * observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose bits were set. Bit 1 is the view count, 2 the
 * like state, 4 the comment count and 8 a full refresh raised by invalidateAll. The flags are read
 * and written under the instance lock.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.view.video.WorkDetailVideoPlayer;
import com.youth.banner.Banner;

public final class WorkDetailBinding extends ExcellentWorkDetailBinding {
   /**
    * Maps layout view IDs to slots in the bindings array; slots 0 to 4 are absent, so mapBindings
    * fills them from the views' binding tags instead.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bitset of pending updates; zero means nothing awaits executeBindings, and hasPendingBindings
    * then returns false.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.view5, 5);
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.return_iv, 7);
      sViewsWithIds.put(R.id.text_view8_0c7a, 8);
      sViewsWithIds.put(R.id.image_view9, 9);
      sViewsWithIds.put(R.id.rv_content, 10);
      sViewsWithIds.put(R.id.video_player, 11);
      sViewsWithIds.put(R.id.frame_layout12, 12);
      sViewsWithIds.put(R.id.banner, 13);
      sViewsWithIds.put(R.id.view14, 14);
      sViewsWithIds.put(R.id.text_view15_0b3f, 15);
      sViewsWithIds.put(R.id.constraint_layout16, 16);
      sViewsWithIds.put(R.id.text_view17, 17);
      sViewsWithIds.put(R.id.linear_layout18, 18);
      sViewsWithIds.put(R.id.image_view19, 19);
      sViewsWithIds.put(R.id.linear_layout20, 20);
   }

   public WorkDetailBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // 21 is the slot count: the five tagged views in slots 0 to 4 plus the sixteen ID-mapped
      // views in slots 5 to 20.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
   }

   private WorkDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
      super(bindingComponent,
            view,
            (Banner) bindings[13],
            (FrameLayout) bindings[12],
            (ImageView) bindings[3],
            (ImageView) bindings[9],
            (LinearLayout) bindings[18],
            (LinearLayout) bindings[20],
            (ImageView) bindings[7],
            (RecyclerView) bindings[10],
            (ConstraintLayout) bindings[6],
            (TextView) bindings[15],
            (TextView) bindings[17],
            (TextView) bindings[2],
            (TextView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[8],
            (WorkDetailVideoPlayer) bindings[11]);
      // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 8,
      // which every mask in executeBindings includes.
      this.mDirtyFlags = -1L;
      // The tags used to find these views during mapping are cleared once the fields hold the
      // views.
      this.likeIcon.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.commentCountText.setTag(null);
      this.tvActivityName.setTag(null);
      this.viewCountText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so a change arriving while the views are being updated
      // sets fresh bits and triggers another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ObservableInt viewCount = this.mViewCount;
      ObservableBoolean isLiked = this.mIsLiked;
      ObservableInt commentCount = this.mCommentCount;
      // Each mask pairs a variable's own bit with bit 8: 9 = 1|8, 0xa = 2|8, 0xc = 4|8, so after
      // invalidateAll (flags 8) all three views refresh.
      long viewCountDirty = 9L & dirtyFlags;
      int commentCountValue = 0;
      int viewCountValue;
      // A null observable displays as 0, or as not liked, rather than failing.
      if (viewCountDirty != 0L && viewCount != null) {
         viewCountValue = viewCount.get();
      } else {
         viewCountValue = 0;
      }
      long isLikedDirty = 0xaL & dirtyFlags;
      boolean liked = isLikedDirty != 0L && isLiked != null ? isLiked.get() : false;
      long commentCountDirty = 0xcL & dirtyFlags;
      if (commentCountDirty != 0L && commentCount != null) {
         commentCountValue = commentCount.get();
      }
      if (isLikedDirty != 0L) {
         ImageView likeIcon = this.likeIcon;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(likeIcon, "imageView");
         likeIcon.setImageResource(liked ? R.mipmap.ic_like_red : R.mipmap.ic_like_white);
      }
      if (commentCountDirty != 0L) {
         TextView commentCountText = this.commentCountText;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentCountText, "textView");
         // Example: 25000 gives 2.5 and uses the formatted string; 9999 gives 0.9999 and shows the
         // plain number; zero or a negative count shows the placeholder text.
         if (commentCountValue > 0) {
            // Counts of ten thousand or more are shown in units of ten thousand.
            float tenThousands = commentCountValue / 10000.0F;
            if (tenThousands >= 1.0F) {
               commentCountText.setText(commentCountText.getContext().getString(R.string.comment_count_text_text_062e, Float.valueOf(tenThousands)));
            } else {
               commentCountText.setText(String.valueOf(commentCountValue));
            }
         } else {
            commentCountText.setText(commentCountText.getContext().getString(R.string.comment_count_text_text));
         }
      }
      // Only bit 8 triggers this, and only invalidateAll sets it, so the activity-name background
      // is styled on full refreshes, not on count or like changes.
      if ((dirtyFlags & 8L) != 0L) {
         TextView tagText = this.tvActivityName;
         ViewBindingAdapters.setShapeBackground(tagText, null, ViewDataBinding.getColorFromResource(tagText, R.color.color_003e), 20,
               null, null);
      }
      if (viewCountDirty != 0L) {
         TextView viewCountText = this.viewCountText;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewCountText, "textView");
         // Follows the same rule as the comment count, with a view-count placeholder for zero or
         // less.
         if (viewCountValue > 0) {
            float tenThousands = viewCountValue / 10000.0F;
            if (tenThousands >= 1.0F) {
               viewCountText.setText(viewCountText.getContext().getString(R.string.comment_count_text_text_062e, Float.valueOf(tenThousands)));
            } else {
               viewCountText.setText(String.valueOf(viewCountValue));
            }
         } else {
            viewCountText.setText(viewCountText.getContext().getString(R.string.view_count_text_text));
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit means executeBindings still has work to do.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // localFieldId matches the slot passed to updateRegistration in setVariable: 0 is the view
      // count, 1 the like state and 2 the comment count. Only fieldId 0 marks the matching bit
      // dirty; any other id or slot returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            ObservableInt commentCount = (ObservableInt) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         ObservableBoolean isLiked = (ObservableBoolean) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      ObservableInt viewCount = (ObservableInt) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = false;
      // Variable ids 17, 7 and 2 map to view count, like state and comment count. Each branch
      // moves the observer registration to the new observable before storing it, then sets its bit
      // and requests a rebind. Unknown ids return false.
      if (17 == variableId) {
         ObservableInt viewCount = (ObservableInt) variable;
         updateRegistration(0, viewCount);
         this.mViewCount = viewCount;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         notifyPropertyChanged(17);
         super.requestRebind();
      } else if (7 == variableId) {
         ObservableBoolean isLiked = (ObservableBoolean) variable;
         updateRegistration(1, isLiked);
         this.mIsLiked = isLiked;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         notifyPropertyChanged(7);
         super.requestRebind();
      } else {
         if (2 != variableId) {
            return handled;
         }
         ObservableInt commentCount = (ObservableInt) variable;
         updateRegistration(2, commentCount);
         this.mCommentCount = commentCount;
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         notifyPropertyChanged(2);
         super.requestRebind();
      }
      return true;
   }
}
