/*
 * Composable content in two variants chosen by kind. Kind 0 draws a secondary button labelled with
 * the return-your-order string, and its click runs a ReturnOrderClickAction for the CommodityType
 * payload. Any other kind renders the TextViewState payload as a TextBlock. Each variant takes the
 * Composer and an int of flags as its two arguments and returns Unit.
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

import textblock.TextBlockKt;

import app.ui.state2.TextViewState;

import kotlin.Unit;

public final class ReturnOrderButtonLambda implements Function2 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (kind) {
            case 0: {
                CommodityType owner = (CommodityType) payload;
                Composer c = (Composer) object1;
                int intValue = (Integer) object2;
                // The low two flag bits decide q's second argument: it is false for flags 2 and
                // true for 0, 1 or 3. When q returns false, H is called and nothing is drawn.
                if (c.q((intValue & 1), ((intValue & 3) != 2))) {
                    String text = ac_2.c(c, R.string.return_your_order_button);
                    ButtonVariant variant = ButtonVariant.SECONDARY;
                    boolean changed = app.stubs.C(owner);
                    Object onClick = app.stubs.A();
                    // The click action is created and passed to s only when C(owner) is true or A
                    // returns the empty marker; otherwise the object from A is handed to the
                    // button.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ReturnOrderClickAction(owner);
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
            default: {
                TextViewState viewState = (TextViewState) payload;
                Composer c = (Composer) object1;
                int i = (Integer) object2;
                if (c.q((i & 1), ((i & 3) != 2))) {
                    // This variant uses neither flag check nor remembered object; it passes the
                    // flags through as 0 rather than the received value.
                    TextBlockKt.TextBlock(viewState, c, 0);
                } else {
                    app.stubs.H();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ReturnOrderButtonLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
