/*
 * A Function2 on a Composer that renders one of two screens, picked by the id given at
 * construction. Id 0 casts state and callback to an EvmeDorUiState and a Function1 for
 * EvmeDorScreen. Any other id casts them to a Norton ready view state and a Function0 for
 * NortonState. The caller must pair the id with a matching state and callback, or invoke fails
 * with ClassCastException.
 */
package app.ui.lambdas;

import textutil.ComposeUtils;

import evmedor.EvmeDorUiState;

import core.Payload;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import norton.NortonContract;

import nortonui.NortonStateKt;

import androidx.compose.runtime.Composer;

import state.UiState;

public final class ComposeLambdaSwitch implements Function2 {
    public final UiState state;
    public final Payload callback;

    public final int $$changed;
    public final int switchId;

    public ComposeLambdaSwitch(UiState state, Payload callback, int changed, int id) {
        switchId = id;
        this.state = state;
        this.callback = callback;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0: {
                EvmeDorUiState uiState = (EvmeDorUiState) state;
                Function1 onEvent = (Function1) callback;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass the stored changed bits with the lowest bit set, so 6 becomes
                // 7.
                int i = ComposeUtils.updateChangedFlags($$changed | 1);
                EvmeDorScreenKt.EvmeDorScreen(uiState, onEvent, c, i);
                return Unit.INSTANCE;
            }
            default: {
                NortonContract.ViewState.Ready uiState = (NortonContract.ViewState.Ready) state;
                Function0 onEvent = (Function0) callback;
                Composer c = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposeUtils.updateChangedFlags($$changed | 1);
                NortonStateKt.NortonState(uiState, onEvent, c, i);
                return Unit.INSTANCE;
            }
        }
    }
}
