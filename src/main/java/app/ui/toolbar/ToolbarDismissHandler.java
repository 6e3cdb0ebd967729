/*
 * Handles a toolbar view click by requiring a non-null view and a non-null captured toolbar, then
 * returning Unit.
 */
package app.ui.toolbar;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import nullcheck.NullChecks;

public final class ToolbarDismissHandler
implements Function1 {
    public final ToolbarMolecule molecule;

    public ToolbarDismissHandler(ToolbarMolecule toolbarMolecule) {
        this.molecule = toolbarMolecule;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        int stable = ToolbarMolecule.$stable;
        NullChecks.checkNotNullParameter(view, "it");
        // getClass throws NullPointerException if the constructor received null. That case is
        // reported when the click happens, not at construction.
        this.molecule.getClass();
        return Unit.INSTANCE;
    }
}
