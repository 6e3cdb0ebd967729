/*
 * Calls CartPresenter.Render again with the captured uiState, onEvent and flags, using the
 * Composer from the first argument; the second argument is ignored and Unit is returned.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class CartContentRenderer implements Function2 {
    public final CartPresenter $presenter;
    public final CartUiState $uiState;
    public final Function1 $onEvent;
    public final int $$changed;

    public CartContentRenderer(CartPresenter presenter, CartUiState uiState, Function1 onEvent, int changed) {
        this.$presenter = presenter;
        this.$uiState = uiState;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on before ComposeUtils.updateChangedFlags adjusts the captured flags, so
        // captured 4 goes in as 5.
        int changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        this.$presenter.Render(this.$uiState, this.$onEvent, composer, changed);
        return Unit.INSTANCE;
    }
}
