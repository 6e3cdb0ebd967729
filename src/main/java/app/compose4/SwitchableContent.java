/*
 * Replays one of two composables by tag, and both share a modifier and a flag word. Tag 0 draws
 * PriceDecoration with content as a PriceStyle, and any other tag shows ErrorContent with content
 * as a Function0 callback. Because content is typed Object, the cast in each branch depends on the
 * tag chosen at construction.
 */
package app.compose4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import textutil.ChangedFlags;
import error.ErrorContentKt;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SwitchableContent implements Function2 {
    private final int tag;
    public final Object content;
    public final Modifier modifier;
    public final int changed;

    public SwitchableContent(Object content, Modifier modifier, int changed, int tag) {
        this.tag = tag;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0 -> {
                PriceComposablesKt.PriceDecoration(
                    (PriceStyle) content,
                    modifier,
                    (Composer) composer,
                    ChangedFlags.update(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            default -> {
                // ErrorContent takes the updated flags first and the callback last, the reverse of
                // PriceDecoration's order.
                ErrorContentKt.ErrorContent(
                    ChangedFlags.update(this.changed | 1),
                    modifier,
                    (Composer) composer,
                    (Function0) content
                );
                return Unit.INSTANCE;
            }
        }
    }
}
