/*
 * Base for a cursor-style byte buffer, where position runs from 0 up to limit, limit lies between
 * 0 and the fixed capacity, and mark is -1 when unset. Subclasses supply the typed get and put
 * methods. The shared helpers getAndAdvance, advancePosition and checkIndex check bounds against
 * limit and return the index at which the subclass should read or write. setLimit and setPosition
 * keep 0 <= position <= limit <= capacity.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class AbstractByteBuffer {

	/**
	 * The whole capacity starts out usable, no mark is set, and position starts at its default of
	 * 0.
	 */
	public AbstractByteBuffer(int initialCapacity, int capacity) {
		this.initialCapacity = initialCapacity;
		this.capacity = capacity;
		this.limit = capacity;
		this.mark = -1;
	}

	public final int capacity;

	public final int initialCapacity;

	public int limit;

	public int mark;

	public int position;

	/**
	 * Accepts 0..capacity. A position past the new limit is pulled back to it, and a mark beyond
	 * it is dropped. For example, with position 8, setLimit(5) leaves position 5.
	 */
	public final void setLimit(int __limit) {
		if (__limit <= capacity && __limit >= 0) {
			this.limit = __limit;
			if (this.position > __limit) {
				this.position = __limit;
			}
			if (this.mark > this.limit) {
				this.mark = -1;
				return;
			}
			return;
		}
		throw new IllegalArgumentException("Bad limit " + __limit + "/" + this.capacity);
	}

	public final void setPosition(int newPosition) {
		if (newPosition <= limit && newPosition >= 0) {
			this.position = newPosition;
		} else {
			throw new IllegalArgumentException("Bad position " + newPosition + "/" + this.limit);
		}
	}

	public abstract boolean getBoolean();

	public abstract byte getByte();

	public abstract int getBits(int bitCount);

	public abstract float getFloat();

	public abstract long getUnsignedLong();

	public abstract int getInt();

	public abstract long getLong();

	/**
	 * Position 3 with limit 4 returns 3 and moves position to 4. The next call throws, because
	 * position == limit means nothing is left.
	 */
	public int getAndAdvance() {
		int index = this.position;
		if ((index < this.limit ? 1 : 0) != 0) {
			this.position = index + 1;
			return index;
		} else {
			throw new IndexOutOfBoundsException("position/limit: " + this.position + "/" + this.limit);
		}
	}

	/**
	 * Reserves length bytes and returns their start. With position 6 and limit 10, length 4
	 * returns 6 and leaves position at 10, while length 5 throws.
	 */
	public int advancePosition(int length) {
		int index = this.position;
		if (this.limit - index >= length) {
			this.position = index + length;
			return index;
		} else {
			throw new IndexOutOfBoundsException("position/limit: " + this.position + "/" + this.limit + ", but require " + length);
		}
	}

	/**
	 * Checks an absolute range without moving position. Comparing with limit - index, not index +
	 * nb, means a huge nb cannot wrap around.
	 */
	public int checkIndex(int index, int nb) {
		if (index >= 0 && nb <= this.limit - index) {
			return index;
		}
		throw new IndexOutOfBoundsException("index=" + index + " out of bounds (limit=" + this.limit + ", nb=" + nb + ")");
	}

	public abstract AbstractByteBuffer putBoolean(boolean b);

	public abstract AbstractByteBuffer putByte(byte b);

	public abstract AbstractByteBuffer putByteArray(byte[] bytes);

	public abstract AbstractByteBuffer putByteArrayLength(byte[] bytes, int length);

	public abstract AbstractByteBuffer putDouble(double d);

	public abstract AbstractByteBuffer putFloat(float f);

	public abstract AbstractByteBuffer putBits(int value, int bitCount);

	public abstract AbstractByteBuffer putBytes(byte[] bytes);

	public abstract AbstractByteBuffer putInt(int i);

	public abstract AbstractByteBuffer putLong(long value);

	public abstract AbstractByteBuffer putShort(short value);

}
