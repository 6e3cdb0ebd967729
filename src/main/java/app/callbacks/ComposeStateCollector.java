/*
 * Recomposes PromoLabelContent with the captured label state, icon state and modifier, using the
 * Composer passed as the first argument. The Integer second argument is unboxed and otherwise
 * unused. Flags always come from updateChangedFlags(1), and the trailing int constructor argument
 * is not stored.
 */
package app.callbacks;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.promo.viewstate.PromoIconViewState;
import app.promo.viewstate.PromoLabelViewState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ComposeStateCollector implements Function2 {
    public final PromoLabelViewState labelState;
    public final PromoIconViewState iconState;
    public final Modifier modifier;

    public ComposeStateCollector(PromoLabelViewState state, PromoIconViewState promoIconViewState, Modifier modifier, int unused) {
        this.labelState = state;
        this.iconState = promoIconViewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        PromoLabelContent.content(this.labelState, this.iconState, this.modifier, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
