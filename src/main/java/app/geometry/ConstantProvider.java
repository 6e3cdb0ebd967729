/*
 * Supplier that returns the static TextStyles.textStyleSource field as it stands at each invoke
 * call.
 */
package app.geometry;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {

    @Override
    public final Object invoke() {
        return TextStyles.textStyleSource;
    }
}
