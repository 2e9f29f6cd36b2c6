/*
 * Single-method callback for work that may throw IOException, with NoOpIoAction as an
 * implementation that does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;

public interface IoAction {
    void perform() throws IOException;

    public final class NoOpIoAction implements IoAction {
        @Override
        public final void perform() {
        }
    }
}
