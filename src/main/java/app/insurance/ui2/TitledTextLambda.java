/*
 * Compose restart function that draws the insurance price block again by calling
 * InsuranceSectionsKt.InsurancePrice with the values captured at construction.
 */
package app.insurance.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextLambda implements Function2 {
    public final Modifier $modifier;
    public final int $product;
    public final String $subtitle;
    public final int $title;
    public final String $titleRes;

    /**
     * Five values are kept in fields of matching names; title is an int and titleRes a String,
     * which matches the order in which InsurancePrice takes them.
     */
    public TitledTextLambda(int title, String titleRes, String subtitle, Modifier modifier, int unusedFlags, int product) {
        this.$title = title;
        this.$modifier = modifier;
        this.$titleRes = titleRes;
        this.$product = product;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // product goes last, after the composer and the flags from updateChangedFlags(1).
        InsuranceSectionsKt.InsurancePrice(this.$title, this.$titleRes, this.$subtitle, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$product);
        return Unit.INSTANCE;
    }
}
