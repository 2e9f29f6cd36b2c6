package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;

import com.netease.kol.fragment.applypaper.EventDetailFragment;
import com.netease.kol.vo.CommentJsonBean;

/**
 * Stops the like animation of the fragment's first comment row as it advances.
 */
public final class PraiseAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CommentJsonBean bean;
    public final EventDetailFragment fragment;

    public PraiseAnimationListener(EventDetailFragment eventDetailFragment, CommentJsonBean commentJsonBean) {
        this.bean = commentJsonBean;
        this.fragment = eventDetailFragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CommentJsonBean commentJsonBean = this.bean;
        ParamChecks.checkParamNotNull(commentJsonBean, "$bean");
        EventDetailFragment eventDetailFragment = this.fragment;
        ParamChecks.checkParamNotNull(eventDetailFragment, "this$0");
        ParamChecks.checkParamNotNull(valueAnimator, "animation");

        // While praised (praise == 1), it stops on the final frame only. Otherwise it stops on
        // the first update.
        if (commentJsonBean.praise == 1) {
            if (valueAnimator.getAnimatedFraction() == 1.0f) {
                BaseItemBinding baseBindingWithItem = eventDetailFragment.binding;
                // An unset binding throws instead of skipping the stop.
                if (baseBindingWithItem == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                baseBindingWithItem.likeAnimView.cancelAnimation();
            }
        } else {
            BaseItemBinding baseBindingWithItem2 = eventDetailFragment.binding;
            if (baseBindingWithItem2 == null) {
                ParamChecks.throwUninitialized("binding");
                throw null;
            }
            baseBindingWithItem2.likeAnimView.cancelAnimation();
        }
    }
}
