/*
 * A single Function1 class whose behaviour is fixed by the kind given at construction. Kind 0 maps
 * a KProperty to its name, and kind 1 builds a VideoBlockView for a Context. Any other value, such
 * as 2 or -1, maps an OrderOverviewBlockState to a copy whose cancel dialog is hidden.
 */
package app.order.factory;

import android.content.Context;

import eu.telmetix.shop.presentation.order.CancelOrderDialogState;

import eu.telmetix.shop.presentation.order.OrderOverviewBlockState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KCallable;

import kotlin.reflect.KProperty;

import app.presentation.compose.VideoBlockView;

public final class OrderFunction implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        // The argument is cast without a type check, so passing the wrong type for the chosen kind
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                KCallable property = (KProperty) object;
                Intrinsics.checkNotNullParameter(property, "it");
                return property.getName();
            }
            case 1: {
                Context context = (Context) object;
                Intrinsics.checkNotNullParameter(context, "context");
                return new VideoBlockView(context);
            }
            default:
                // The mask 3 kept the toolbar and the content; only the dialog becomes hidden.
                OrderOverviewBlockState state = (OrderOverviewBlockState) object;
                return state.copy(state.getToolBarViewState(), state.getContent(),
                        CancelOrderDialogState.DialogHiddenState.INSTANCE);
        }
    }

    public OrderFunction(int kind) {
        this.kind = kind;
    }
}
