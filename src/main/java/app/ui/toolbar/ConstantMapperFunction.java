/*
 * Lets an Rx mapping stage emit the toolbar back intent by passing each input to the wrapped
 * ConstantMapper.
 */
package app.ui.toolbar;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import nullcheck.NullChecks;
import io.reactivex.rxjava3.functions.Function;

/**
 * Adapts ConstantMapper to Function, checking for null before delegating.
 */
public final class ConstantMapperFunction
implements Function {
    /**
     * This mapper decides both the accepted input type (Unit) and the result.
     */
    public final ConstantMapper mapper;

    public ConstantMapperFunction(ConstantMapper constantMapper) {
        this.mapper = constantMapper;
    }

    @Override
    public final Object apply(Object object) {
        int stable = ToolbarMolecule.$stable;
        NullChecks.checkNotNullParameter(object, "p0");
        // A non-null input that is not a Unit throws ClassCastException inside the mapper. The
        // BackIntent cast holds because the mapper only returns that instance.
        return (ToolbarIntent.BackIntent)this.mapper.invoke(object);
    }
}
