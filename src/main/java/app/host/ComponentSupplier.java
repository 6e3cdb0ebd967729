/*
 * Zero-argument callback switched on kind: kind 0 returns ComponentActivity.h for the held
 * activity, kind 1 sends the close-clicked event to the held function and returns Unit, and any
 * other kind fetches a ResultHolder.Value from the held ImageLoaderClientProvider and wraps it in
 * a new Wrapper.
 */
package app.host;

import androidx.activity.ComponentActivity;

import app.crosssell.CrossSellEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.mainscreen.ImageLoaderClientProvider;

import results.ResultHolder;

import wrapper.Wrapper;

import kotlin.Unit;

public final class ComponentSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ComponentSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.h((ComponentActivity) this.target);
            case 1:
                ((Function1) this.target).invoke(CrossSellEvent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The cast assumes the provider's get() yields a ResultHolder.Value; any other
                // type throws ClassCastException here.
                ResultHolder.Value value = (ResultHolder.Value) ((ImageLoaderClientProvider) this.target).get();
                return new Wrapper(value);
        }
    }
}
