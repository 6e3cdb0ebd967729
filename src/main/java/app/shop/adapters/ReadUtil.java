/*
 * Reads a custom scalar from JSON through the adapter registered for its type. read looks up the
 * response adapter in the first CustomScalarAdapters and passes it through bb.b_2.b. It then wraps
 * the JsonReader with f_2.of and reads with the second CustomScalarAdapters. The other five
 * methods forward to read with identical arguments, so any change to read changes all of them.
 */
package app.shop.adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.CustomScalarType;

import com.apollographql.apollo3.api.json.JsonReader;

import fb.f_2;

import java.io.IOException;

public final class ReadUtil {
    @SuppressWarnings("unchecked")
    public static <T> T read(CustomScalarAdapters customScalarAdapters, CustomScalarType scalarType, JsonReader jsonReader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        // The result is cast to T without a check. Because of erasure, a mismatch between T and
        // the adapter's output shows up as a ClassCastException where the caller uses the value,
        // not here.
        return (T) bb.b_2.b(customScalarAdapters.responseAdapterFor(scalarType)).b(f_2.of(jsonReader), customScalarAdapters2);
    }

    // The same read under the other names that the adapters call it by.
    public static Object readFragment(CustomScalarAdapters customScalarAdapters, CustomScalarType scalarType, JsonReader jsonReader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        return read(customScalarAdapters, scalarType, jsonReader, customScalarAdapters2);
    }

    public static Object readScalar(CustomScalarAdapters customScalarAdapters, CustomScalarType scalarType, JsonReader jsonReader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        return read(customScalarAdapters, scalarType, jsonReader, customScalarAdapters2);
    }

    public static Object readCustomScalar(CustomScalarAdapters customScalarAdapters, CustomScalarType scalarType, JsonReader jsonReader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        return read(customScalarAdapters, scalarType, jsonReader, customScalarAdapters2);
    }

    /**
     * This method has no null handling of its own; any null result is whatever the adapter for the
     * type produces.
     */
    public static Object readNullable(CustomScalarAdapters customScalarAdapters, CustomScalarType scalarType, JsonReader jsonReader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        return read(customScalarAdapters, scalarType, jsonReader, customScalarAdapters2);
    }

    public static Object readNullableType(CustomScalarAdapters customScalarAdapters, CustomScalarType scalarType, JsonReader jsonReader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        return read(customScalarAdapters, scalarType, jsonReader, customScalarAdapters2);
    }
}
