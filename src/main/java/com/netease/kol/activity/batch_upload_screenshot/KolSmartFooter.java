/*
 * Load-more footer for a SmartRefreshLayout. Each constructor inflates LoadMoreBinding into this
 * frame. On every state change the footer shows one of two looks, chosen by the noMoreData flag
 * that setNoMoreData stores. With the flag off it shows the lottie animation and the "loaded more"
 * text; with it on it hides the animation and shows the end text. The drag, move, release and
 * animator callbacks do nothing.
 */
package com.netease.kol.activity.batch_upload_screenshot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.kol.R;
import com.netease.ntunisdk.ngplugin.common.RefreshFooterComponent;
import com.netease.ntunisdk.ngplugin.common.FooterSpinnerStyle;
import com.netease.ntunisdk.ngplugin.common.LoadMoreBinding;
import com.netease.ntunisdk.ngplugin.common.RefreshLayoutProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class KolSmartFooter extends FrameLayout implements RefreshFooterComponent {
    /**
     * Starts false. It is only read in onFooterStateChanged, so a new value shows at the next
     * state change, not when it is set.
     */
    public boolean noMoreData ;
    public LoadMoreBinding binding;

    public KolSmartFooter(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public KolSmartFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KolSmartFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so binding is never null once construction ends.
     */
    public final void initView(Context context){
        binding = LoadMoreBinding.inflate(LayoutInflater.from(context),this);
        addView(binding.getRoot());
    }

    @NonNull
    @Override
    public View getView() {
        // The footer is itself the view the refresh layout places.
        return this;
    }

    @NonNull
    @Override
    public FooterSpinnerStyle getSpinnerStyle() {
        return FooterSpinnerStyle.FOOTER_STYLE;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onFooterInitialized(SmartRefreshLayout.g kernel, int footerHeight, int extendHeight) {

    }


    @Override
    public final void onFooterMoving(float percent, int offset, int footerHeight, int extendHeight, boolean isDragging) {

    }

    @Override
    public final void onFooterReleased(float percent, int offset, int extendHeight) {

    }

    @Override
    public final void onFooterStartAnimator(@NonNull RefreshLayoutProvider refreshLayout, int footerHeight, int extendHeight) {

    }

    /**
     * Returns 0 for every call. The noMoreData argument here is not stored; only setNoMoreData
     * changes the field.
     */
    @Override
    public final int onFooterFinish(@NonNull RefreshLayoutProvider refreshLayout, boolean noMoreData) {
        return 0;
    }

    /**
     * Returns the value it was given. It does not refresh the views itself.
     */
    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return noMoreData;
    }

    @Override
    public final void onFooterHorizontalDrag(@NonNull RefreshLayoutProvider refreshLayout, int offsetX, int offsetMax) {

    }


    /**
     * The text and animation depend only on noMoreData, never on oldState or newState. For
     * example, after setNoMoreData(true) any transition hides the animation and shows the end
     * text.
     */
    @Override public final void onFooterStateChanged(@NonNull RefreshLayoutProvider refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if(noMoreData){
            binding.lottieLoadMore.setVisibility(GONE);
            binding.tvNoMore.setText(R.string.smart_refresh_end);
        }else{
            binding.lottieLoadMore.setVisibility(VISIBLE);
            binding.tvNoMore.setText(R.string.smart_refresh_loaded_more);
        }
    }
}
