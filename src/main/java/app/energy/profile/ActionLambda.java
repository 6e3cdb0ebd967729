/*
 * A Function2 taking a Composer and an int flag word that calls profileMenu again with the
 * captured list and selection callback, returning Unit so it fits the generic invoke contract.
 */
package app.energy.profile;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final ImmutableList data;
    public final Function1 onSelect;

    /**
     * The trailing int is accepted but not stored.
     */
    public ActionLambda(ImmutableList comparisonData, Function1 function1, int i) {
        this.data = comparisonData;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming flag word is ignored; the flags passed on are always updateChangedFlags(1).
        EnergyScreensKt.profileMenu(this.data, this.onSelect, composer, ComposeUtils.updateChangedFlags(1));
    }
}
