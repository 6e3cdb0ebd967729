/*
 * Compose restart function that calls SectionsKt.ProductSection again with captured
 * FactSloganData, two callbacks and an int.
 */
package app.screen.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.factslogan.FactSloganData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductSectionLambda implements Function2 {
    public final int $changed;
    public final Function0 $onAction;
    public final Function0 $onDismiss;
    public final FactSloganData $state;

    public ProductSectionLambda(FactSloganData state, Function0 onAction, Function0 onDismiss, int changed, int unusedFlags) {
        this.$state = state;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed travels as an ordinary argument after both callbacks. The flags come from
        // updateChangedFlags of the fixed value 9, independent of any captured or incoming value.
        SectionsKt.ProductSection(this.$state, this.$onAction, this.$onDismiss, this.$changed, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
