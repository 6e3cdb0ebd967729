/*
 * Refreshes the home screen on each f() call by calling refreshHome on the HomeEffectHandler's
 * navigator, then returns Unit.INSTANCE.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeEffectHandler;
import kotlin.Unit;

public final class ReloadAction implements oj1.a_2 {
    public final HomeEffectHandler controller;

    public ReloadAction(HomeEffectHandler homeEffectHandler) {
        this.controller = homeEffectHandler;
    }

    @Override
    public final Object f() {
        this.controller.navigator.refreshHome();
        return Unit.INSTANCE;
    }
}
