/*
 * Zero-argument callback that, each time it runs, reads the URL string from nameState and passes
 * it to onSave; the value is taken at call time, not at construction.
 */
package app.textlink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.buttonstate.LinkButtonViewState;
import kotlin.Unit;

public final class SaveNameAction implements Function0 {
    public final Function1 onSave;
    public final LinkButtonViewState nameState;

    public SaveNameAction(LinkButtonViewState nameState, Function1 onSave) {
        this.onSave = onSave;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        String it = this.nameState.getUrl();
        this.onSave.invoke(it);
        return Unit.INSTANCE;
    }
}
