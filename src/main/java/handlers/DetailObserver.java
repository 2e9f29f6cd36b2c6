/*
 * Renders a loaded comment detail onto its screen when built with type 2. It keeps the bean on the
 * activity, shows the task title and logo, and makes the bean the only group of the comment list;
 * other types ignore the value.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.vo.CommentJsonBean;

import java.util.Collections;

/**
 * Detail observer of several screens, chosen by the case id (case 2: the comment that
 * InteractMessageDetailActivity loads, shown as the one group of its list).
 */
public final class DetailObserver implements Observer {
    public final Object target;
    public final int type;

    public DetailObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 2: {
                InteractMessageDetailActivity activity = (InteractMessageDetailActivity) target;
                CommentJsonBean bean = (CommentJsonBean) value;
                // A null value leaves the previous content on screen unchanged.
                if (bean == null) {
                    return;
                }
                // The bean is stored before the views are filled, so other handlers on the
                // activity read the detail that is currently shown.
                activity.comment = bean;
                activity.binding.taskIntroductionTitleTv.setText(bean.taskTitle);
                Glide.with(activity).load(bean.logo).into(activity.binding.taskIntroductionTitleIv);
                activity.commentAdapter.updateCommentList(Collections.singletonList(bean));
                // Expanding right after the list is replaced keeps the sub-comments visible. The
                // list now holds exactly one group, so index 0 is always valid.
                activity.binding.detailPageLvComment.expandGroup(0);
                break;
            }
            default:
                break;
        }
    }
}
