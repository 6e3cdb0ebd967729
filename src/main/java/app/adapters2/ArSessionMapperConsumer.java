/*
 * Serves as either an RxJava Function or a Consumer, depending on the delegate it wraps. As a
 * Function it ignores branch and turns each value into ARSessionAction.Initialize through an
 * ArSessionConstantMapper. As a Consumer it passes each value to a MultiActionFunction, so one
 * instance can fill only the role whose delegate type it holds.
 */
package app.adapters2;

import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingFragment;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionMapperConsumer implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final int branch;
    public final oj1.l_2 delegate;

    public ArSessionMapperConsumer(int i, oj1.l_2 function1) {
        this.branch = i;
        this.delegate = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ArSessionConstantMapper mapper = (ArSessionConstantMapper) this.delegate;
        kotlin.reflect.KProperty<Object>[] properties = ARSessionFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ARSessionAction.Initialize) mapper.j(obj);
    }

    @Override
    public final void accept(Object obj) {
        int branch = this.branch;
        // The cast runs before the switch, so a delegate that is not a MultiActionFunction fails
        // for every branch. Branch 1 and all other values then differ only in which fragment's
        // property array is read before the same call.
        MultiActionFunction function = (MultiActionFunction) this.delegate;
        switch (branch) {
            case 1: {
                kotlin.reflect.KProperty<Object>[] properties = RenbeBexFragment.properties;
                function.j(obj);
                return;
            }
            default: {
                kotlin.reflect.KProperty<Object>[] properties = NotificationOnboardingFragment.DELEGATED_PROPERTIES;
                function.j(obj);
                return;
            }
        }
    }
}
