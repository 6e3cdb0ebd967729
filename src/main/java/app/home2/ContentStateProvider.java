/*
 * Performs one of three actions on f(), chosen by kind. Kind 0 asks the HomeEffectHandler's
 * navigator to refresh the home screen. Kind 1 calls an optional stored action's f. Any other kind
 * builds a VisitNameRenderer from the VisitNameFragment's header RemoteConfig.
 */
package app.home2;

import app.visitname.nav.VisitNameRenderer;
import app.bootstrap.remote.RemoteConfig;
import eu.telmetix.shop.instore.quincy.ui.visitname.screen.VisitNameFragment;
import eu.telmetix.shop.presentation.home.HomeEffectHandler;
import kotlin.Unit;

public final class ContentStateProvider implements oj1.a_2 {
    public final int kind;
    public final Object target;

    public ContentStateProvider(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                VisitNameFragment fragment = (VisitNameFragment)this.target;
                // This branch returns the new renderer rather than Unit.INSTANCE; the headerLazy
                // value must be a RemoteConfig or the cast throws.
                return new VisitNameRenderer((RemoteConfig)fragment.headerLazy.getValue());
            }
            case 1: {
                oj1.a_2 action = (oj1.a_2)this.target;
                // A null target is allowed for kind 1: nothing runs and Unit.INSTANCE is still
                // returned.
                if (action != null) {
                    action.f();
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        HomeEffectHandler handler = (HomeEffectHandler)this.target;
        handler.navigator.refreshHome();
        return Unit.INSTANCE;
    }
}
