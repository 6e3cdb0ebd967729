/*
 * A no-argument callback that asks the sheet's confirmStateChange whether moving to Hidden is
 * allowed. If it is, the callback launches HideSheetCoroutine in the captured scope. It returns
 * true in both cases, so the result does not show whether a hide was started.
 */
package app.ui.generated;

import kotlin.jvm.functions.Function0;

import coroutines.AnimationScope;

import coroutines.CoroutineBuilders;

public final class SheetVisibilityAction implements Function0 {
    public final SheetState sheetState;
    public final AnimationScope scope;

    public SheetVisibilityAction(SheetState sheetState, AnimationScope animationScope) {
        this.sheetState = sheetState;
        this.scope = animationScope;
    }

    @Override
    public final Object invoke() {
        SheetState sheetState = this.sheetState;
        if (sheetState.swipeableState.confirmStateChange.invoke(SheetValue.Hidden).booleanValue()) {
            HideSheetCoroutine hideSheetCoroutine = new HideSheetCoroutine(sheetState, null);
            CoroutineBuilders.launch(this.scope, null, null, hideSheetCoroutine, 3);
        }
        return Boolean.TRUE;
    }
}
