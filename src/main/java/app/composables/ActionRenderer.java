/*
 * Renders one of two composable bodies, picked by kind. Kind 0 draws block content through
 * ContentScreens.content with an action callback. Kind 1 draws a confirm button for an
 * alternatives configuration with a click callback. Each constructor fixes kind and stores the
 * matching state and callback, and invoke casts them back to the types that constructor took.
 */
package app.composables;

import configurator.AlternativesState;
import app.configurator4.ProductOptionsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.blocks.BlockState;
import viewstate.ViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRenderer implements Function2 {
    /**
     * Picks the branch in invoke: the content constructor sets 0 and the configuration constructor
     * sets 1, and any value other than 0 takes the confirm-button branch.
     */
    public final int kind;
    public final ViewState state;
    public final Function callback;

    public ActionRenderer(AlternativesState.AlternativesConfiguration configuration, Function0 onClick) {
        kind = 1;
        state = configuration;
        this.callback = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    BlockState.Content content = (BlockState.Content) state;
                    Function1 onAction = (Function1) this.callback;
                    n1.j_2 composer = (n1.j_2) composerArg;
                    ((Integer) changedArg).getClass();
                    ContentScreens.content(content, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    AlternativesState.AlternativesConfiguration configuration = (AlternativesState.AlternativesConfiguration) state;
                    Function0 onClick = (Function0) this.callback;
                    n1.j_2 composer = (n1.j_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The button is drawn only when q returns true, called with changed & 1 and
                    // whether (changed & 3) != 2; changed 2 makes that second argument false,
                    // while 0 or 3 make it true; otherwise H is called.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        ProductOptionsKt.confirmButton(configuration, onClick, composer, 0);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The changed argument is accepted but not stored, so the content branch always passes
     * updateChangedFlags(1).
     */
    public ActionRenderer(BlockState.Content content, Function1 onAction, int changed) {
        kind = 0;
        state = content;
        this.callback = onAction;
    }
}
