package clicks;

import android.view.View;

import com.netease.kol.activity.PersonPageActivity;

/**
 * Click listener of several screens, chosen by the case id (case 5: PersonPageActivity's back
 * button goes back).
 */
public final class EditClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public EditClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 5:
                ((PersonPageActivity) target).onBackPressed();
                break;
            default:
                break;
        }
    }
}
