package app.secondchance.ui;

import app.functions3.Function0;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import lang.Unit;
import reflect.KProperty;

/**
 * Always returns Unit and has no side effect.
 */
public final class UnitProvider implements Function0 {
    @Override // app.functions3.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
        return Unit.INSTANCE;
    }
}
