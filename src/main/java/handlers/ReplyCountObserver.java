package handlers;

import androidx.lifecycle.Observer;

import com.netease.kol.R;
import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.util.ToastUtils;

/**
 * Save-result observer of several screens, chosen by the case id (case 1: a reply saved with pictures on
 * InteractMessageDetailActivity; the message is loaded again to show it).
 */
public final class ReplyCountObserver implements Observer<Integer> {
    public final Object target;
    public final int type;

    public ReplyCountObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Integer value) {
        switch (type) {
            case 1: {
                InteractMessageDetailActivity activity = (InteractMessageDetailActivity) target;
                if (value != null) {
                    ToastUtils.showImageShort(activity.getString(R.string.save_comment_success), 0);
                    activity.detailViewModel.queryInteractMessageDetailInfo(activity.request);
                }
                break;
            }
            default:
                break;
        }
    }
}
