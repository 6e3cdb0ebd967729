/*
 * Chooses which coroutines to start for a sheet from its current value and its anchors, and
 * launches them on the captured scope.
 */
package app.ui;

import kotlin.Unit;
import app.coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function0;

public final class SheetExpandAction implements Function0 {
    public final Identified sheet;

    public final app.coroutines.AnimationScope scope;

    public final app.sheet.SheetState sheetState;

    public final Function0 onHidden;
    public SheetExpandAction(Identified sheet, app.coroutines.AnimationScope scope, app.sheet.SheetState sheetState, Function0 onHidden) {
        this.sheet = sheet;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
    }
    @Override
    public Object invoke() {
        Identified sheet = this.sheet;
        SheetValue value = (SheetValue) sheet.state.currentValue.getValue();
        SheetValue expanded = SheetValue.Expanded;
        app.coroutines.AnimationScope scope = this.scope;
        // Only when the sheet is Expanded and its anchors include PartiallyExpanded are two
        // coroutines started one after the other, one on sheetState and one on sheet; onHidden is
        // not attached in this branch.
        if (value == expanded && sheet.state.anchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
            CoroutineBuilders.launch(scope, null, null, new SheetExpandCoroutine(this.sheetState, null), 3);
            CoroutineBuilders.launch(scope, null, null, new SheetSettleCoroutine(sheet, null), 3);
        } else {
            // Every other case runs the fallback coroutine and, on its completion, an
            // EventDispatcher built with onHidden.
            CoroutineBuilders.launch(scope, null, null, new SheetFallbackCoroutine(sheet, null), 3).onCompletion(new app.explanation.EventDispatcher(3, this.onHidden));
        }
        return Unit.INSTANCE;
    }
}
