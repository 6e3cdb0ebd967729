/*
 * A single class backs two composable adapters, and which chooses between them: 0 renders
 * PickupOrderSection.OrderCard, while any other value renders InsuranceExplanation. first and
 * second are untyped and cast only on invocation, so their types must match the chosen branch.
 */
package app.pickup.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.insurance.ui2.InsuranceSectionsKt;
import app.order.content.OrderItem;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class SwitchComposableLambda implements Function2 {

    public final int which;

    public final Object first;

    public final Object second;

    public final Modifier modifier;

    /**
     * i2 becomes which, so the caller picks the branch. For example, which = 0 expects an
     * OrderItem and a Function1, and which = 1 expects two Strings.
     */
    public SwitchComposableLambda(Object obj, Object obj2, Modifier modifier, int i, int i2) {
        this.which = i2;
        this.first = obj;
        this.second = obj2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Wrong argument types throw ClassCastException here, during composition, not when
                // the object is constructed. Both branches pass the flags built from 385.
                PickupOrderSection.OrderCard((OrderItem) this.first, (Function1) this.second, this.modifier, composer, ComposeUtils.changedFlags(385));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here first and second must both be Strings, used as the two text arguments of
                // InsuranceExplanation.
                InsuranceSectionsKt.InsuranceExplanation((String) this.first, (String) this.second, this.modifier, composer2, ComposeUtils.changedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
