/*
 * No-argument callback that sends a ShowOnlyDifferences action to the intent executor. The action
 * carries the opposite of the captured state's show-differences enabled flag.
 */
package app.belneza;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleFavoriteAction implements Function0 {
    public final Function1 intentExecutor;
    public final BelneZaState.Content state;

    public ToggleFavoriteAction(Function1 function1, BelneZaState.Content content) {
        this.intentExecutor = function1;
        this.state = content;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.intentExecutor;
        // The flag comes from the state captured at construction. If enabled is true there, the
        // action carries false.
        function1.invoke(new BelneZaAction.ShowOnlyDifferences(!this.state.getShowDifferencesViewState().isEnabled()));
        return Unit.INSTANCE;
    }
}
