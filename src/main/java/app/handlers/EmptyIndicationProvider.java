/*
 * Returns the EmptyIndication singleton on every call, so each caller receives the same shared
 * instance.
 */
package app.handlers;

import app.functions2.LocalProvider;

import kotlin.jvm.functions.Function0;

public final class EmptyIndicationProvider implements Function0 {
    @Override
    public final Object invoke() {
        LocalProvider local = androidx.compose.foundation.f_2.a;
        EmptyIndication indication = EmptyIndication.INSTANCE;
        return indication;
    }
}
