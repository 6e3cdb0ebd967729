/*
 * Works as four small mappers in one Function1, selected by id. Id 0 turns a Unit into the toolbar
 * back intent. Id 1 requires a non-null screen event and returns Unit. Id 2 replaces a view-state
 * container with one that holds the error state. Any other id turns an error entity into its
 * string form wrapped in braces.
 */
package app.ui.toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.common.ErrorEntity;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationViewState;
import events.ScreenEvent;
import nullcheck.NullChecks;
import viewstate.ViewStateContainer;

public final class ErrorMappingHandler
implements Function1 {
    public final int id;

    public ErrorMappingHandler(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 is last and has no body, so it leaves the switch and runs the back-intent code
        // after it.
        switch (this.id) {
            case 1: {
                NullChecks.checkNotNullParameter((ScreenEvent)object, "it");
                return Unit.INSTANCE;
            }
            case 2: {
                ViewStateContainer container = (ViewStateContainer)object;
                MyInformationViewState.Error error = MyInformationViewState.Error.INSTANCE;
                // The incoming container is only null-checked by getClass. The returned container
                // holds just the error state and keeps nothing from the input.
                container.getClass();
                return new ViewStateContainer(error);
            }
            default: {
                ErrorEntity entity = (ErrorEntity)object;
                int stable = ErrorEntity.MultiError.stable;
                NullChecks.checkNotNullParameter(entity, "it");
                // An entity whose toString gives "Timeout" maps to "{Timeout}".
                return "{" + entity + "}";
            }
            case 0: 
        }
        Unit unit = (Unit)object;
        int stable = ToolbarMolecule.stable;
        NullChecks.checkNotNullParameter(unit, "it");
        return ToolbarIntent.BackIntent.INSTANCE;
    }
}
