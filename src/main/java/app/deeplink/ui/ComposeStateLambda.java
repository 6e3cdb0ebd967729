/*
 * Function1 with two behaviours picked by the constructor int. Branch 0 treats the target as a
 * NavControllerHolder and handles a ConditionExplanationEvent: OpenConditionExplanation passes the
 * holder's controller and the route "explanation" to NavController.g, and any other event throws
 * NoWhenBranchMatchedException. Any other branch reads c from the target w1.k_2 and returns the
 * Boolean from its a(obj), or true when c is null.
 */
package app.deeplink.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import productplus.condition.ConditionExplanationEvent;

import app.navigation3.NavControllerHolder;

public final class ComposeStateLambda implements Function1 {
    public final int branch;
    public final Object target;

    public ComposeStateLambda(int i, Object object) {
        this.branch = i;
        this.target = object;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.branch) {
            case 0:
                NavControllerHolder navControllerHolder = (NavControllerHolder) obj2;
                ConditionExplanationEvent conditionExplanationEvent = (ConditionExplanationEvent) obj;
                Intrinsics.checkNotNullParameter(conditionExplanationEvent, "sideEffect");
                if (!conditionExplanationEvent.equals(ConditionExplanationEvent.OpenConditionExplanation.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // g receives null as the third argument and 6 as the last.
                NavController.g(navControllerHolder.navController, "explanation", null, 6);
                return Unit.INSTANCE;
            default:
                w1.m_2 delegate = ((w1.k_2) obj2).c;
                // A null c counts as true.
                return Boolean.valueOf(delegate != null ? delegate.a(obj) : true);
        }
    }
}
