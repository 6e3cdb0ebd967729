/*
 * Picks one of two composables by the kind fixed at construction. Kind 0 renders contact options
 * from a ContactOptions state and a callback. Any other kind renders the recommendations screen
 * from a configurator store and a product navigator. Both untyped fields are cast on every call,
 * so the objects given to the constructor must match the kind.
 */
package app.chat.bot;

import app.checkout.lambdas.RecommendationsKt;
import configurator.store.ConfiguratorStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ContactState;
import app.productnavigation.ProductNavigator;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class DualLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DualLambda(int unused, int kind, Object left, Object right) {
        this.kind = kind;
        this.first = left;
        this.second = right;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 is tested; 1, 2 or any other value all take the default branch.
        switch (kind) {
            case 0: {
                ContactState.ContactOptions contactOptions = (ContactState.ContactOptions) first;
                Function1 function1 = (Function1) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // No flags are captured here, so the constant 1 is always what reaches
                // updateChangedFlags.
                int changed = ComposeUtils.updateChangedFlags(1);
                ContactOptionsKt.ContactOptions(contactOptions, function1, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                ConfiguratorStore configuratorStore = (ConfiguratorStore) first;
                ProductNavigator productNavigator = (ProductNavigator) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = ComposeUtils.updateChangedFlags(1);
                RecommendationsKt.Screen(configuratorStore, productNavigator, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
