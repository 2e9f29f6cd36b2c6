package androidx.camera.camera2.internal;

import com.netease.ntunisdk.ngplugin.common.FailureCallback;
import com.netease.ntunisdk.ngplugin.common.UploadThread;

/**
 * Runnable holding an opcode, a target and an argument. When run, it casts both to the types that
 * opcode expects, so a mismatched pair fails with ClassCastException.
 */
public final class b implements Runnable {
    public final int oooooO;
    public final Object ooOOoo;
    public final Object a_4;

    public b(int opcode, Object target, Object argument) {
        this.oooooO = opcode;
        this.ooOOoo = target;
        this.a_4 = argument;
    }

    // Runs one of several small tasks, chosen by the opcode.
    @Override
    public final void run() {
        switch (oooooO) {
            case 8:
                FailureCallback failureCallback = (FailureCallback) ooOOoo;
                Throwable throwable = (Throwable) a_4;
                int defaultStatus = UploadThread.DEFAULT_STATUS;
                // Failures are reported with code -1 and the throwable's message, which may be
                // null.
                failureCallback.onFailure(-1, throwable.getMessage());
                return;
        }
    }
}
