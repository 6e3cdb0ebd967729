/*
 * Helpers for building text keys and for writing integer values through Apollo JSON adapters.
 */
package app.shop.adapters;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public final class IndexedKeyUtil {
    public static String formatKey(int i, int i2, int i3, String str, String str2) {
        // The first int is only the builder's initial capacity and is not part of the text;
        // formatKey(16, 2, 5, "a", "b") returns "a2b5".
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static void writeIndexed(int i, Adapter<? super Integer> indexedAdapter, JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, String str) throws IOException {
        // The value is written before the name, so str names the next JSON entry, not this value.
        indexedAdapter.toJson(jsonWriter, customScalarAdapters, i);
        jsonWriter.name(str);
    }
}
