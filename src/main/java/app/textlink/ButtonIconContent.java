/*
 * Renders the inside of a button as a column-scoped composable: a single label for config.iconRes,
 * with a modifier built from the large spacing of the current ComponentDimens. The Composer and
 * the changed bits arrive through invoke, and when they allow it the group is skipped rather than
 * recomposed.
 */
package app.textlink;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.labeltext.LabelTextKt;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.ui.buttonstate.IconButtonViewState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;

public final class ButtonIconContent implements Function3 {
    public final IconButtonViewState config;

    public ButtonIconContent(IconButtonViewState config) {
        this.config = config;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ColumnScope $this$Button = (ColumnScope) o;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The first argument is false only when changed & 0x11 equals 16, for example changed =
        // 0x10, which lets the composer skip; changed = 0x00 or 0x11 forces the body to run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            int iconRes = this.config.iconRes;
            // The spacing comes from the LocalComponentDimens composition local, so a different
            // ComponentDimens provided higher in the tree changes the gap.
            ComponentDimens utils = (ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens);
            Modifier gap = j_2.k(Modifier.Companion, utils.getSpacingLarge());
            LabelTextKt.LabelText(iconRes, gap, null, composer, 0, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
