/*
 * A Function2 with two roles, chosen by the constructor used. Built with an event callback, it
 * turns a consent type and a boolean into a ConsentToggled event and sends it to that callback.
 * Built with text, it renders ReviewComposables.Title with that text and the Composer passed in,
 * always using updateChangedFlags(1).
 */
package app.ui.lambdas;

import app.belneza.ReviewComposables;

import textutil.ComposeUtils;

import consent.ConsentType;

import evmedor.EvmeDorEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

public final class ConsentLambda implements Function2 {
    public final Object target;
    public final int switchId;

    public ConsentLambda(String text, int changed) {
        this.switchId = 1;
        this.target = text;
    }

    public ConsentLambda(Function1 onEvent) {
        this.switchId = 0;
        this.target = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0: {
                Function1 onEvent = (Function1) target;
                ConsentType consentType = (ConsentType) obj;
                boolean isConsented = ((Boolean) obj2).booleanValue();
                // A null Boolean already fails when unboxed on the line above. A null consent type
                // then throws NullPointerException here, before any event is sent.
                Intrinsics.checkNotNullParameter(consentType, "consentType");
                onEvent.invoke(new EvmeDorEvent.ConsentToggled(consentType, isConsented));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) target;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ReviewComposables.Title(text, $composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
