// Stand-in for androidx.renderscript.Element (RenderScript support library, not published): the
// pixel element type; only the 4-byte RGBA one is used.
package androidx.renderscript;

public class Element {
    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
