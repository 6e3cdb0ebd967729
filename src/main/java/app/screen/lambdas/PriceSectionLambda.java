/*
 * Compose restart function that calls SectionsKt.PriceSection again with a captured int and price
 * callback.
 */
package app.screen.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceSectionLambda implements Function2 {
    public final int $currentCompositeKeyHash;
    public final int $dirty;
    public final Function0 $price;

    public PriceSectionLambda(int dirty, int currentCompositeKeyHash, Function0 price) {
        this.$dirty = dirty;
        this.$price = price;
        this.$currentCompositeKeyHash = currentCompositeKeyHash;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // dirty is the section's first argument, while currentCompositeKeyHash with bit 0 set
        // feeds updateChangedFlags; for a hash of 8 that input is 9.
        SectionsKt.PriceSection(this.$dirty, this.$price, composer, RecomposeScopeImplKt.updateChangedFlags(this.$currentCompositeKeyHash | 1));
        return Unit.INSTANCE;
    }
}
