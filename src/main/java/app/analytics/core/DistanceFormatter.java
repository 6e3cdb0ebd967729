package app.analytics.core;

import activity.StringConcat;

import cache.BuilderConcat;

import com.apollographql.apollo.exception.NullOrMissingField;
import com.google.android.gms.internal.measurement.hc_2;

import textutil.f2_2;
import textutil.i0_2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public final class DistanceFormatter implements i0_2 {
    public static final DistanceFormatter INSTANCE = new DistanceFormatter(0);

    public DistanceFormatter() {}

    /**
     * Under 1000 m rounds up to whole metres; under 10 km rounds up to a tenth, so 1234 becomes
     * "1,3 km"; above rounds up to whole km.
     */
    public static String formatDistance(float f) {
        if (f < 1000.0d) {
            return ((int) Math.ceil(f)) + " m";
        }
        if (f < 10000.0d) {
            double kilometers = Math.ceil(f / 100.0d) / 10;
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            // The comma separator is forced regardless of locale.
            symbols.setDecimalSeparator(',');
            return StringConcat.concat(new DecimalFormat("0.0", symbols).format(kilometers), " km");
        }
        return ((int) Math.ceil(f / 1000.0d)) + " km";
    }

    public static final void throwMissingField(fb.f_2 jsonReader, String str) {
        pj1.k_2.h(jsonReader, "jsonReader");
        // The reader's path is appended so the missing field can be located.
        StringBuilder builder = BuilderConcat.concat("Field '", str, "' is missing or null at path ");
        builder.append(jsonReader.n());
        String message = builder.toString();
        pj1.k_2.h(message, "message");
        throw new NullOrMissingField(message, null);
    }

    @Override
    public Object zza() {
        List ignored = f2_2.a;
        return hc_2.b.get().g();
    }

    public DistanceFormatter(int i) {}
}
