/*
 * Deferred Lottie action that, when run, applies a fixed frame range to its drawable if oooooO is
 * set. Otherwise it adds a fresh copy of itself to the drawable's e list so the range can be
 * applied on a later run.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.LottieDrawable;

/**
 * Lottie帧区间设置任务类
 *
 * <p>动画资源已加载时直接设置动画的帧区间，
 * 尚未加载时把任务重新加入待执行列表。
 */
public final class LottieDeferredPlayTask implements LottieDrawable.a {
    
    /**
     * Lottie动画绘制对象
     */
    public final LottieDrawable drawable;
    
    /**
     * 帧区间的开始帧
     */
    public final int startFrame;
    
    /**
     * 帧区间的结束帧
     */
    public final int endFrame;
    
    /**
     * 构造函数
     *
     * @param drawable Lottie绘制对象
     * @param startFrame 开始帧
     * @param endFrame 结束帧
     */
    public LottieDeferredPlayTask(LottieDrawable drawable, int startFrame, int endFrame) {
        this.drawable = drawable;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    
    @Override
    public final void run() {
        LottieDrawable drawable = this.drawable;
        
        // 检查动画资源是否已经加载完成
        if (drawable.oooooO == null) {
            // 动画资源尚未加载完成，将任务重新添加到待执行列表
            drawable.e.add(new LottieDeferredPlayTask(drawable, this.startFrame, this.endFrame));
        } else {
            // 结束帧加0.99，使结束帧本身也能播放到
            drawable.ooOOoo.a(this.startFrame, (float) this.endFrame + 0.99F);
        }
    }
}
