// Stand-in for androidx.renderscript.Type (RenderScript support library, not published): the
// shape of an allocation, here the width and height of its bitmap.
package androidx.renderscript;

public class Type {
    final int width;
    final int height;

    Type(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
