/*
 * Writes typed fields into an Android Parcel, framing each field as an id header followed by a
 * back-patched length, and also holds two unrelated helpers. One compares type references
 * structurally through a TypeContext; the other releases pooling-container listeners across a
 * view's views. Each write method returns early on null; otherwise it calls beginObjectHeader,
 * writes the payload, then calls finishObjectHeader, and that pair must bracket exactly one
 * payload.
 */
package app.parcel2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import callbacks.Callback;

import app.functional.Lists;

import com.google.android.gms.internal.ads.hl2;
import com.google.android.gms.internal.ads.jl2;
import com.google.android.gms.internal.ads.kl2;
import com.google.android.gms.internal.ads.q01_2;
import com.google.android.gms.internal.measurement.vd_2;

import eu.telmetix.shop.R;

import flags.FlagRegistry;
import flags.FlagValueSupplier;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pooling.ListenerHolder;
import pooling.ReleaseListener;

import sequences.BuilderIterator;

import types.FlexibleType;
import types.ResolvedType;
import types.SimpleType;

import typesystem.SimpleTypeRef;
import typesystem.TypeArgument;
import typesystem.TypeContext;
import typesystem.TypeRef;

import viewtree.AllViewsBlock;

public final class ParcelUtils implements Callback, jl2, FlagValueSupplier {
    @Override
    public Iterator a(kl2 source, CharSequence charSequence) {
        return new hl2(charSequence);
    }

    @Override
    public Object supply() {
        List flags = FlagRegistry.flags;
        return vd_2.b.get().d();
    }

    /**
     * A shared instance through which the interface methods above are reached; the class declares
     * no instance fields.
     */
    public static final ParcelUtils INSTANCE = new ParcelUtils();

    public static void writeBundle(Parcel out, int position, Bundle bundle) {
        // A null value writes nothing, not even a header, so the field is simply absent from the
        // parcel; every write method here follows this rule.
        if (bundle == null) { return; }
        int i = beginObjectHeader(position, out);
        out.writeBundle(bundle);
        finishObjectHeader(i, out);
    }

    public static void writeByteArray(Parcel out, int position, byte[] bytesArray) {
        if (bytesArray == null) { return; }
        int i = beginObjectHeader(position, out);
        out.writeByteArray(bytesArray);
        finishObjectHeader(i, out);
    }

    public static void writeByteArrayArray(Parcel out, int position, byte[][] bytesArray) {
        if (bytesArray == null) { return; }
        int i = beginObjectHeader(position, out);
        int length = bytesArray.length;
        out.writeInt(length);
        for (int i2 = 0; i2 < length; i2++) {
            out.writeByteArray(bytesArray[i2]);
        }
        finishObjectHeader(i, out);
    }

    public static void writeStrongBinder(Parcel out, int position, IBinder binder) {
        if (binder == null) { return; }
        int i = beginObjectHeader(position, out);
        out.writeStrongBinder(binder);
        finishObjectHeader(i, out);
    }

    public static void writeIntArray(Parcel out, int position, int[] values) {
        if (values == null) { return; }
        int i = beginObjectHeader(position, out);
        out.writeIntArray(values);
        finishObjectHeader(i, out);
    }

