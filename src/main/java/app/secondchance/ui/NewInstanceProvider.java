/*
 * A zero-argument factory that returns a new ConditionMapping on every call, so no two callers
 * share an instance.
 */
package app.secondchance.ui;

import condition.ConditionMapping;
import kotlin.jvm.functions.Function0;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.reflect.KProperty;

public final class NewInstanceProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
        return new ConditionMapping();
    }
}
