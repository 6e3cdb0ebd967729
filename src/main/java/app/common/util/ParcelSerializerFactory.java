/*
 * Holds two static helpers next to a StateHolderFactory. create delegates to StateHolders.create
 * with the initializer and the default holder.
 */
package app.common.util;

import android.os.Parcel;

import errors.ErrorReporter;

import kotlin.KotlinNothingValueException;

import textselection.StateHolder;
import textselection.StateHolderFactory;
import textselection.StateHolders;
import textselection.StateInitializer;

public final class ParcelSerializerFactory implements StateHolderFactory {
    /**
     * The message goes to ErrorReporter and the exception is returned, not thrown, so callers must
     * throw it themselves.
     */
    public static KotlinNothingValueException nothingValueException(String message) {
        ErrorReporter.report(message);
        return new KotlinNothingValueException();
    }

    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        // first is written before second, so readers must read them in that order; a null second
        // throws NullPointerException on unboxing.
        parcel.writeInt(first);
        parcel.writeInt(second);
    }

    @Override
    public StateHolder create(StateInitializer stateInitializer) {
        return StateHolders.create(stateInitializer, StateHolderFactory.Companion.DefaultHolder.INSTANCE);
    }
}
