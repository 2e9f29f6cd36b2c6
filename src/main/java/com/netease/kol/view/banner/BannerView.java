/*
 * A ViewPager that loops over a list of material items and can advance itself on a timer. The
 * adapter reports Integer.MAX_VALUE pages while it has items and maps each position to an item by
 * modulo; getRealPosition and getData use the same mapping. A page-state listener changes the
 * scroller duration for idle and dragging states. Auto play is a weakly held runnable that
 * re-posts itself while autoLoopEnabled is true, and start, stop and cancel toggle that flag and
 * remove pending callbacks.
 */
package com.netease.kol.view.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.kol.vo.IntroductionMaterialResponse;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.mpay.R;
import com.netease.ntunisdk.ngplugin.common.BannerMaterialClickListener;
import com.netease.ntunisdk.ngplugin.common.UrlOpener;
import com.netease.ntunisdk.ngplugin.common.ViewPagerScroller;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerView extends ViewPager {
    public long autoLoopDelay;
    public boolean autoLoopEnabled;
    public AutoLoopRunnable autoLoopRunnable;
    public BannerAdapter2 adapter;
    public final BannerScroller scroller;
    public final BannerPageTransformer pageTransformer;

    public interface OnBannerItemClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Static, so setOnBannerItemClick on any banner replaces the listener for every instance.
     */
    public static OnBannerItemClickListener itemClickListener;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns size times five, which always maps to item 0, e.g. 3 items give 15, leaving room to
     * swipe backwards. It needs an adapter with at least one item; an empty list makes the modulo
     * divide by zero and throw ArithmeticException.
     */
    public int getStartItem() {
        int currentPos = adapter.items.size() * 5;
        if (currentPos % adapter.items.size() == 0)
            return currentPos;
        else {
            while (currentPos % adapter.items.size() != 0)
                currentPos++;
            return currentPos;
        }

    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Turns off the edge glow at the ends of scrolling.
        setOverScrollMode(OVER_SCROLL_NEVER);
        scroller = new BannerScroller(context);
        scroller.attachToViewPager(this);
        pageTransformer = new BannerPageTransformer(this);
        setPageTransformer(true, pageTransformer);

        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Automatic page changes get a 2000 duration and a user drag gets 500. The
                // scroller is re-attached after each change to mDuration.
                switch (state) {
                    case SCROLL_STATE_IDLE:
                        //用户不操作Banner时，滑动较慢
                        scroller.mDuration = 2000;
                        scroller.attachToViewPager(BannerView.this);
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        //当用户开始拖动banner时，滑动速度较快
                        scroller.mDuration = 500;
                        scroller.attachToViewPager(BannerView.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * @param bannerDelay use to set the interval of auto play
     */
    public void setAutoLoop(long bannerDelay) {
        // Does nothing unless autoLoopEnabled is set. Each call queues one more callback, which
        // then re-posts itself, so start removes any pending one first to keep a single chain.
        if (autoLoopEnabled) {
            autoLoopDelay = bannerDelay;
            if (autoLoopRunnable == null) {
                autoLoopRunnable = new AutoLoopRunnable(this);
            }
            postDelayed(autoLoopRunnable, bannerDelay);
        }

    }


    public void setData(List<IntroductionMaterialResponse> data) {
        // Each call replaces the adapter. The items are assigned after setAdapter, so
        // notifyDataSetChanged is what makes the pager see the new count. Up to five children
        // after the first are then passed to the transformer, with the child index given as the
        // position.
        this.adapter = new BannerAdapter2();
        setAdapter(adapter);
        adapter.items = data;
        adapter.notifyDataSetChanged();
        for (int i = 1; i < getChildCount() && i <= 5; i++) {
            View child = getChildAt(i);
            pageTransformer.transformPage(child, i);
        }
    }

    /** Data index of a pager position (the pager loops over the items). */
    public int getRealPosition(int position) {
        if (adapter == null || adapter.items == null || adapter.items.isEmpty()) return position;
        // For example, with 3 items pager position 16 maps to item 1.
        return position % adapter.items.size();
    }

    /** Item shown at a pager position, or null before data is set. */
    public IntroductionMaterialResponse getData(int position) {
        if (adapter == null || adapter.items == null || adapter.items.isEmpty()) return null;
        return adapter.items.get(getRealPosition(position));
    }

    /** Turns auto loop on and (re)posts the loop at autoLoopDelay. */
    public void start() {
        autoLoopEnabled = true;
        if (autoLoopRunnable != null) removeCallbacks(autoLoopRunnable);
        setAutoLoop(autoLoopDelay);
    }

    /** Pauses auto loop. */
    public void stop() {
        autoLoopEnabled = false;
        if (autoLoopRunnable != null) removeCallbacks(autoLoopRunnable);
    }

    /** Ends auto loop for good (view going away). */
    public void cancel() {
        stop();
        // With the runnable gone, a queued run fails its re-post check, and the next start builds
        // a new runnable because setAutoLoop finds it null.
        autoLoopRunnable = null;
    }

    public void setOnBannerItemClick(OnBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public static final class AutoLoopRunnable implements Runnable {
        /**
         * Weak, so a queued callback does not keep a detached banner alive.
         */
        public final WeakReference<BannerView> viewRef;

        /**
         * Creates a new {@link AutoLoopRunnable} for a View.
         *
         * @param view The View which implements loop functionality.
         */
        public AutoLoopRunnable(BannerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            BannerView view = viewRef.get();
            if (view != null) {
                if (view.autoLoopEnabled) {
                    // Advances one page with animation. This always moves forward through the
                    // endless position range.
                    view.setCurrentItem(view.getCurrentItem() + 1, true);
                }

                // Re-post the runnable while auto loop is enabled.
                if (view.autoLoopEnabled && view.autoLoopRunnable != null) {
                    view.postDelayed(view.autoLoopRunnable, view.autoLoopDelay);
                }
            }
        }
    }

    public static final class BannerScroller extends ViewPagerScroller {
        protected BannerScroller(Context context) {
            super(context);
        }

    }

    public static final class BannerPageTransformer extends StackPageTransformer {
        protected BannerPageTransformer(BannerView view) {
            super(view);
        }
    }

    public static final class BannerAdapter2 extends PagerAdapter {
        public List<IntroductionMaterialResponse> items;

        // Endless page count so the banner can loop
        @Override
        public int getCount() {
            // Zero pages while there are no items, so the pager builds no pages and the modulo
            // below never sees an empty list.
            if (items == null || items.isEmpty()) {
                return 0;
            } else {
                return Integer.MAX_VALUE;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each position inflates a fresh item view; destroyItem removes it from the container
            // when the pager drops it.
            View bannerItem = View.inflate(container.getContext(), R.layout.material_item_banner, null);

            ImageView imageView = bannerItem.findViewById(R.id.img);
            ImageView markIcon = bannerItem.findViewById(R.id.iv_icon);
            if (items != null) {
                int index = position;
                if (items != null) {
                    index = index % items.size();
                }
                IntroductionMaterialResponse bannerItemBean = items.get(index);
                String imageUrl = bannerItemBean.coverUrl;
                // A type 0 item, or one with no cover, loads from url instead. That url goes
                // through withWebpQuality with a 120dp width converted to pixels.
                if (bannerItemBean.materialType == 0||imageUrl==null  || TextUtils.isEmpty(imageUrl)) {
                    imageUrl = bannerItemBean.url;
                    imageUrl = ExtentionsKt.withWebpQuality((int) ExtentionsKt.dpToPx(120.0F), imageUrl);
                }
                UrlOpener.loadImage(container.getContext(), imageUrl, imageView);
                // The click listener gets the data index, not the pager position.
                imageView.setOnClickListener(new BannerMaterialClickListener(index));
                // Type 0 hides the mark, type 1 shows the video icon and type 2 shows the GIF
                // icon. Any other type leaves the mark as inflated.
                switch (bannerItemBean.materialType) {
                    case 0:
                        markIcon.setVisibility(View.GONE);
                        break;
                    case 1:
                        markIcon.setVisibility(View.VISIBLE);
                        markIcon.setImageResource(R.mipmap.icon_play_video);
                        break;
                    case 2:
                        markIcon.setVisibility(View.VISIBLE);
                        markIcon.setImageResource(R.mipmap.icon_play_gif);
                        break;

                }

            }
            container.addView(bannerItem);
            return bannerItem;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
    }
}
