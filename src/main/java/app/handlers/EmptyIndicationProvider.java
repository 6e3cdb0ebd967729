package app.handlers;

import app.functions2.LocalProvider;

import app.functions3.Lambda0;

/**
 * Always supplies the empty indication.
 */
public final class EmptyIndicationProvider implements Lambda0 {
    @Override
    public final Object invoke() {
        LocalProvider local = androidx.compose.foundation.f_2.a;
        EmptyIndication indication = EmptyIndication.INSTANCE;
        return indication;
    }
}
