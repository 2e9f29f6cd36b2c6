package selection;

import android.content.Intent;
import android.provider.MediaStore;

import com.netease.kol.activity.PersonPageActivity;
import com.netease.kol.view.BottomListDialog;

/**
 * Row listener of PersonPageActivity's photo dialog: row 0 takes a photo into a new MediaStore
 * entry (inputUri), row 1 picks one from the album; both results go to the crop.
 */
public final class ItemSelectListener implements BottomListDialog.OnSelectListener {
    public final PersonPageActivity activity;

    public ItemSelectListener(PersonPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(int position) {
        if (position == 0) {
            activity.inputUri = activity.createImageUri();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.inputUri);
            activity.startActivityForResult(intent, PersonPageActivity.REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, PersonPageActivity.REQUEST_ALBUM);
        }
    }
}
