/*
 * Backs a VersionedParcel with an Android Parcel. When writing, each field is framed as a size
 * int, a field-id int, then its data. setOutputField reserves the size slot, and closeField goes
 * back and fills it in. When reading, readField walks these frames from mNextField, jumping by
 * each stored size until it reaches the wanted id. Sub-parcels share the same Parcel and method
 * caches and are bounded by the current field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.RestrictTo;
import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ParcelVersionedParcel extends VersionedParcel {

    /**
     * Field id mapped to the Parcel position of that field's size slot, used by closeField.
     */
    public final SparseIntArray mParcelPositions = new SparseIntArray();

    public final Parcel mParcel;
    public final int mStart;
    public final int mEnd;
    public final String mPrefix;
    /**
     * Id of the field now being written, or -1 if none has been opened yet.
     */
    public int mCurrentField = -1;
    /**
     * Id from the last frame header read by readField; -1 before any has been read.
     */
    public int mCurrentFieldId = -1;
    /**
     * Position of the next frame header to read; starts at mStart.
     */
    public int mNextField;

    /**
     * Covers the Parcel from its current position to its data size, with empty caches and no
     * prefix.
     */
    public ParcelVersionedParcel(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix,
            ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
            ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        mParcel = parcel;
        mStart = start;
        mEnd = end;
        mNextField = mStart;
        mPrefix = prefix;
    }

    @Override
    public final void writeByteArray(byte[] val) {
        // A length prefix goes first; -1 marks null so readByteArray can return null.
        if (val != null) {
            mParcel.writeInt(val.length);
            mParcel.writeByteArray(val);
        } else {
            mParcel.writeInt(-1);
        }
    }

    @Override
    public final void writeByteArray(byte[] b, int offset, int len) {
        if (b != null) {
            // The prefix is len, not b.length, so readByteArray allocates exactly the bytes
            // written.
            mParcel.writeInt(len);
            mParcel.writeByteArray(b, offset, len);
        } else {
            mParcel.writeInt(-1);
        }
    }

    @Override
    public final boolean readField(int fieldId) {
        // Checks the last header read before reading another. It returns false early when
        // comparing the two ids as decimal strings puts the current one after the wanted one.
        while (mNextField < mEnd) {
            if (mCurrentFieldId == fieldId) {
                return true;
            } else if (String.valueOf(mCurrentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            // Seek to the frame header, read its size and id, then advance by size. The size
            // counts the 8 header bytes, so an int field has a size of 12.
            mParcel.setDataPosition(mNextField);
            int size = mParcel.readInt();
            mCurrentFieldId = mParcel.readInt();
            mNextField += size;
        }
        return mCurrentFieldId == fieldId;
    }

    @Override
    public final void setOutputField(int fieldId) {
        // Patches the size of any previous field before the new header is written.
        closeField();
        mCurrentField = fieldId;
        mParcelPositions.put(fieldId, mParcel.dataPosition());
        writeInt(0); // We will write the actual length here later when we close this field
        writeInt(fieldId);
    }

    @Override
    public final void closeField() {
        if (mCurrentField >= 0) {
            int currentField = mCurrentField;
            // Position of the placeholder written by setOutputField for this field.
            int sizePosition = mParcelPositions.get(currentField);
            int position = mParcel.dataPosition();
            // Writes the distance from the size slot to the current end, then moves back so later
            // writes append.
            mParcel.setDataPosition(sizePosition);
            mParcel.writeInt(position - sizePosition);
            mParcel.setDataPosition(position);
        }
    }

    @Override
    public final VersionedParcel createSubParcel() {
        // Starts at the current position and ends where the current read field ends, or at mEnd if
        // no field has been read. The prefix gains two spaces, and the caches are shared.
        return new ParcelVersionedParcel(mParcel, mParcel.dataPosition(),
                mNextField == mStart ? mEnd : mNextField, mPrefix + "  ", mReadCache,
                mWriteCache, mParcelizerCache);
    }

    @Override
    public final void writeInt(int val) {
        mParcel.writeInt(val);
    }

    @Override
    public final void writeLong(long val) {
        mParcel.writeLong(val);
    }

    @Override
    public final void writeFloat(float val) {
        mParcel.writeFloat(val);
    }

    @Override
    public final void writeDouble(double val) {
        mParcel.writeDouble(val);
    }

    @Override
    public final void writeString(String val) {
        mParcel.writeString(val);
    }

    @Override
    public final void writeStrongBinder(IBinder val) {
        mParcel.writeStrongBinder(val);
    }

    @Override
    public final void writeParcelable(Parcelable p) {
        mParcel.writeParcelable(p, 0);
    }

    @Override
    public final void writeBoolean(boolean val) {
        // Stored as an int; readBoolean treats any non-zero value as true.
        mParcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void writeStrongInterface(IInterface val) {
        mParcel.writeStrongInterface(val);
    }

    @Override
    public final void writeBundle(Bundle val) {
        mParcel.writeBundle(val);
    }

    @Override
    public final void writeCharSequence(CharSequence val) {
        // Read back by readCharSequence through TextUtils.CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(val, mParcel, 0);
    }

    @Override
    public final int readInt() {
        return mParcel.readInt();
    }

    @Override
    public final long readLong() {
        return mParcel.readLong();
    }

    @Override
    public final float readFloat() {
        return mParcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return mParcel.readDouble();
    }

    @Override
    public final String readString() {
        return mParcel.readString();
    }

    @Override
    public final IBinder readStrongBinder() {
        return mParcel.readStrongBinder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends Parcelable> T readParcelable() {
        // This class's loader resolves the Parcelable class named in the data.
        ClassLoader classLoader = ParcelVersionedParcel.class.getClassLoader();
        return (T) mParcel.readParcelable(classLoader);
    }

    @Override
    public final boolean readBoolean() {
        return mParcel.readInt() != 0;
    }

    @Override
    public final Bundle readBundle() {
        ClassLoader classLoader = ParcelVersionedParcel.class.getClassLoader();
        return mParcel.readBundle(classLoader);
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(mParcel);
    }

    @Override
    public final byte[] readByteArray() {
        // A negative length is the null marker written by writeByteArray.
        int len = mParcel.readInt();
        if (len < 0) {
            return null;
        } else {
            byte[] bytes = new byte[len];
            mParcel.readByteArray(bytes);
            return bytes;
        }
    }
}
