package app.shop.adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.CustomScalarType;

import fb.f_2;

import java.io.IOException;

public final class ReadUtil {
    public static Object read(CustomScalarAdapters customScalarAdapters, CustomScalarType scalarType, f_2 jsonReader, CustomScalarAdapters customScalarAdapters2) throws IOException {
        // Looks up the adapter for the scalar type in the first adapter set, then reads with the
        // second set.
        return bb.b_2.b(customScalarAdapters.responseAdapterFor(scalarType)).b(jsonReader, customScalarAdapters2);
    }
}
