/*
 * Shows each request-state update of the label save as a short toast, using the activity as the
 * toast context, when the observer is built with type 1.
 */
package callback;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.PersonalMeMediaAddLableActivity;
import com.netease.kol.api.APIResponse;

/**
 * Request-state observer of PersonalMeMediaAddLableActivity's label save: shows the server's message.
 */
public final class LableObserver implements Observer<APIResponse.APIResponseState> {
    private final PersonalMeMediaAddLableActivity activity;
    private final int type;

    public LableObserver(PersonalMeMediaAddLableActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(APIResponse.APIResponseState state) {
        // Only type 1 reacts. Any other type lets every update pass unshown.
        switch (type) {
            case 1:
                // A null state shows nothing. Only a non-null state's message is toasted.
                if (state != null) {
                    Toast.makeText(activity, state.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
