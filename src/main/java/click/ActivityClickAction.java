/*
 * Closes PersonalMeMediaAddLableActivity on click when built with type 6; with any other type the
 * click does nothing.
 */
package click;

import android.view.View;

import com.netease.kol.activity.PersonalMeMediaAddLableActivity;

/**
 * Back click of PersonalMeMediaAddLableActivity: closes the screen.
 */
public final class ActivityClickAction implements View.OnClickListener {
    private final PersonalMeMediaAddLableActivity activity;
    private final int type;

    public ActivityClickAction(PersonalMeMediaAddLableActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 6:
                activity.finish();
                break;
        }
    }
}
