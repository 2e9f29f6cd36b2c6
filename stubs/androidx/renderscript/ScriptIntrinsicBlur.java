// Stand-in for androidx.renderscript.ScriptIntrinsicBlur (RenderScript support library, not
// published): keeps its radius; with no RenderScript runtime its "blur" copies the input as is.
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        return new ScriptIntrinsicBlur();
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        if (input != null) {
            System.arraycopy(input.pixels, 0, output.pixels, 0,
                    Math.min(input.pixels.length, output.pixels.length));
        }
    }

    public void destroy() {
        input = null;
    }
}
