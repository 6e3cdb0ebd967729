/*
 * Helpers for joining five strings into a StringBuilder and for writing a boolean through a tagged
 * adapter followed by a name.
 */
package app.shop.adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import bb.a_2;

import fb.g_2;

import java.io.IOException;

public final class StringConcatUtil {
    public static StringBuilder concat(String str, String str2, String str3, String str4, String str5) {
        // Returns the builder rather than a String, so callers can keep appending. A null first
        // part throws NullPointerException in the constructor, while later null parts append as
        // "null".
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void writeTagged(boolean z, a_2<Boolean> taggedAdapter, g_2 jsonWriter, CustomScalarAdapters customScalarAdapters, String str) throws IOException {
        // As in IndexedKeyUtil, the value is written before the name.
        taggedAdapter.a(jsonWriter, customScalarAdapters, z);
        jsonWriter.D(str);
    }
}
