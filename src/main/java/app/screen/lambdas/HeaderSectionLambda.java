/*
 * Compose restart function that calls SectionsKt.HeaderSection again with a captured int and logo
 * callback.
 */
package app.screen.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderSectionLambda implements Function2 {
    public final int $changed;
    public final Function0 $logo;
    public final int $rootView;

    public HeaderSectionLambda(int rootView, int changed, Function0 logo) {
        this.$rootView = rootView;
        this.$logo = logo;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags derive from the captured changed value with bit 0 set, so 6 becomes 7, rather
        // than from the composer call's own argument.
        SectionsKt.HeaderSection(this.$rootView, this.$logo, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
