package dialogactions;

import android.Manifest;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.view.BottomListDialog;

/**
 * Row listener of list dialogs, chosen by the case id (case 2: PersonPageActivity's edit menu;
 * row 0 edits the introduction, row 1 asks the camera and storage permissions for a new
 * background, whose result opens the photo dialog).
 */
public final class DialogClickListener implements BottomListDialog.OnSelectListener {
    public final Object target;
    public final int type;

    public DialogClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onSelect(int position) {
        switch (type) {
            case 2: {
                PersonPageActivity activity = (PersonPageActivity) target;
                if (position == 0) {
                    // Nothing happens until the page info is loaded.
                    if (activity.pageInfo == null) {
                        return;
                    }
                    Intent intent = new Intent(activity, ChangeUserInfoActivity.class);
                    intent.putExtra("key_type", 7);
                    intent.putExtra("key_data", activity.pageInfo.description);
                    activity.startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                }
                break;
            }
            default:
                break;
        }
    }
}
