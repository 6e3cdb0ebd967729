/*
 * Context-based mappers selected by kind: creating a SpecialistFooterBlockView (the AndroidView
 * factory in ComposeContentLambda), resetting discounts to Idle, and unwrapping a ContextWrapper
 * by one level.
 */
package app.presentation.compose;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsViewState;

import viewstate.ViewStateHolder;

public final class ContextMapper implements Function1 {
    public final int kind;

    public ContextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context;
        switch (this.kind) {
            case 0:
                Context context2 = (Context) arg;
                Intrinsics.checkNotNullParameter(context2, "context");
                return new SpecialistFooterBlockView(context2);
            case 1:
                ViewStateHolder receiver = (ViewStateHolder) arg;
                MyDiscountsViewState.Idle idle = MyDiscountsViewState.Idle.INSTANCE;
                // getClass only null-checks the receiver; the new holder holds Idle regardless of
                // the old state.
                receiver.getClass();
                return new ViewStateHolder(idle);
            default:
                Context context3 = (Context) arg;
                Intrinsics.checkNotNullParameter(context3, "it");
                // Exactly one level is unwrapped: an Activity, being a ContextWrapper, yields its
                // base context, and a Context that is not a wrapper yields null.
                ContextWrapper contextWrapper = context3 instanceof ContextWrapper ? (ContextWrapper) context3 : null;
                if (contextWrapper != null) {
                    context = contextWrapper.getBaseContext();
                } else {
                    context = null;
                }
                return context;
        }
    }
}
