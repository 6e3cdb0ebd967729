/*
 * Bundles two captured objects and a type code so one Function1 class can serve two callbacks.
 * Type 0 handles an overlay being dismissed, and any other type reacts to a side effect by opening
 * a link. Both captured objects are cast inside invoke according to the type, so a type that does
 * not match what was passed to the constructor fails with ClassCastException only when the
 * callback runs.
 */
package app.textselection;

import android.content.Context;

import app.overlay.OverlayHandle;
import app.profile.ProfileNavigator;
import app.sideeffect.SideEffect;
import eu.telmetix.shop.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionEffectHandler implements Function1 {
    public final int type;
    public final Object action;
    public final Object f;

    public ActionEffectHandler(Object action, Object f, int type) {
        this.type = type;
        this.action = action;
        this.f = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                Function0 onDismiss = (Function0) this.action;
                Function0 shouldClose = (Function0) this.f;
                OverlayHandle handle = (OverlayHandle) obj;
                onDismiss.invoke();
                // onDismiss has already run by this point. The handle is closed unless shouldClose
                // exists and returns false, so a null shouldClose means always close.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    handle.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.action;
                ProfileNavigator navigator = (ProfileNavigator) this.f;
                SideEffect sideEffect = (SideEffect) obj;
                // Only Energy side effects have an effect: the navigator opens the link under the
                // localized energy label. Every other side effect falls through and returns Unit.
                if (sideEffect instanceof SideEffect.Energy) {
                    String link = ((SideEffect.Energy) sideEffect).link;
                    String label = context.getString(R.string.telmetix_energy);
                    navigator.open(label, link);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
