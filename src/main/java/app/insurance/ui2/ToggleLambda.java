/*
 * Compose restart function that calls InsuranceSectionsKt.InsuranceTitle again with the string,
 * modifier and boolean captured when it was built.
 */
package app.insurance.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final int $action;
    public final String $changed;
    public final boolean $media;
    public final Modifier $modifier;

    public ToggleLambda(String changed, Modifier modifier, boolean media, int unusedFlags, int action) {
        this.$changed = changed;
        this.$modifier = modifier;
        this.$media = media;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // InsuranceTitle takes the string, modifier and media flag first, then the composer and
        // the flags from updateChangedFlags(1), with action as the trailing int.
        InsuranceSectionsKt.InsuranceTitle(this.$changed, this.$modifier, this.$media, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$action);
        return Unit.INSTANCE;
    }
}
