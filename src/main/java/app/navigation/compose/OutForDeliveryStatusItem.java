/*
 * Lazy-list item that renders the OUT_FOR_DELIVERY_STATUS option in the order-status radio list.
 * Selection comes from comparing the state's current status string with this option's label. A
 * click becomes a status event through a TextClickAction kept in the composer's remembered slot.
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

public final class OutForDeliveryStatusItem implements Function3 {

    public final OrderMockState.Content status;
    public final Function1 onAction;

    public OutForDeliveryStatusItem(Function1 function1, OrderMockState.Content content) {
        this.status = content;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope $this$item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The test is false only with bit 4 set and bit 0 clear, e.g. 16. The composer may then
        // jump to the group end, while 17 or 0 compose the item.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            String label = OrderStatus.OUT_FOR_DELIVERY_STATUS.getValue();
            float f = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getStandardSpacing();
            float start = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getHorizontalSpacing();
            // Horizontal spacing is the first offset and standard spacing the second; both are
            // read from LocalComponentDimens.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.h_2.j(androidx.compose.ui.e_2.a_2.b, start, f, 0.0f, 0.0f, 12);

            TextViewState.StringState text = new TextViewState.StringState(label);
            // equals is exact, so this option shows as selected only when currentOrderStatus
            // matches its label character for character.
            boolean isSelected = status.currentOrderStatus.equals(label);
            RadioButtonWithTextData data = new RadioButtonWithTextData(text, RadioButtonState.Companion.fromSelected(isSelected));
            Function1 onEvent = onAction;
            boolean changed = composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            // A new TextClickAction is created only if onAction changed or nothing is remembered
            // yet. While the callback is unchanged, the button keeps receiving the same instance.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new TextClickAction(label, onEvent);
                composer.updateRememberedValue(remembered);
            }
            StatusControls.RadioButtonWithText(data, (Function0) remembered, modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
