/*
 * Takes a Float, starts a SheetOffsetCoroutine for the sheet with that value on the captured
 * scope, and registers a SheetOffsetCallback with onSettled to run on its completion.
 */
package app.ui;

import kotlin.Unit;
import app.coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetOffsetUpdater implements Function1 {
    public final app.coroutines.AnimationScope scope;

    public final Identified sheet;

    public final Function0 onSettled;
    /**
     * The constructor takes scope last even though the field comes first; callers must pass sheet,
     * onSettled and then scope.
     */
    public SheetOffsetUpdater(Identified sheet, Function0 onSettled, app.coroutines.AnimationScope scope) {
        this.scope = scope;
        this.sheet = sheet;
        this.onSettled = onSettled;
    }
    @Override
    public Object invoke(Object arg1) {
        float floatValue = ((Float) arg1).floatValue();
        Identified sheet = this.sheet;
        SheetOffsetCoroutine offsetCoroutine = new SheetOffsetCoroutine(sheet, floatValue, null);
        app.coroutines.AnimationScope scope = this.scope;
        CoroutineBuilders.launch(scope, null, null, offsetCoroutine, 3).onCompletion(new SheetOffsetCallback(sheet, this.onSettled));
        return Unit.INSTANCE;
    }
}
