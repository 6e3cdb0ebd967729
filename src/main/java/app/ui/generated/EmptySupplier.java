/*
 * A no-argument callback that returns TextStyles.DEFAULT on every call.
 */
package app.ui.generated;

import kotlin.jvm.functions.Function0;

public final class EmptySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return TextStyles.DEFAULT;
    }
}
