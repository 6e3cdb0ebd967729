/*
 * Works as three mappers in one Function1, selected by id. Id 0 turns a Unit into the toolbar
 * close intent. Id 1 replaces a view-state container with one that holds the empty state. Any
 * other id turns a contact option into its enum name in lower case.
 */
package app.ui.toolbar;

import kotlin.jvm.functions.Function1;
import contact.ContactSettings;
import kotlin.Unit;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationViewState;
import java.util.Locale;
import nullcheck.NullChecks;
import viewstate.ViewStateContainer;

public final class ToolbarMappingHandler
implements Function1 {
    public final int id;

    public ToolbarMappingHandler(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 has no body, so it leaves the switch and runs the close-intent code below. Id 1
        // and the default branch return before reaching it.
        switch (this.id) {
            case 1: {
                ViewStateContainer container = (ViewStateContainer)object;
                MyInformationViewState.Empty empty = MyInformationViewState.Empty.INSTANCE;
                // The old container is only null-checked, and none of its contents are carried
                // into the new one.
                container.getClass();
                return new ViewStateContainer(empty);
            }
            default: {
                ContactSettings.ContactOption option = (ContactSettings.ContactOption)object;
                NullChecks.checkNotNullParameter(option, "it");
                String name = option.name().toLowerCase(Locale.ROOT);
                NullChecks.checkNotNullValue(name, "toLowerCase(...)");
                return name;
            }
            case 0: 
        }
        Unit unit = (Unit)object;
        int stable = ToolbarMolecule.stable;
        NullChecks.checkNotNullParameter(unit, "it");
        return ToolbarIntent.CloseIntent.INSTANCE;
    }
}
