// Stand-in for ImagePreview's ImagePreview (cc.shinichi.library), the shared builder that opens a
// full-screen image preview. Callers reach it as getInstance() or as the holder field
// ImagePreview.oOoooO.oOoooO, and set it through named setters or the fields and methods
// OOOooO(Context) / OOOooO (index), oOOOoo(list), OOOoOO(image), b (download button), i (error
// image), oooooO() (start). start shows the image at the index in a full-screen dialog, loaded
// with Glide; a tap closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.photoview.PhotoView;

public class ImagePreview {
    /** The holder of the shared instance. */
    public static class oOoooO {
        public static final ImagePreview oOoooO = new ImagePreview();
    }

    private WeakReference<Context> contextRef;
    private final List<String> images = new ArrayList<>();
    /** Index of the image shown first. */
    public int OOOooO;
    /** Whether the download button shows. */
    public boolean b = true;
    /** Image shown when loading fails (a drawable resource, 0 for none). */
    public int i;

    public static ImagePreview getInstance() {
        return oOoooO.oOoooO;
    }

    public ImagePreview OOOooO(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setContext(Context context) {
        return OOOooO(context);
    }

    public ImagePreview setIndex(int index) {
        OOOooO = index;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        b = showDownButton;
        return this;
    }

    public ImagePreview oOOOoo(List<String> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        return oOOOoo(imageList);
    }

    public ImagePreview OOOoOO(String image) {
        images.clear();
        images.add(image);
        return this;
    }

    public ImagePreview setImage(String image) {
        return OOOoOO(image);
    }

    public void oooooO() {
        Context context = contextRef == null ? null : contextRef.get();
        if (context == null || images.isEmpty()) {
            return;
        }
        int index = OOOooO >= 0 && OOOooO < images.size() ? OOOooO : 0;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        PhotoView view = new PhotoView(context);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        if (i != 0) {
            Glide.with(context).load(images.get(index)).error(i).into(view);
        } else {
            Glide.with(context).load(images.get(index)).into(view);
        }
    }

    public void start() {
        oooooO();
    }
}
