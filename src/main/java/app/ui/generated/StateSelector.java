/*
 * A two-argument saver callback that returns the drawer state's current swipe value as a
 * DrawerValue; the SaverScope is only cast.
 */
package app.ui.generated;

import kotlin.jvm.functions.Function2;

import saveable.SaverScope;

public final class StateSelector implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        return (DrawerValue) ((DrawerState) obj2).swipeState.currentValue.getValue();
    }
}
