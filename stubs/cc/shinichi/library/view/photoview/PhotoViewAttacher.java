// Stand-in for ImagePreview's PhotoViewAttacher (cc.shinichi.library.view.photoview), the zoom
// state of a PhotoView. The stand-in does not zoom, so the scale stays 1.
package cc.shinichi.library.view.photoview;

public class PhotoViewAttacher {
    private final float scale = 1f;

    public float getScale() {
        return scale;
    }
}
