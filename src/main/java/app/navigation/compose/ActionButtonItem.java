/*
 * Renders one lazy-list row: a checkbox whose checked flag comes from the order state and whose
 * click handler is cached in the composer. The handler is an EventTrackingTask built from onAction
 * and that state, and it is rebuilt only when either of them changes. As a Function3 it takes the
 * item scope, the Composer and the change flags, and returns Unit.
 */
package app.navigation.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import app.checkbox.CheckboxViewState;
import app.product.section.CheckboxKt;
import kotlin.Unit;
import app.delivery.OrderMockState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.analytics3.EventTrackingTask;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

public final class ActionButtonItem implements Function3 {
    public final OrderMockState.Content appState;
    public final Function1 onAction;

    public ActionButtonItem(Function1 function1, OrderMockState.Content content) {
        this.appState = content;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        LazyItemScope boxScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$item");
        // With flags 16, (16 & 17) == 16 makes the first argument false, so the composer may skip
        // and skipToGroupEnd runs. Flags 0 or 17 give true and the body composes.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ProvidableCompositionLocal localDimens = ComponentDimensDefaults.LocalComponentDimens;
            float top = ((ComponentDimens) composer.consume(localDimens)).getSpacingSmall();
            float start = ((ComponentDimens) composer.consume(localDimens)).getSpacingSmall();
            Modifier padding = PaddingKt.j(Modifier.Companion, start, top, 0.0f, 0.0f, 12);
            OrderMockState.Content content = this.appState;
            CheckboxViewState checkboxViewState = new CheckboxViewState(content.checked, true);
            Function1 function1 = this.onAction;
            // The non-short-circuit | makes both changed() calls run on every pass. Each one
            // therefore keeps comparing against its own stored value, even when the first already
            // reports a change.
            boolean changed = composer.changed(function1) | composer.changed(content);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EventTrackingTask(function1, content);
                composer.updateRememberedValue(rememberedValue);
            }
            CheckboxKt.Checkbox(checkboxViewState, (Function0) rememberedValue, padding, null, ComposableLambdas.lambdaFirst, composer, 24576, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
