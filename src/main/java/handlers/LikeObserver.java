package handlers;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.api.APIResponse;

/**
 * Request-state observer of several screens, chosen by the case id (case 1: the state of saving a reply without a picture on
 * InteractMessageDetailActivity, shown through its handleResponse).
 */
public final class LikeObserver implements Observer {
    public final Object target;
    public final int type;

    public LikeObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 1:
                InteractMessageDetailActivity.handleResponse((InteractMessageDetailActivity) target, (APIResponse.APIResponseState) value);
                break;
            default:
                break;
        }
    }
}
