package handlers;

import android.view.View;
import android.widget.ExpandableListView;

import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.vo.CommentJsonBean;

import util.LoginChecker;

/**
 * Child-row click listener of several screens, chosen by the case id (case 0: a sub-comment of
 * InteractMessageDetailActivity opens the reply dialog for it; a logged-out user goes to login).
 */
public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final Object target;
    public final int type;

    public ChildClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        switch (type) {
            case 0: {
                InteractMessageDetailActivity activity = (InteractMessageDetailActivity) target;
                if (!LoginChecker.isLoggedIn(activity)) {
                    LoginChecker.toLogin(activity);
                    return false;
                }
                activity.showReplyDialog((CommentJsonBean.SubCommentsBean) activity.commentAdapter.getChild(groupPosition, childPosition), childPosition);
                return false;
            }
            default:
                return false;
        }
    }
}
