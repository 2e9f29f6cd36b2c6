// Stand-in for androidx.renderscript.RSRuntimeException (RenderScript support library, not
// published): the unchecked error that RenderScript creation throws; nothing here throws it.
package androidx.renderscript;

public class RSRuntimeException extends RuntimeException {
}
