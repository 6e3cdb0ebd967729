/*
 * Composable callback that Compose invokes with a Composer and a changed mask, where the kind
 * chosen at construction decides which screen function receives the stored state and callback.
 * Kind 0 renders ProductOptionsKt.ConfirmButton, and every other value renders
 * PickupOrderScreenKt.PickupOrderContent.
 */
package app.configurator4;

import textutil.ComposeUtils;

import app.lang.Function;
import kotlin.Unit;

import app.configuration.SummaryContent;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pickup.model.PickupOrderUiState;
import app.pickup.ui.PickupOrderScreenKt;
import app.state.UiState;

public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke; only 0 is matched, so for example kind 1 or 7 both reach the
     * pickup branch.
     */
    public final int kind;
    public final UiState state;
    public final Function callback;

    public DispatchLambda(UiState state, Function callback,
            int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        switch (this.kind) {
            case 0: {
                {
                    // State and callback are cast to the types this branch needs, so a mismatch
                    // with kind throws ClassCastException.
                    SummaryContent.AlternativesConfiguration it = (SummaryContent.AlternativesConfiguration) this.state;
                    Function0 event = (Function0) this.callback;
                    ((Integer) $changed).intValue();
                    // The incoming changed value is unboxed and dropped; the call receives
                    // updateChangedFlags(1) instead.
                    ProductOptionsKt.ConfirmButton(it, event,
                        (Composer) $composer,
                        ComposeUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            }
            default: {
                {
                    PickupOrderUiState it = (PickupOrderUiState) this.state;
                    Function1 event = (Function1) this.callback;
                    ((Integer) $changed).intValue();
                    PickupOrderScreenKt.PickupOrderContent(it, event,
                        (Composer) $composer,
                        ComposeUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
