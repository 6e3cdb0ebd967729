/*
 * Click handler that sends the single LorveTecAction.ContinueClicked instance to the captured
 * onItemClick callback on each invoke, then returns Unit.
 */
package app.ui.grid;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lorvetec.viewmodel.LorveTecAction;

public final class DefaultClickAction implements Function0 {
    public final Function1 onItemClick;


    public DefaultClickAction(Function1 function1) {
        this.onItemClick = function1;
    }


    @Override
    public final Object invoke() {
        onItemClick.invoke(LorveTecAction.ContinueClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
