/*
 * Composable body that turns one event handler into four zero-argument callbacks and renders
 * ConsentsPage with the consent view state. Each callback is built from onAction and stored in the
 * composer's remember slots. It is reused across recompositions until the handler changes, so the
 * page receives stable lambdas. The four slot reads must run in this fixed order on every pass,
 * because the composer matches remembered values by position.
 */
package app.consent2;

import app.consent2.state.ConsentViewState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.secondchance.ui.FactoryProvider;

import kotlin.Unit;

public final class ConsentActionsScreen implements Function2 {
    public final ConsentViewState model;
    public final Function1 onAction;

    public ConsentActionsScreen(ConsentViewState consentViewState, Function1 function1) {
        this.model = consentViewState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping; in
        // that case the group already in place is kept as it is.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function1 function1 = this.onAction;
            // each callback is remembered and only rebuilt when the handler changes
            boolean changedFirst = composer.changed(function1);
            Object first = composer.rememberedValue();
            // The empty sentinel marks a slot that has never been written, so each callback is
            // created on the first composition even when the handler itself is unchanged.
            Object empty = Composer.Companion.getEmpty();
            if (changedFirst || first == empty) {
                first = new FactoryProvider(2, function1);
                composer.updateRememberedValue(first);
            }
            Function0 function0A = (Function0) first;
            boolean changedSecond = composer.changed(function1);
            Object second = composer.rememberedValue();
            if (changedSecond || second == empty) {
                second = new ConsentNavigationAction(0, function1);
                composer.updateRememberedValue(second);
            }
            Function0 function0A2 = (Function0) second;
            boolean changedThird = composer.changed(function1);
            Object third = composer.rememberedValue();
            if (changedThird || third == empty) {
                third = new ConsentSettingsAction(0, function1);
                composer.updateRememberedValue(third);
            }
            Function0 function0A3 = (Function0) third;
            boolean changedFourth = composer.changed(function1);
            Object fourth = composer.rememberedValue();
            if (changedFourth || fourth == empty) {
                fourth = new ConsentPolicyAction(0, function1);
                composer.updateRememberedValue(fourth);
            }
            Function0 function0A4 = (Function0) fourth;
            // The callbacks map in order to ConsentsPage's four Function0 parameters: the
            // page-level factory, then the navigation, settings and policy actions.
            ConsentsScreenKt.ConsentsPage(this.model, function0A, function0A2, function0A3, function0A4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
