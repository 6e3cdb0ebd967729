package app.shop.adapters;

import app.analytics.core.b0_2;

import app.analytics.core.c0_2;

import fb.f_2;

import java.io.IOException;

public final class ReadUtil {
    public static Object read(b0_2 customScalarAdapters, c0_2 scalarType, f_2 jsonReader, b0_2 customScalarAdapters2) throws IOException {
        // Looks up the adapter for the scalar type in the first adapter set, then reads with the
        // second set.
        return bb.b_2.b(customScalarAdapters.e(scalarType)).b(jsonReader, customScalarAdapters2);
    }
}