    public static void writeIntegerList(Parcel out, int position, List list) {
        if (list == null) { return; }
        int i = beginObjectHeader(position, out);
        int size = list.size();
        // Integers are unboxed one by one after the size: a null element throws
        // NullPointerException, and a non-Integer element throws ClassCastException.
        out.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            out.writeInt(((Integer) list.get(i2)).intValue());
        }
        finishObjectHeader(i, out);
    }

    public static void writeParcelable(Parcel out, int position, Parcelable parcelable, int flags) {
        if (parcelable == null) { return; }
        int i = beginObjectHeader(position, out);
        parcelable.writeToParcel(out, flags);
        finishObjectHeader(i, out);
    }

    public static void writeString(String string, Parcel out, int position) {
        if (string == null) { return; }
        int i = beginObjectHeader(position, out);
        out.writeString(string);
        finishObjectHeader(i, out);
    }

    public static void writeStringArray(Parcel out, int position, String[] stringArray) {
        if (stringArray == null) { return; }
        int i = beginObjectHeader(position, out);
        out.writeStringArray(stringArray);
        finishObjectHeader(i, out);
    }

    public static void writeStringList(Parcel out, int position, List list) {
        if (list == null) { return; }
        int i = beginObjectHeader(position, out);
        out.writeStringList(list);
        finishObjectHeader(i, out);
    }

    public static void writeParcelableArray(Parcel out, int position, Parcelable[] list, int flags) {
        if (list == null) { return; }
        int i = beginObjectHeader(position, out);
        int length = list.length;
        out.writeInt(length);

        for (int j = 0; j < length; j++) {
            Parcelable item = (Parcelable) list[j];

            // A null entry is written as a lone 0 with no size or data following it.
            if (item == null) {
                out.writeInt(0);
            }
            else {
                int sizePosition = out.dataPosition();
                // The 1 is a placeholder. After the item writes itself, the cursor jumps back to
                // sizePosition, overwrites the placeholder with the item's byte size, and then
                // returns to the end. For example, an item whose data runs from 200 to 232 has 32
                // written at 196.
                out.writeInt(1);
                int dataStart = out.dataPosition();
                item.writeToParcel(out, flags);
                int dataEnd = out.dataPosition();
                out.setDataPosition(sizePosition);
                out.writeInt(dataEnd - dataStart);
                out.setDataPosition(dataEnd);
            }
        }
        finishObjectHeader(i, out);
    }

    public static void writeParcelableList(Parcel out, int position, List list) {
        if (list == null) { return; }
        int i = beginObjectHeader(position, out);
        int size = list.size();
        out.writeInt(size);

        for (int i2 = 0; i2 < size; i2++) {
            Parcelable item = (Parcelable) list.get(i2);
            if (item == null) {
                out.writeInt(0);
            }
            else {
                int sizePosition = out.dataPosition();
                out.writeInt(1);
                int dataStart = out.dataPosition();
                // Unlike writeParcelableArray, this method always writes items with flags 0.
                item.writeToParcel(out, 0);
                int dataEnd = out.dataPosition();
                out.setDataPosition(sizePosition);
                out.writeInt(dataEnd - dataStart);
                out.setDataPosition(dataEnd);
            }
        }
        finishObjectHeader(i, out);
    }

    public static void writeTwoShorts(Parcel out, int low, int high) {
        // Packs high into the upper 16 bits and low into the lower 16 bits; for example, low
        // 0x0003 and high 0x0010 give 0x00100003. A low value needing more than 16 bits, or a
        // negative one, sets bits in the high half.
        out.writeInt((high << 16) | low);
    }

    // Writes the field id with a placeholder length and returns where the field data starts.
    public static int beginObjectHeader(int position, Parcel out) {
        // OR-ing with 0xFFFF0000 keeps the id in the low 16 bits and sets every upper bit; for
        // example, id 3 is written as 0xFFFF0003.
        out.writeInt(position | 0xFFFF0000);
        // The zero reserves four bytes for the length, and the returned position lies just past
        // them.
        out.writeInt(0);
        return out.dataPosition();
    }

    // Fills in the length of the field whose data started at the given position.
    public static void finishObjectHeader(int i, Parcel out) {
        int i2 = out.dataPosition();
        // i - 4 is the reserved length slot, because beginObjectHeader returned the position right
        // after it. For example, data running from 108 to 140 gets 32 written at 104, and the
        // cursor then returns to 140 so later writes append.
        out.setDataPosition(i - 4);
        out.writeInt(i2 - i);
        out.setDataPosition(i2);
    }

    public static boolean areEqualTypeRefs(TypeContext context, TypeRef first, TypeRef second) {
        if (first == second) { return true; }
        SimpleType firstClassifier = context.asSimpleType(first);
        SimpleType secondClassifier = context.asSimpleType(second);
        // The structural comparison runs only when both references resolve to simple types.
        // Otherwise false results unless both resolve to flexible types whose lower bounds and
        // upper bounds are each equal.
        if (firstClassifier != null && secondClassifier != null) { return areEqualTypes(context, firstClassifier, secondClassifier); }
        FlexibleType firstFlexible = context.asFlexibleType(first);
        FlexibleType secondFlexible = context.asFlexibleType(second);
        return firstFlexible != null && secondFlexible != null && areEqualTypes(context, context.lowerBound(firstFlexible), context.lowerBound(secondFlexible)) && areEqualTypes(context, context.upperBound(firstFlexible), context.upperBound(secondFlexible));
    }

    public static boolean areEqualTypes(TypeContext context, SimpleTypeRef first, SimpleTypeRef second) {
        // The cheap checks come first (argument count, nullable mark, definitely-not-null, then
        // constructor), and any mismatch returns false before the arguments are walked.
        if (context.argumentsCount(first) != context.argumentsCount(second)) { return false; }
        if (context.isMarkedNullable(first) != context.isMarkedNullable(second)) { return false; }
        if ((context.isDefinitelyNotNull(first) ? true : false) != (context.isDefinitelyNotNull(second) ? true : false)) { return false; }
        if (!context.areEqualTypeConstructors(context.typeConstructor(first), context.typeConstructor(second))) { return false; }
        if (context.identicalArguments(first, second)) { return true; }

        int argumentsCount = context.argumentsCount(first);
        for (int i = 0; i < argumentsCount; i++) {
            TypeArgument firstArgument = context.getArgument(first, i);
            TypeArgument secondArgument = context.getArgument(second, i);
            // A star projection matches only another star projection, and since it carries no
            // type, the loop skips to the next argument.
            if (context.isStarProjection(firstArgument) != context.isStarProjection(secondArgument)) { return false; }
            if (context.isStarProjection(firstArgument)) { continue; }
            if (context.getVariance(firstArgument) != context.getVariance(secondArgument)) { return false; }
            ResolvedType firstArgumentType = context.getType(firstArgument);
            Intrinsics.checkNotNull(firstArgumentType);
            ResolvedType secondArgumentType = context.getType(secondArgument);
            Intrinsics.checkNotNull(secondArgumentType);
            // Argument types recurse through areEqualTypeRefs, so nested arguments are compared at
            // every level; the Kotlin checks throw if a non-star argument has no type.
            if (!areEqualTypeRefs(context, firstArgumentType, secondArgumentType)) { return false; }
        }

        return true;
    }

    public static final void dispatchDetachListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Each view the iterator yields gets its holder through getPoolingContainerListenerHolder,
        // so a view that had none gains an empty holder as a side effect.
        BuilderIterator views = q01_2.g(new AllViewsBlock(view, null));
        while (views.hasNext()) {
            ArrayList<ReleaseListener> listeners = getPoolingContainerListenerHolder((View) views.next()).listeners;
            // Listeners are released from last to first, so a listener that removes itself during
            // release does not shift the entries still to be visited.
            for (int i = Lists.lastIndex(listeners); -1 < i; --i) {
                listeners.get(i).release();
            }
        }
    }

    public static final ListenerHolder getPoolingContainerListenerHolder(View view) {
        // The holder is stored in the view's tag under a fixed resource id, so later calls on the
        // same view return the same holder and its listeners.
        ListenerHolder holder = (ListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new ListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }
}
