/*
 * Composable lambda with two modes. Kind 0 draws a primary order-status tracking button that runs
 * the select handler, and kind 1 draws a back button bar for the given action. Each constructor
 * fixes its own kind, and action holds that mode's callback.
 */
package app.listeners;

import app.button.Button;
import app.button.ButtonVariant;
import app.energy.profile.EnergyScreensKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.home.callbacks.OrderStatusSelectHandler;
import kotlin.Unit;

import com.google.android.gms.internal.ads.ac_2;

import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;

import textutil.ComposeUtils;

public final class OrderStatusContent implements Function2 {
    public final Function0 action;
    public final int kind;

    // The index argument is ignored; this constructor always selects the back button bar.
    public OrderStatusContent(int i, Function0 function0) {
        this.kind = 1;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The cast back to OrderStatusSelectHandler holds only because the single-argument
                // constructor, the sole one setting kind 0, stored one.
                OrderStatusSelectHandler handler = (OrderStatusSelectHandler) this.action;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                int i = OrderStatusElement.DEFAULT_STATE;
                // The button is skipped only when the changed flags show no change ((changed & 3)
                // == 2) and the composer allows skipping. For example, changed = 0 makes the first
                // argument true and the button renders.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.render(ac_2.c(composer, eu.telmetix.shop.R.string.track_and_trace_order_status_element),
                            ButtonVariant.PRIMARY, handler,
                            androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f), null, null,
                            composer, 3120, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer barComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only checked for null through getClass. The bar always
                // receives updateFlags(1) as its flags.
                EnergyScreensKt.backButtonBar(this.action, barComposer, ComposeUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }

    public OrderStatusContent(OrderStatusSelectHandler orderStatusSelectHandler) {
        this.kind = 0;
        this.action = orderStatusSelectHandler;
    }
}
