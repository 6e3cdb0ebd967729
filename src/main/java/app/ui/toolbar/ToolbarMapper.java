package app.ui.toolbar;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import nullcheck.NullChecks;
import io.reactivex.rxjava3.functions.Function;

/**
 * Adapts the error mapping handler to Function; the cast requires that handler to return a back
 * intent.
 */
public final class ToolbarMapper
implements Function {
    public final ErrorMappingHandler handler;

    public ToolbarMapper(ErrorMappingHandler errorMappingHandler) {
        this.handler = errorMappingHandler;
    }

    @Override
    public final Object apply(Object object) {
        int stable = ToolbarMolecule.stable;
        NullChecks.checkNotNullParameter(object, "p0");
        // The cast throws ClassCastException unless the handler was built with id 0.
        return (ToolbarIntent.BackIntent)this.handler.invoke(object);
    }
}
