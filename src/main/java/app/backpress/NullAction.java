/*
 * A no-argument function that reads BackPressLocals.LocalBackPress and then returns null.
 */
package app.backpress;

import app.functions2.t0_2;

import kotlin.jvm.functions.Function0;

public final class NullAction implements Function0 {
    @Override
    public final Object invoke() {
        t0_2 localBackPress = BackPressLocals.LocalBackPress;
        return null;
    }
}
