/*
 * Lazy-list item that renders the PACKED_STATUS option of the order-status radio list. The option
 * is selected when the state's current status text equals its label. Clicks go through a
 * TextEventAction, remembered per callback, that reports the label as a radio button click.
 */
package app.navigation.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.delivery.OrderMockState;
import app.orderstatus.OrderStatus;
import ui.radiobutton.RadioButtonState;
import ui.radiobutton.RadioButtonWithTextData;
import app.status.ui.StatusControls;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.ui.state2.TextViewState;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PackedStatusItem implements Function3 {
    public final OrderMockState.Content status;
    public final Function1 onAction;

    public PackedStatusItem(Function1 onAction, OrderMockState.Content status) {
        this.status = status;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object column, Object obj, Object obj2) {
        LazyItemScope $this$item = (LazyItemScope) column;
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Bits 0 and 4 drive the skip test. 16 or 18 make it false and allow skipping to the group
        // end; 17 or 0 run the body.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            String label = OrderStatus.PACKED_STATUS.getValue();
            float f = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getStandardSpacing();
            float start = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getHorizontalSpacing();
            // The modifier takes horizontal spacing first and standard spacing second, both from
            // the current LocalComponentDimens.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.h_2.j(androidx.compose.ui.e_2.a_2.b, start, f, 0.0f, 0.0f, 12);

            TextViewState.StringState text = new TextViewState.StringState(label);
            // Case-sensitive exact match: any difference between currentOrderStatus and the label
            // leaves this option unselected.
            boolean isSelected = status.currentOrderStatus.equals(label);
            RadioButtonWithTextData data = new RadioButtonWithTextData(text, RadioButtonState.Companion.fromSelected(isSelected));
            Function1 onEvent = onAction;
            boolean changed = composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            // The action is recreated only when onAction differs from the last composition or the
            // slot is empty. Otherwise the remembered instance is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new TextEventAction(label, onEvent);
                composer.updateRememberedValue(remembered);
            }
            StatusControls.RadioButtonWithText(data, (Function0) remembered, modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
