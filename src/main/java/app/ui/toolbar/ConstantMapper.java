/*
 * Maps a Unit signal to the toolbar back intent, so every non-null Unit input gives the same
 * singleton result.
 */
package app.ui.toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import nullcheck.NullChecks;

public final class ConstantMapper
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Unit unit = (Unit)object;
        int stable = ToolbarMolecule.$stable;
        // The cast above already requires a Unit. This check then rejects null before the intent
        // is returned.
        NullChecks.checkNotNullParameter(unit, "it");
        return ToolbarIntent.BackIntent.INSTANCE;
    }
}
