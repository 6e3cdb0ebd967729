/*
 * Composable body with no content: it returns Unit after doing nothing or calling skipToGroupEnd,
 * depending on what shouldExecute returns.
 */
package app.productcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeNoOpLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The first argument is false only when the low two bits of changed equal 2; e.g. changed
        // 2 gives false and changed 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // nothing to compose
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
