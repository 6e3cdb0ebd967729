/*
 * A zero-argument callback that takes no action of its own and returns Unit.INSTANCE, for places
 * that need a Function0 but have nothing to do.
 */
package app.secondchance.ui;

import kotlin.jvm.functions.Function0;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class UnitProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
        return Unit.INSTANCE;
    }
}
