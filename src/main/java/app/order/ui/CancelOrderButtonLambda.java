/*
 * Composable content that draws a secondary button labelled with the cancel-order string. Its
 * click runs DialogClickAction kind 0, which sends OrderEvent.CancelOrder through the owner's
 * onEvent callback.
 */
package app.order.ui;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.ads.ac_2;

import app.button.Button;

import app.button.ButtonVariant;

import eu.telmetix.shop.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CancelOrderButtonLambda implements Function2 {
    public final CommodityType owner;

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer c = (Composer) object1;
        int intValue = (Integer) object2;
        // With flags 2 the low two bits equal 2, so q gets false as its second argument; flags 0,
        // 1 or 3 give true. The button is drawn only when q returns true; otherwise H runs.
        if (c.q((intValue & 1), ((intValue & 3) != 2))) {
            String text = ac_2.c(c, R.string.order_detail_cancel_order);
            ButtonVariant variant = ButtonVariant.SECONDARY;
            CommodityType owner = this.owner;
            boolean changed = app.stubs.C(owner);
            Object onClick = app.stubs.A();
            // A new action is built and passed to s only if C(owner) is true or A yields the empty
            // marker; otherwise the value from A becomes the click handler.
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new DialogClickAction(0, owner);
                c.s(onClick);
            }
            Button.ButtonWithLabel(text,
                    variant,
                    (Function0) onClick,
                    SizeKt.c(Modifier.Companion.b, 1.0F),
                    null,
                    null,
                    c,
                    3120,
                    48);
        } else {
            app.stubs.H();
        }
        return Unit.INSTANCE;
    }

    public CancelOrderButtonLambda(CommodityType owner) {
        this.owner = owner;
    }
}
