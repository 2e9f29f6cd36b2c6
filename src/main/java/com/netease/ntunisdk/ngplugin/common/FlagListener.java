/*
 * Defines an on/off contract with separate enabled and active flags; the nested singleton ignores
 * both setters and always reports disabled.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface FlagListener {
    boolean isEnabled();

    void setActive(boolean active);

    void setEnabled(boolean enabled);

    final class NoOpFlagListener implements FlagListener {
        /**
         * Holds no state, so one shared object serves every caller.
         */
        public static final NoOpFlagListener INSTANCE = new NoOpFlagListener();

        @Override
        public final boolean isEnabled() {
            return false;
        }

        @Override
        public final void setActive(boolean active) {
        }

        @Override
        public final void setEnabled(boolean enabled) {
        }
    }
}
