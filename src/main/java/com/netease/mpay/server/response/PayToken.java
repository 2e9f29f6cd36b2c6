/*
 * Abstract token that exposes up to three nullable string slots. Single fills only the primary
 * slot and returns null for the other two. Pair2 returns null for the primary slot and exposes its
 * two values through the secondary and tertiary slots, so callers have to read the slot that
 * matches the concrete subclass.
 */
package com.netease.mpay.server.response;

import androidx.annotation.Nullable;

public abstract class PayToken extends ServerResponse {
    @Nullable
    public abstract String getPrimary();

    @Nullable
    public abstract String getSecondary();

    @Nullable
    public abstract String getTertiary();

    public static class Single extends PayToken {
        public String value;

        public Single(String value) {
            this.value = value;
        }

        @Override
        public String getPrimary() {
            return value;
        }

        @Override
        public String getSecondary() {
            return null;
        }

        @Override
        public String getTertiary() {
            return null;
        }
    }

    /**
     * Its primary field is returned by getSecondary and its secondary field by getTertiary.
     */
    public static class Pair2 extends PayToken {
        public String primary;
        public String secondary;

        public Pair2(String primary, String secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        @Override
        public String getPrimary() {
            return null;
        }

        @Override
        public String getSecondary() {
            return primary;
        }

        @Override
        public String getTertiary() {
            return secondary;
        }
    }
}
