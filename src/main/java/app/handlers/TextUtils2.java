package app.handlers;

import app.analytics.core.GraphQLObjectType;
import app.analytics.core.NonNullType;
import app.analytics.core.TypeHelper;
import app.graphics.ContentColor;
import app.tasks.Task;

public final class TextUtils2 implements Task {
    /**
     * Builds a non-null list of non-null elements of the given type.
     */
    public static NonNullType nonNullList(GraphQLObjectType type) {
        return TypeHelper.notNull(TypeHelper.list(TypeHelper.notNull(type)));
    }

    /**
     * Appends the color text first and then the suffix.
     */
    public static void appendFormatted(long color, String suffix, StringBuilder builder) {
        builder.append((Object) ContentColor.asString(color));
        builder.append(suffix);
    }

    @Override
    public void run() {
    }
}
