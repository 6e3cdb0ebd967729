/*
 * Supplies default objects by kind: kind 0 builds a new ReturnStatusMapping on each call, and any
 * other kind returns the shared Presets.primary value.
 */
package app.secondchance.ui;

import condition.ReturnStatusMapping;
import kotlin.jvm.functions.Function0;
import config.presets.Presets;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.reflect.KProperty;

public final class DefaultProvider implements Function0 {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
                return new ReturnStatusMapping();
            }
            default:
                // Unlike kind 0, this branch hands out the same static reference on every call.
                return Presets.primary;
        }
    }
}
