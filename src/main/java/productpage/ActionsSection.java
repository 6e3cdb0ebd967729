/*
 * Composable body that wraps one ConfirmationViewEvent callback into four click handlers and
 * renders DordeLioScreen with the stored state and those handlers. For each handler, the value
 * from composer.A is reused unless composer.N(events) is true or that value equals
 * Composer.Companion.getEmpty(). In either of those cases a new handler is created and passed to
 * composer.s. Every handler captures the same callback, so all four are rebuilt together when the
 * callback changes.
 */
package productpage;

import androidx.compose.runtime.Composer;

import app.ui.ClickAction;
import app.ui2.ActionDispatcher;
import app.visit3.ConfirmationViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import visit.state.DordeLioBlockState;

public class ActionsSection implements Function2<Composer, Integer, Object> {
    public final DordeLioBlockState viewModel;
    public final Function1<ConfirmationViewEvent, Unit> callbacks;

    public ActionsSection(DordeLioBlockState viewModel, Function1<ConfirmationViewEvent, Unit> callbacks) {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Composer composer, Integer num) {
        int changed = num;

        if (composer.q(changed & 1, (changed & 3) != 2)) {

    		Function1<ConfirmationViewEvent, Unit> events = this.callbacks;
    		boolean changedInvalidate = composer.N(events);
    		Object rememberedValue = composer.A();
    		// The empty marker is fetched once and compared against all four reads.
    		Object rememberedValue2 = Composer.Companion.getEmpty();
    		if (changedInvalidate || rememberedValue == rememberedValue2) {
    			// onPrimary sends BackIconClicked through NavigateAction kind 0.
    			rememberedValue = new NavigateAction(0, events);
    			composer.s(rememberedValue);
    		}
    		Function0 onPrimary = (Function0) rememberedValue;
    		boolean changedInvalidate2 = composer.N(events);
    		Object rememberedValue3 = composer.A();
    		if (changedInvalidate2 || rememberedValue3 == rememberedValue2) {
    			// ClickAction and ActionDispatcher receive the integer tags 2 and 1 along with the
    			// callback.
    			rememberedValue3 = new ClickAction(2, events);
    			composer.s(rememberedValue3);
    		}
    		Function0 onSecondary = (Function0) rememberedValue3;
    		boolean changedInvalidate3 = composer.N(events);
    		Object rememberedValue4 = composer.A();
    		if (changedInvalidate3 || rememberedValue4 == rememberedValue2) {
    			rememberedValue4 = new ActionDispatcher(1, events);
    			composer.s(rememberedValue4);
    		}
    		Function0 onTertiary = (Function0) rememberedValue4;
    		boolean changedInvalidate4 = composer.N(events);
    		Object rememberedValue5 = composer.A();
    		if (changedInvalidate4 || rememberedValue5 == rememberedValue2) {
    			// onQuaternary sends ConfirmationButtonClicked through DismissAction.
    			rememberedValue5 = new DismissAction(events);
    			composer.s(rememberedValue5);
    		}
    		Function0 onQuaternary = (Function0) rememberedValue5;
    		// DordeLioScreen gets a null modifier and changed flags of 0.
    		DordeLioKt.DordeLioScreen(this.viewModel, onPrimary, onSecondary, onTertiary, onQuaternary, null, composer, 0);

        } else {

    		composer.H();

        }
        return Unit.INSTANCE;
    }
}
