/*
 * Function1 adapter that lets a single delegate receive UiEffects or item clicks. invoke
 * null-checks the argument before forwarding and returns Unit.
 */
package app.compose.screen;

import app.compose.contract.UiEffect;

import app.lorvetec.model.LorveTecItem;
import app.lorvetec.viewmodel.LorveTecAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 passes a UiEffect on unchanged; any other kind wraps a clicked LorveTecItem in
 * ItemClicked before sending it to the delegate.
 */
public final class SideEffectForwarder implements Function1 {
    public final int kind;
    /**
     * Kind 0 passes it the UiEffect itself, and any other kind passes a LorveTecAction.ItemClicked
     * built around the item.
     */
    public final Function1 delegate;

    public SideEffectForwarder(int i, Function1 function1) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UiEffect uiEffect = (UiEffect) obj;
                Intrinsics.checkNotNullParameter(uiEffect, "sideEffect");
                this.delegate.invoke(uiEffect);
                return Unit.INSTANCE;
            default:
                LorveTecItem lorveTecItem = (LorveTecItem) obj;
                Intrinsics.checkNotNullParameter(lorveTecItem, "it");
                this.delegate.invoke(new LorveTecAction.ItemClicked(lorveTecItem));
                return Unit.INSTANCE;
        }
    }
}
