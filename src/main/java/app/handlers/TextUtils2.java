/*
 * Static helpers for Apollo compiled types and for color text, plus an empty Runnable. Each of the
 * four wrapper methods returns exactly what nonNullList returns.
 */
package app.handlers;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledType;
import app.analytics.core.TypeHelper;
import app.graphics.ContentColor;

public final class TextUtils2 implements Runnable {
    public static CompiledNotNullType nonNullList(CompiledType type) {
        // Applies TypeHelper.notNull to the type, wraps that in TypeHelper.list, and applies
        // notNull again to the list.
        return TypeHelper.notNull(TypeHelper.list(TypeHelper.notNull(type)));
    }

    /**
     * nonNullList under the names that its other callers give it.
     */
    public static CompiledNotNullType nonNullListOf(CompiledType type) {
        return nonNullList(type);
    }

    public static CompiledNotNullType transformBb(CompiledType type) {
        return nonNullList(type);
    }

    public static CompiledNotNullType transformType(CompiledType type) {
        return nonNullList(type);
    }

    public static CompiledNotNullType toNonNullType(CompiledType type) {
        return nonNullList(type);
    }

    public static void appendFormatted(long color, String suffix, StringBuilder builder) {
        // The color's text form goes into the builder before the suffix.
        builder.append((Object) ContentColor.asString(color));
        builder.append(suffix);
    }

    @Override
    public void run() {
    }
}
