/*
 * Replays one of two composables by tag. Tag 0 renders ExcludedVatPrice from an excluded-VAT
 * state, a style and a modifier, while any other tag calls Block on a PrivacySettingsRoute with a
 * block state and a Function1. The three Object fields are cast on each call, so their types must
 * match the tag chosen at construction.
 */
package app.compose4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import textutil.ChangedFlags;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.privacy.PrivacySettingsRoute;
import app.order.cookies.PrivacySettingsBlockState;
import androidx.compose.runtime.Composer;

public final class PriceStyleContent implements Function2 {
    /**
     * 0 picks the excluded-VAT price; every other value picks the privacy settings block.
     */
    private final int tag;
    public final Object state;
    public final Object style;
    public final Object modifier;
    public final int changed;

    public PriceStyleContent(Object state, Object style, Object modifier, int changed, int tag) {
        this.tag = tag;
        this.state = state;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0 -> {
                PriceComposablesKt.ExcludedVatPrice(
                    (PriceViewState.ExcludedVat) state,
                    (PriceStyle) style,
                    (Modifier) modifier,
                    (Composer) composer,
                    ChangedFlags.update(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            // Here state is the receiver of Block rather than an argument, style is the block
            // state, and modifier holds the callback.
            default -> {
                ((PrivacySettingsRoute) state).Block(
                    (PrivacySettingsBlockState) style,
                    (Function1) modifier,
                    (Composer) composer,
                    ChangedFlags.update(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
