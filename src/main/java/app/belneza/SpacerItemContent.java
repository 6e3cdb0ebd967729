/*
 * Lazy list item that renders a Divider with a modifier built by j_2.d. The value passed to j_2.d
 * is the item spacing of the ComponentDimens provided through LocalComponentDimens.
 */
package app.belneza;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import textutil.Divider;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import kotlin.Unit;

public final class SpacerItemContent implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        // The item scope is only null-checked; a null receiver throws here.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // The spacing is read from the composition local each time the body runs, so it
            // follows whatever ComponentDimens the surrounding tree provides at this point.
            float f = ((ComponentDimens) $composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getItemSpacing();
            Modifier modifierD = j_2.d(Modifier.Companion, f);
            Divider.render(modifierD, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
