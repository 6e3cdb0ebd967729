/*
 * Puts two zero-argument actions in one class and picks one by index. Index 0 returns the stored
 * target cast to a Rect. Any other index sends the toolbar back-navigation click event to a stored
 * callback and returns Unit.
 */
package app.action2;

import contracts.energy.MyContractsEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

public final class IndexedAction implements Function0 {
    public final int index;
    public final Object target;

    public IndexedAction(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (Rect) this.target;
            default:
                ((Function1) this.target).invoke(MyContractsEvent.OnToolbarBackNavIconClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
