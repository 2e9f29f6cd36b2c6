package handlers;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.InteractMessageDetailActivity;
import com.netease.kol.api.APIResponse;

/**
 * Request-state observer of several screens, chosen by the case id (case 1: the state of deleting a comment on
 * InteractMessageDetailActivity, shown through its handleResponse).
 */
public final class ErrorObserver implements Observer {
    public final Object target;
    public final int type;

    public ErrorObserver(Object target, int type) {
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
