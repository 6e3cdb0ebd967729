/*
 * Lazy list item content that renders a Divider. Its modifier comes from j_2.o, given the
 * ScreenWidthFactor value read for the current composer.
 */
package app.belneza;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import textutil.Divider;
import kotlin.Unit;

public final class ProductDetailsTopPadding implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        // A null receiver throws here; the scope is not used after this check.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // If the composer may skip and the changed bits show no change, the group is skipped and
        // the earlier divider stays.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            float fScreenWidthFactor = ReviewComposables.ScreenWidthFactor($composer);
            Modifier modifierO = j_2.o(Modifier.Companion, fScreenWidthFactor);
            Divider.render(modifierO, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
