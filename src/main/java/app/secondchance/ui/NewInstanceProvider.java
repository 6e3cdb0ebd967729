package app.secondchance.ui;

import condition.ConditionMapping;
import app.functions3.Function0;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import reflect.KProperty;

/**
 * Each call returns a new ConditionMapping; no instance is shared.
 */
public final class NewInstanceProvider implements Function0 {
    @Override // app.functions3.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
        return new ConditionMapping();
    }
}
