/*
 * Formats a distance given in metres into a short label, and builds the exception for a missing
 * JSON field. INSTANCE is built with the int constructor, which ignores its argument.
 */
package app.analytics.core;

import app.cache.util.StringConcat;

import com.apollographql.apollo3.api.json.JsonReader;

import com.apollographql.apollo3.exception.ApolloException;


import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceFormatter {
    public static final DistanceFormatter INSTANCE = new DistanceFormatter(0);

    public DistanceFormatter() {}

    /**
     * Values always round up. Below 1000, 999.2 gives "1000 m". Below 10000, 1234 gives
     * ceil(12.34)/10 = 1.3, shown as "1,3 km" because the separator is forced to a comma while the
     * other symbols follow the default locale. At 10000 and above, 12001 gives "13 km".
     */
    public static String formatDistance(float f) {
        if (f < 1000.0d) {
            return ((int) Math.ceil(f)) + " m";
        }
        if (f < 10000.0d) {
            double kilometers = Math.ceil(f / 100.0d) / 10;
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setDecimalSeparator(',');
            return StringConcat.concat(new DecimalFormat("0.0", symbols).format(kilometers), " km");
        }
        return ((int) Math.ceil(f / 1000.0d)) + " km";
    }

    /**
     * Never returns normally. The generic return type only lets callers use it where a value is
     * expected. The message names the field and the reader's current path.
     */
    @androidx.annotation.NonNull public static final <T> T throwMissingField(JsonReader jsonReader, String str) {
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        StringBuilder builder = app.activity.StringConcat.concat("Field '", str, "' is missing or null at path ");
        builder.append(jsonReader.getPath());
        String message = builder.toString();
        Intrinsics.checkNotNullParameter(message, "message");
        throw new ApolloException(message, null);
    }

    @androidx.annotation.NonNull public static final <T> T missingField(JsonReader jsonReader, String str) {
        return throwMissingField(jsonReader, str);
    }

    public DistanceFormatter(int i) {}
}
