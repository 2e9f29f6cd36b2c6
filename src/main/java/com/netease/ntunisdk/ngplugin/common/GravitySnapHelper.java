/*
 * Snaps a RecyclerView's items to an edge or to the center after scrolls and flings, building on
 * LinearSnapHelper. attachToRecyclerView must run first. It records the view, decides whether
 * start and end are mirrored for right-to-left locales, and hooks the scroll listener.
 * findSnapView picks the child nearest the chosen edge through findSnapViewForGravity, and
 * calculateDistanceToFinalSnap measures how far that child must move. The smooth scroller from
 * createScroller reuses that distance once its target appears. The OrientationHelpers cached by
 * these paths also decide which axis calculateScrollDistance limits.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public final class GravitySnapHelper extends LinearSnapHelper {

    /**
     * The constructor fixes this to Gravity.START; findSnapView returns null for any gravity other
     * than TOP, BOTTOM, START, END or CENTER.
     */
    public final int gravity;
    /**
     * A value of -1 means no pixel limit on fling distance; calculateScrollDistance checks for it
     * before clamping.
     */
    public final int flingLimit;
    /**
     * A value of -1 means unset; otherwise it is a share of the view's height or width that bounds
     * a fling, and it overrides flingLimit.
     */
    public final float flingFraction;
    // milliseconds per inch used for the smooth scroll speed
    public final float msPerInch;
    /**
     * Set only by attachToRecyclerView; null means detached, and the scroll and snap paths then
     * fall back to the base class or return null.
     */
    @Nullable
    public RecyclerView recyclerView;

    /**
     * Both helpers are created lazily by the get...Helper methods and replaced when the layout
     * manager changes.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    /**
     * Decided once per attach from the default locale, and only when gravity is START or END; a
     * later locale change is not seen until reattaching.
     */
    public boolean isRtl;
    public final RecyclerView.OnScrollListener scrollListener;

    /**
     * msPerInch 100 sets the smooth scroll speed; -1 for both fling fields leaves fling distance
     * to the base class.
     */
    public GravitySnapHelper() {
        msPerInch = 100f;
        flingFraction = -1f;
        flingLimit = -1;
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        this.gravity = Gravity.START;
    }

    /**
     * Returns the offset that moves the child's decorated end onto the container end or the padded
     * end, whichever is nearer. Example: end 1000 and endAfterPadding 960 give a threshold of 980.
     * A child ending at 990 gives 990 - 1000 = -10, and a child ending at 900 gives 900 - 960 =
     * -60.
     */
    public static int distanceFromSnapEdge(View child, @NonNull OrientationHelper helper) {
        int distanceFromSnapEdge;
        // The threshold sits halfway into the end padding, so children already reaching into the
        // padding snap to the outer edge.
        if (helper.getDecoratedEnd(child) >= helper.getEnd() - (helper.getEnd() - helper.getEndAfterPadding()) / 2) {
            distanceFromSnapEdge = helper.getDecoratedEnd(child) - helper.getEnd();
        } else {
            distanceFromSnapEdge = helper.getDecoratedEnd(child) - helper.getEndAfterPadding();
        }

        return distanceFromSnapEdge;
    }

    @Override
    public final void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The listener is removed from the previous view first, so reattaching never leaves it
        // registered on two views.
        RecyclerView oldRecyclerView = this.recyclerView;
        if (oldRecyclerView != null) {
            oldRecyclerView.removeOnScrollListener(this.scrollListener);
        }

        if (recyclerView != null) {
            // The base SnapHelper refuses to attach, throwing IllegalStateException, when the view
            // already has a fling listener, so any existing one is cleared first.
            recyclerView.setOnFlingListener(null);
            int gravity = this.gravity;
            // These are Gravity.START and Gravity.END, the only gravities whose side depends on
            // layout direction.
            if (gravity == 8388611 || gravity == 8388613) {
                Locale locale = Locale.getDefault();
                this.isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
            }

            recyclerView.addOnScrollListener(this.scrollListener);
            this.recyclerView = recyclerView;
        } else {
            this.recyclerView = null;
        }

        // Local state is updated before the base class attaches, so isRtl and recyclerView are
        // ready when base-class callbacks such as findSnapView run.
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    @NonNull
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Center snapping is left entirely to LinearSnapHelper; only edge gravities are measured
        // here.
        if (this.gravity == Gravity.CENTER) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        } else {
            int[] out = new int[2];
            // Non-linear layout managers get {0, 0}, meaning no snap movement.
            if (layoutManager instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) layoutManager).canScrollHorizontally()) {
                    int distance;
                    // In right-to-left layouts END is the leading edge, so it is measured from the
                    // start like START is in left-to-right layouts.
                    if ((this.isRtl && this.gravity == Gravity.END) || (!this.isRtl && this.gravity == Gravity.START)) {
                        OrientationHelper mHelper = this.getHorizontalHelper(layoutManager);
                        distance = mHelper.getDecoratedStart(targetView);
                        // A child less than half the start padding from the container start snaps
                        // to the container start; otherwise it snaps to the padded start. Example:
                        // with padding 40, a start of 10 (below 20) gives 10, and a start of 100
                        // gives 100 - 40 = 60.
                        distance = distance < mHelper.getStartAfterPadding() / 2 ? distance : distance - mHelper.getStartAfterPadding();
                    } else {
                        // For the trailing side, distanceFromSnapEdge supplies the offset.
                        distance = distanceFromSnapEdge(targetView, this.getHorizontalHelper(layoutManager));
                    }
                    out[0] = distance;
                } else if (((LinearLayoutManager) layoutManager).canScrollVertically()) {
                    int distance;
                    // On the vertical axis only TOP uses start alignment; every other gravity
                    // measures from the end.
                    if (this.gravity == Gravity.TOP) {
                        OrientationHelper mHelper = this.getVerticalHelper(layoutManager);
                        distance = mHelper.getDecoratedStart(targetView);
                        distance = distance < mHelper.getStartAfterPadding() / 2 ? distance : distance - mHelper.getStartAfterPadding();
                    } else {
                        distance = distanceFromSnapEdge(targetView, this.getVerticalHelper(layoutManager));
                    }

                    out[1] = distance;
                }

                return out;
            } else {
                return out;
            }
        }
    }

    @Override
    @NonNull
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        // Fling limiting needs an attached view and at least one cached helper, and helpers exist
        // only after a snap calculation has run.
        if (this.recyclerView != null && (this.verticalHelper != null || this.horizontalHelper != null)) {
            int flingLimit = this.flingLimit;
            float flingFraction = this.flingFraction;
            // Custom limiting applies only when a pixel limit or a fraction is set; otherwise the
            // base class computes the distance.
            if (flingLimit != -1 || !((double) flingFraction == -1D)) {
                int[] mOut = new int[2];
                Scroller mScroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // The fraction wins over the pixel limit, and the vertical helper is checked
                // before the horizontal one. Example: a fraction of 0.5 on a 1000px-tall view caps
                // the fling at ±500px.
                if ((double) flingFraction != -1D) {
                    if (this.verticalHelper != null) {
                        flingLimit = (int) (this.recyclerView.getHeight() * flingFraction);
                    } else {
                        if (this.horizontalHelper == null) {
                            // With no helper to size against, the fling is left unbounded.
                            flingLimit = Integer.MAX_VALUE;
                        } else {
                            flingLimit = (int) (this.recyclerView.getWidth() * flingFraction);
                        }
                    }
                } else {
                    if (flingLimit == -1) {
                        flingLimit = Integer.MAX_VALUE;
                    }
                }

                // Negating Integer.MAX_VALUE stays in range, so the unbounded case cannot
                // overflow.
                int min = -flingLimit;
                // The fling starts at the origin, so the scroller's final position is the distance
                // travelled on each axis.
                mScroller.fling(0, 0, velocityX, velocityY, min, flingLimit, min, flingLimit);
                mOut[0] = mScroller.getFinalX();
                mOut[1] = mScroller.getFinalY();
                return mOut;
            } else {
                return super.calculateScrollDistance(velocityX, velocityY);
            }
        } else {
            return super.calculateScrollDistance(velocityX, velocityY);
        }
    }

    @Override
    @Nullable
    public RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Smooth scrolling needs a layout manager that can report scroll direction and an attached
        // view for its context.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider && this.recyclerView != null) {
            RecyclerView attachedView = this.recyclerView;
            return new LinearSmoothScroller(attachedView.getContext()) {
                @Override
                public float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel equal msPerInch divided by the screen density.
                    // Example: 100 / 480 dpi ≈ 0.21 ms per pixel.
                    return GravitySnapHelper.this.msPerInch / (float) displayMetrics.densityDpi;
                }

                @Override
                public void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull Action action) {
                    // The view may have been detached or lost its layout manager while the scroll
                    // was running; the target is then left alone.
                    if (GravitySnapHelper.this.recyclerView == null || GravitySnapHelper.this.recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = GravitySnapHelper.this.recyclerView.getLayoutManager();
                    int[] snapDistances = GravitySnapHelper.this.calculateDistanceToFinalSnap(layoutManager, targetView);
                    int dx = snapDistances[0];
                    int dy = snapDistances[1];
                    // The duration follows the longer axis; a zero duration skips the update, so
                    // no action is applied.
                    int time = this.calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                    if (time > 0) {
                        action.update(dx, dy, time, this.mDecelerateInterpolator);
                    }
                }
            };
        }
        // Returning null tells the base class that no snap scroller is available.
        return null;
    }

    @Override
    @Nullable
    public View findSnapView(@NonNull RecyclerView.LayoutManager layoutManager) {
        View result;
        // TOP and BOTTOM map to start and end alignment on the vertical helper; CENTER chooses the
        // axis from the layout manager's scroll direction.
        switch (this.gravity) {
            case Gravity.TOP:            //48:
                result = this.findSnapViewForGravity(layoutManager, this.getVerticalHelper(layoutManager), Gravity.START, true);
                break;

            case Gravity.BOTTOM:    //80:
                result = this.findSnapViewForGravity(layoutManager, this.getVerticalHelper(layoutManager), Gravity.END, true);
                break;

            case Gravity.START:    //8388611:
                result = this.findSnapViewForGravity(layoutManager, this.getHorizontalHelper(layoutManager), Gravity.START, true);
                break;

            case Gravity.END:    //8388613:
                result = this.findSnapViewForGravity(layoutManager, this.getHorizontalHelper(layoutManager), Gravity.END, true);
                break;

            case Gravity.CENTER :
                if (layoutManager.canScrollHorizontally()) {
                    result = this.findSnapViewForGravity(layoutManager, this.getHorizontalHelper(layoutManager), Gravity.CENTER, true);
                } else {
                    result = this.findSnapViewForGravity(layoutManager, this.getVerticalHelper(layoutManager), Gravity.CENTER, true);
                }
                break;

            default:
                result = null;
        }

        if (result != null) {
            this.recyclerView.getChildAdapterPosition(result);
        }

        return result;
    }

    /**
     * The helper is rebuilt when the cached one belongs to a different layout manager, so
     * measurements never use a stale manager.
     */
    public OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper == null || this.horizontalHelper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        return this.horizontalHelper;
    }

    /**
     * Cached in the same way as the horizontal helper, keyed on the layout manager.
     */
    public OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper == null || this.verticalHelper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        return this.verticalHelper;
    }

    /**
     * Returns the child whose start, end or center is nearest the alignment point, or null when
     * there are no children, the layout manager is not a LinearLayoutManager, or the list already
     * rests at the relevant edge.
     */
    @Nullable
    public View findSnapViewForGravity(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull OrientationHelper helper, int gravity, boolean checkLastChild) {
        View closestChild = null;
        if (layoutManager.getChildCount() != 0) {
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                if (checkLastChild) {
                    // no snapping once the list already rests at the edge the snap gravity points to
                    int snapGravity = this.gravity;
                    boolean reverseLayout = layoutManager1.getReverseLayout();
                    boolean atEdge;
                    if (!reverseLayout && snapGravity == Gravity.START
                            || reverseLayout && snapGravity == Gravity.END
                            || !reverseLayout && snapGravity == Gravity.TOP
                            || reverseLayout && snapGravity == Gravity.BOTTOM) {
                        // For leading-edge gravities the list counts as at its edge once the last
                        // item is fully visible, because no later child could move to the leading
                        // edge.
                        atEdge = layoutManager1.findLastCompletelyVisibleItemPosition() == layoutManager1.getItemCount() - 1;
                    } else if (snapGravity == Gravity.CENTER) {
                        // Center snapping stops at either end of the list.
                        atEdge = layoutManager1.findFirstCompletelyVisibleItemPosition() == 0
                                || layoutManager1.findLastCompletelyVisibleItemPosition() == layoutManager1.getItemCount() - 1;
                    } else {
                        atEdge = layoutManager1.findFirstCompletelyVisibleItemPosition() == 0;
                    }

                    if (atEdge) {
                        return null;
                    }
                }

                int mReferenceChildPosition;
                // Example: with clipping to padding, a start padding of 20 and a total space of
                // 960 put the reference at 20 + 960 / 2 = 500. Without clipping, half the full end
                // is used.
                if (layoutManager1.getClipToPadding()) {
                    mReferenceChildPosition = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
                } else {
                    mReferenceChildPosition = helper.getEnd() / 2;
                }

                // Alignment is mirrored for right-to-left layouts; when neither flag is set, the
                // children's centers are compared with the reference position.
                boolean needAlignStart = gravity == Gravity.START && !this.isRtl || gravity == Gravity.END && this.isRtl;
                boolean needAlignEnd = gravity == Gravity.START && this.isRtl || gravity == Gravity.END && !this.isRtl;
                int minDistance = Integer.MAX_VALUE;
                for (int i = 0; i < layoutManager1.getChildCount(); ++i) {
                    View child = layoutManager1.getChildAt(i);
                    int distance;
                    if (needAlignStart) {
                        distance = Math.abs(helper.getDecoratedStart(child));
                    } else if (needAlignEnd) {
                        distance = Math.abs(helper.getDecoratedEnd(child) - helper.getEnd());
                    } else {
                        distance = Math.abs(helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2 - mReferenceChildPosition);
                    }

                    // The strict comparison keeps the earlier child when two children are equally
                    // near.
                    if (distance < minDistance) {
                        minDistance = distance;
                        closestChild = child;
                    }
                }
            }
        }

        return closestChild;
    }
}
