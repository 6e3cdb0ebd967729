/*
 * Recomposition entry that calls OpeningHoursList again with the captured list view state, content
 * callback and modifier. The composer is read from the first argument, and the changed flags are
 * always derived from 1. The trailing int constructor parameter is discarded.
 */
package app.events.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.openinghours3.OpeningHoursListViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedSectionLambda implements Function2 {
    public final Function0 content;
    public final OpeningHoursListViewState state;
    public final Modifier modifier;

    /**
     * The int parameter is not stored.
     */
    public ModifiedSectionLambda(OpeningHoursListViewState openingHoursListViewState, Function0 function0, Modifier modifier, int i) {
        this.state = openingHoursListViewState;
        this.content = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StoreOpeningHoursComposables.OpeningHoursList(this.state, this.content, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
