/*
 * Composes the paid status option of the list: a full-width divider followed by a radio button
 * labelled with the value of OrderStatus.PAID_STATUS. The button is selected when the order's
 * current status string equals that value. Clicking it calls onClick through a StatusClickAction
 * that carries the same value. That action is cached in the composer and rebuilt only when onClick
 * changes or nothing is remembered yet.
 */
package app.navigation.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.delivery.OrderMockState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.DividerKt;
import app.orderstatus.OrderStatus;
import ui.radiobutton.RadioButtonState;
import ui.radiobutton.RadioButtonWithTextData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.state2.TextViewState;
import app.status.ui.StatusControls;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ThemeColorsProvider;

public final class PaidStatusItem implements Function3 {
    public final OrderMockState.Content appState;
    public final Function1 onClick;

    public PaidStatusItem(Function1 function1, OrderMockState.Content content) {
        this.appState = content;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        LazyItemScope boxScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$item");
        // Skip rule shared with the other items: flags where (flags & 17) == 16, such as 16, let
        // skipToGroupEnd run instead of composing.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            ProvidableCompositionLocal localDimens = ComponentDimensDefaults.LocalComponentDimens;
            Modifier dividerModifier = PaddingKt.j(fillWidth, 0.0f, ((ComponentDimens) composer.consume(localDimens)).getSpacingSmall(), 0.0f, 0.0f, 13);
            float thickness = ((ComponentDimens) composer.consume(localDimens)).getSpacingMedium();
            // The divider matches the one in OrderIdItem: background colour, spacingMedium
            // thickness, and spacingSmall read for its modifier.
            DividerKt.Divider(dividerModifier, ThemeColorsProvider.current(composer).getBackground(), thickness, 0.0f, composer, 0, 8);
            String value = OrderStatus.PAID_STATUS.getValue();
            float top = ((ComponentDimens) composer.consume(localDimens)).getSpacingSmall();
            Modifier radioModifier = PaddingKt.j(modifierCompanion, ((ComponentDimens) composer.consume(localDimens)).getSpacingSmall(), top, 0.0f, 0.0f, 12);
            TextViewState.StringState stringState = new TextViewState.StringState(value);
            RadioButtonState.Companion companion = RadioButtonState.Companion;
            // Selection is an exact, case-sensitive string match against the status value, and a
            // null status throws NullPointerException here.
            boolean selected = this.appState.status.equals(value);
            companion.getClass();
            RadioButtonState radioButtonState = RadioButtonState.Companion.fromSelected(selected);
            RadioButtonWithTextData radioButtonWithTextData = new RadioButtonWithTextData(stringState, radioButtonState);
            Function1 function1 = this.onClick;
            boolean changed = composer.changed(function1);
            Object rememberedValue = composer.rememberedValue();
            // value is not compared here. Only a new onClick or an empty slot builds a fresh
            // StatusClickAction; otherwise the cached action keeps the value it was built with.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StatusClickAction(0, value, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The cached action is passed as a Function0, so the click takes no arguments and the
            // status value comes from the action itself.
            StatusControls.StatusRadioButton(radioButtonWithTextData, (Function0) rememberedValue, radioModifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
