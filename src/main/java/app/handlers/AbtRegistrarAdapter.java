/*
 * Supplies a component by passing the lookup to AbtRegistrar.a and returning its result. It also
 * carries two static helpers: one appends a boolean and then a string to a builder and returns the
 * whole text, and the other calls apply on the builder's target before storing a long value.
 */
package app.handlers;

import app.builders.ValueBuilder;
import app.components.ComponentCreator;
import app.components.ComponentLookup;

import com.google.firebase.abt.component.AbtRegistrar;

public final class AbtRegistrarAdapter implements ComponentCreator {
    public static String appendAndBuild(StringBuilder builder, boolean z, String s) {
        builder.append(z);
        builder.append(s);
        return builder.toString();
    }

    public static void applyAndSetValue(ValueBuilder builder, long l) {
        builder.getTarget().apply();
        builder.setValue(l);
    }

    @Override
    public Object create(ComponentLookup lookup) {
        return AbtRegistrar.a(lookup);
    }
}
