/*
 * Lazy-list item that renders the DELIVERED_STATUS option of the order-status radio list. The
 * button is marked selected when the state's current status string equals this option's label. On
 * click, the label reaches the event callback through an ActionRunner that is built from the
 * callback and the label and kept in the composer's remembered slot.
 */
package app.navigation.compose;

import app.callbacks3.ActionRunner;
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

public final class DeliveredStatusItem implements Function3 {
    public final OrderMockState.Content status;
    public final Function1 onAction;

    public DeliveredStatusItem(Function1 onAction, OrderMockState.Content status) {
        this.status = status;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object obj, Object obj2) {
        LazyItemScope $this$item = (LazyItemScope) o;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The skip test uses bits 0 and 4. A value like 16 (bit 4 set, bit 0 clear) makes it
        // false, so the composer may skip the item; 17 or 0 run the body.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String label = OrderStatus.DELIVERED_STATUS.getValue();
            float f = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getStandardSpacing();
            // Both spacings come from the LocalComponentDimens composition local. Horizontal
            // spacing is passed as the first offset and standard spacing as the second.
            float start = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getHorizontalSpacing();
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.h_2.j(androidx.compose.ui.e_2.a_2.b, start, f, 0.0f, 0.0f, 12);

            TextViewState.StringState text = new TextViewState.StringState(label);
            // The comparison is exact and case-sensitive, so the option is selected only when
            // currentOrderStatus matches the label character for character.
            boolean isSelected = status.currentOrderStatus.equals(label);
            RadioButtonWithTextData data = new RadioButtonWithTextData(text, RadioButtonState.Companion.fromSelected(isSelected));
            Function1 onEvent = onAction;
            boolean changed = composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            // A new ActionRunner is stored only when onAction changed or the slot is still empty.
            // The radio button therefore gets the same instance across recompositions with the
            // same callback.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionRunner(onEvent, label, 1);
                composer.updateRememberedValue(remembered);
            }
            StatusControls.RadioButtonWithText(data, (Function0) remembered, modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
