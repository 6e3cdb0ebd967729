/*
 * Reads and writes framed, versioned fields on an Android Parcel, so a reader can skip fields it
 * does not want. n(i) starts a field: it closes the previous field's size, then writes a zero size
 * placeholder and the id i. writeBlockSize later fills that placeholder with the byte distance to
 * the current position. h(i) walks these frames from startOffset up to endOffset. The remaining
 * methods read or write one value at the parcel's current position.
 */
package app.parcel.versioned;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import app.codec.util.StringHashUtil;

import collection.StringKeyMap;

import java.lang.reflect.Method;

public final class ParcelableVersionedParcel extends VersionedParcel {

    public final Parcel parcel;
    public final int endOffset;
    public final String prefix;
    public final int startOffset;
    public final SparseIntArray positions;
    public int nextPosition;
    public int markedPosition;
    public int currentTag;

    public ParcelableVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new StringKeyMap<String, Method>(), new StringKeyMap<String, Method>(), new StringKeyMap<String, Class>());
    }

    @Override
    public final ParcelableVersionedParcel a() {
        Parcel p = this.parcel;
        int position = p.dataPosition();
        // A child made before any field was found keeps the parent's end; otherwise it stops at
        // the end of the current field, so nested reads cannot run past it.
        int size = nextPosition == startOffset ? endOffset : nextPosition;
        String prefixWithTab = StringHashUtil.concat(new StringBuilder(), prefix, "  ");

        return new ParcelableVersionedParcel(p, position, size, prefixWithTab, a, b, c);
    }

    @Override
    public final boolean e() {
        // o writes 1 or 0, and any nonzero value reads back as true.
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] f() {
        int length = parcel.readInt();
        // p writes -1 for a null array, and any negative length reads back as null.
        if (length < 0) return null;
        byte[] data = new byte[length];
        parcel.readByteArray(data);
        return data;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final boolean h(int i) {
        // Skips forward field by field until the requested id is found or passed.
        while (nextPosition < endOffset) {
            if (currentTag == i) return true;

            if (String.valueOf(currentTag).compareTo(String.valueOf(i)) > 0) return false;

            // Each step jumps to nextPosition, reads the frame's size and id, and moves
            // nextPosition past the frame. For a field started at 100 whose size was filled in as
            // 16, the id sits at 104, the value starts at 108 and nextPosition becomes 116.
            parcel.setDataPosition(nextPosition);
            int length = parcel.readInt();

            currentTag = parcel.readInt();
            nextPosition += length;
        }

        return currentTag == i;
    }

    @Override
    public final int i() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T k() {
        ClassLoader classLoader = ParcelableVersionedParcel.class.getClassLoader();
        return parcel.readParcelable(classLoader);
    }

    @Override
    public final String l() {
        return parcel.readString();
    }

    @Override
    public final void n(int i) {
        // This must run before markedPosition changes, because it looks up the field still
        // recorded there.
        writeBlockSize();
        markedPosition = i;
        int position = parcel.dataPosition();

        positions.put(i, position);
        // The zero reserves room for the size that writeBlockSize writes once the next field
        // starts.
        r(0);
        r(i);
    }

    @Override
    public final void o(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void p(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void q(CharSequence cs) {
        TextUtils.writeToParcel(cs, parcel, 0);
    }

    @Override
    public final void r(int i) {
        parcel.writeInt(i);
    }

    @Override
    public final void t(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void u(String value) {
        parcel.writeString(value);
    }

    // Writes the size of the last started field into the placeholder at its start.
    public final void writeBlockSize() {
        int i = markedPosition;
        // markedPosition is -1 until the first n call, so there is no field to close before then.
        if (i >= 0) {
            int position = positions.get(i);
            int current = parcel.dataPosition();

            parcel.setDataPosition(position);
            parcel.writeInt(current - position);
            parcel.setDataPosition(current);
        }
    }

    public ParcelableVersionedParcel(Parcel parcel, int startOffset, int endOffset,
                                     String prefix,
                                     StringKeyMap<String, Method> readCache,
                                     StringKeyMap<String, Method> writeCache,
                                     StringKeyMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.positions = new SparseIntArray();
        this.markedPosition = -1;
        this.currentTag = -1;
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.nextPosition = startOffset;
        this.prefix = prefix;
    }
}
