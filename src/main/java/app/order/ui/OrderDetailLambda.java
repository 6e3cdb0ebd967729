/*
 * Composable content with two variants chosen by kind. Kind 0 draws a secondary button from an
 * OrderInvoiceItem's view state: the label and control state come from buttonViewState, and the
 * click runs a ClickLambda of kind 1 on the item; nothing is drawn when the label is null. Any
 * other kind shows the price and stock availability of a ProductSummaryViewState, in vertical
 * orientation at the large screen size.
 */
package app.order.ui;

import actions.ClickLambda;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import app.button.Button;

import app.button.ButtonVariant;

import button.colors.ControlState;

import controlstate.ControlStates;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.layout3.Orientation;

import app.pricestock.PriceAndStockAvailabilityKt;

import productsummary.ProductSummaryViewState;

import androidx.compose.runtime.Composer;

import app.compose4.ScreenSize2;

import kotlin.Unit;

public final class OrderDetailLambda implements Function2 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (kind) {
            case 0: {
                OrderInvoiceItem b1 = (OrderInvoiceItem) payload;
                OrderInvoiceItem.ViewState viewState = b1.viewState;
                Composer c = (Composer) object1;
                int intValue = (Integer) object2;
                if (c.q((intValue & 1), ((intValue & 3) != 2))) {
                    String text = viewState.buttonViewState.text;
                    if (text == null) {
                        app.stubs.O(1024124938);
                    } else {
                        app.stubs.O(1024124939);
                        ButtonVariant variant = ButtonVariant.SECONDARY;
                        ControlState controlState = ControlStates.toControlState(viewState.buttonViewState.state);
                        Modifier modifier = SizeKt.c(Modifier.Companion.b, 1.0F);
                        boolean changed = app.stubs.C(b1);
                        Object onClick = app.stubs.A();
                        // A new ClickLambda(1, item) is built and passed to s only if C(item) is
                        // true or A returns Composer.Companion.getEmpty(); otherwise the value
                        // from A serves as the click handler.
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ClickLambda(1, b1);
                            c.s(onClick);
                        }
                        Button.ButtonWithLabel(text,
                                variant,
                                (Function0) onClick,
                                modifier,
                                controlState,
                                null,
                                c,
                                3120,
                                32);
                    }
                    app.stubs.I();
                } else {
                    app.stubs.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                ProductSummaryViewState state = (ProductSummaryViewState) payload;
                Composer c = (Composer) object1;
                int i = (Integer) object2;
                // Drawing is gated the same way as kind 0: with flags 2, (i & 3) != 2 is false;
                // with 0 or 3 it is true. The result of q then picks between drawing and the H
                // call.
                if (c.q((i & 1), ((i & 3) != 2))) {
                    PriceAndStockAvailabilityKt.PriceAndStockAvailability(state
                                    .priceAndStockAvailabilityViewState,
                            Orientation.VERTICAL,
                            ScreenSize2.LARGE,
                            null,
                            null,
                            c,
                            432,
                            24);
                } else {
                    app.stubs.H();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public OrderDetailLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
