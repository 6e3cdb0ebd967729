package app.textlink;

import app.functions3.Function0;
import app.functions3.Function1;
import app.ui.buttonstate.LinkButtonViewState;
import lang.Unit;

/**
 * Hands the url currently held by nameState to onSave when invoked.
 */
public final class SaveNameAction implements Function0 {
    public final Function1 onSave;
    public final LinkButtonViewState nameState;

    public SaveNameAction(LinkButtonViewState nameState, Function1 onSave) {
        this.onSave = onSave;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time, not at construction, so later edits are seen.
        String it = this.nameState.url;
        this.onSave.invoke(it);
        return Unit.INSTANCE;
    }
}
