/*
 * Runnable that defers one call chosen by an integer code, holding its receiver and argument as
 * plain Objects.
 */
package androidx.camera.camera2.internal;

import com.netease.ntunisdk.ngplugin.common.FailureCallback;

public final class b implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public b(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    // Runs one of several small tasks, chosen by the opcode.
    @Override
    public final void run() {
        switch (opcode) {
            // Only code 8 acts, and it needs target to be a FailureCallback and argument a
            // Throwable, or the casts throw. It reports code -1 with the throwable's message,
            // which may be null.
            case 8:
                FailureCallback failureCallback = (FailureCallback) target;
                Throwable throwable = (Throwable) argument;
                failureCallback.onFailure(-1, throwable.getMessage());
                return;
        }
    }
}
