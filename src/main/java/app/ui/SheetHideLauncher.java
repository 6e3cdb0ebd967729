/*
 * Starts SheetHideCoroutine only if the sheet state's confirmValueChange accepts Hidden, and
 * attaches a SheetHiddenHandler holding onHidden to run when that coroutine completes.
 */
package app.ui;

import kotlin.Unit;
import app.coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function0;

public final class SheetHideLauncher implements Function0 {
    public final Identified sheet;

    public final app.coroutines.AnimationScope scope;

    public final Function0 onHidden;
    public SheetHideLauncher(Identified sheet, Function0 onHidden, app.coroutines.AnimationScope scope) {
        this.sheet = sheet;
        this.scope = scope;
        this.onHidden = onHidden;
    }
    @Override
    public Object invoke() {
        Identified sheet = this.sheet;
        // A false answer returns at once, so neither the coroutine nor onHidden runs.
        if (((Boolean) sheet.state.confirmValueChange.invoke(SheetValue.Hidden)).booleanValue()) {
            SheetHideCoroutine hideCoroutine = new SheetHideCoroutine(sheet, null);
            app.coroutines.AnimationScope scope = this.scope;
            CoroutineBuilders.launch(scope, null, null, hideCoroutine, 3).onCompletion(new SheetHiddenHandler(sheet, this.onHidden, 0));
        }
        return Unit.INSTANCE;
    }
}
