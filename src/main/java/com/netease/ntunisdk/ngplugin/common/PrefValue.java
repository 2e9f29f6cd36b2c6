/*
 * Converts preference values to typed wrappers, either from a live Java object or from a tagged
 * binary record. readValue reads an int tag first, then reads the payload that tag selects. Tag 1
 * carries no payload. Tags 32 to 35 read an int, boolean, long or float and go through
 * createValue. Tags 64 and 65 let StringValue and StringSetValue read their own payload from the
 * buffer.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.lib.blkv.internal.StringSetValue;
import com.bilibili.lib.blkv.internal.StringValue;

import java.util.Set;

public interface PrefValue {
    Object getValue();

    public static final class ValueFactory {
        public static final ValueFactory INSTANCE = new ValueFactory();

        /**
         * The instanceof chain picks one wrapper for each boxed type, and Strings and Sets are
         * wrapped with -1 as their second argument. Any other type throws IllegalStateException,
         * and a null value throws NullPointerException while the message is being built.
         */
        public static PrefValue createValue(ValueFactory factory, Object value) {
            PrefValue result;
            if (value instanceof String) {
                result = new StringValue((String) value, -1);
            } else if (value instanceof Integer) {
                result = new ObjectWrapper(value);
            } else if (value instanceof Boolean) {
                result = new TypedObjectHolder(value);
            } else if (value instanceof Long) {
                result = new LongPrefValue(value);
            } else if (value instanceof Float) {
                result = new TaggedObjectTask(value);
            } else if (value instanceof Set) {
                result = new StringSetValue((Set) value, -1);
            } else {
                if (!(value instanceof Unit)) {
                    String message = "Unsupported Type: " + value.getClass();
                    throw new IllegalStateException(message.toString());
                }

                result = new EmptyPrefValue(Unit.INSTANCE);
            }

            return result;
        }

        public final PrefValue readValue(AbstractByteBuffer buffer) {
            // The tag must be read before any payload, because it alone decides how many bytes,
            // and of what type, come next.
            int type = buffer.readInt();
            Object value;
            switch (type) {
                case 1:
                    value = Unit.INSTANCE;
                    PrefValue result = createValue(this, value);

                    return result;

                case 32:
                    value = buffer.readInt();
                    break;

                case 33:
                    value = buffer.readBoolean();
                    break;

                case 34:
                    value = buffer.readLong();
                    break;

                case 35:
                    value = buffer.readFloat();
                    break;

                case 64:
                    PrefValue prefValue = new StringValue(buffer);

                    return prefValue;

                case 65:
                    prefValue = new StringSetValue(buffer);

                    return prefValue;

                // An unknown tag throws IllegalArgumentException at once, because without the
                // tag's type the payload that follows cannot be read.
                default:
                    throw new IllegalArgumentException(StringUtils.concatWithInt("Unknown tag ", type));
            }

            PrefValue result = createValue(this, value);

            return result;
        }
    }
}
