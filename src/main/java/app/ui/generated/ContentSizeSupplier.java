/*
 * A no-argument callback that returns the result of moving the captured drawer's anchored state to
 * OPEN each time it is invoked.
 */
package app.ui.generated;

import kotlin.jvm.functions.Function0;

public final class ContentSizeSupplier implements Function0 {
    public final DrawerState drawerState;

    public ContentSizeSupplier(DrawerState drawerState) {
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        return this.drawerState.anchoredState().moveTo(DrawerTarget.OPEN);
    }
}
